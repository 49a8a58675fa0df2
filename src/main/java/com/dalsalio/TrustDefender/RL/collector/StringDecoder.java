package com.dalsalio.TrustDefender.RL.collector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Each decoder walks the input char by char, moves the char's offset within its mapper's range by
 * an amount built from the keys and the position, and wraps it back into that range.
 */
public class StringDecoder {

	/** Whether the decoders still need to be set up. */
    public static boolean needsInit = true;

    /** The single decoders. */
    private static ArrayList<SingleDecoder> singleDecoders;

    /** The pair decoders. */
    private static ArrayList<PairDecoder> pairDecoders;

    /** The Constant DEFAULT_SHUFFLE_SEED. */
	private static final int DEFAULT_SHUFFLE_SEED = 113;
    
    /** The shuffle seed. */
    private static int shuffleSeed = DEFAULT_SHUFFLE_SEED;

	/**
	 * Sets the shuffle seed.
	 *
	 * @param newSeed
	 *            the new shuffle seed
	 */
	public static void setShuffleSeed(int newSeed) {
		//Do some basic sanity check against possible problem
		if ((newSeed > 128) || (newSeed < 0)) {
			// Out-of-range seeds fall back to 0, not to DEFAULT_SHUFFLE_SEED.
			shuffleSeed = 0;
		} else {
			// Takes effect only if set before the first decode, or before needsInit is set true
			// again, because the lists are shuffled only while they are built.
			shuffleSeed = newSeed;
		}
    }

    /**
     * Init decoders.
     */
	private static synchronized void initDecoders() {
		// Synchronized so the lists are built once; every lookup calls this, and later calls
		// return at once.
		if (!needsInit) {
			return;
		}
		needsInit = false;
        singleDecoders = new ArrayList<SingleDecoder>(7);
        pairDecoders = new ArrayList<PairDecoder>(4);

        // Add order matters: the seeded shuffle permutes this order and the caller's index picks
        // from the result, so inserting, removing or reordering decoders changes which decoder
        // every index selects.
        singleDecoders.add(new SingleSubIndexDecoder());
        singleDecoders.add(new SingleSubDoubleShiftDecoder());
        singleDecoders.add(new SingleSubTripleShiftDecoder());

        singleDecoders.add(new SingleAddIndexDecoder());
        singleDecoders.add(new SingleAddDoubleShiftDecoder());
        singleDecoders.add(new SingleAddTripleShiftDecoder());

        pairDecoders.add(new PairSubIndexAddDecoder());
        pairDecoders.add(new PairAddIndexSubDecoder());

        pairDecoders.add(new PairSubIndexDecoder());
        pairDecoders.add(new PairAddIndexDecoder());
        // java.util.Random is deterministic for a given seed, so the same seed gives the same
        // permutation on every run; each list gets its own Random with that seed.
        Collections.shuffle(singleDecoders, new Random(shuffleSeed));
        Collections.shuffle(pairDecoders, new Random(shuffleSeed));
    }

    /**
     * Decode string.
     *  @param s
     *            the incoming data
     * @param keyA
     *            the key
     * @param keyB
     *            index of the single decoder
     */
    public static String decodeString(String s, char keyA, char keyB) {
        // Single decoders sit at indexes 0..5; the result is interned, and any failure gives an
        // empty string.
        return lookupSingle(s, keyA, keyB).intern();
    }
    
    /**
     * Decode string pair.
     * @param r
     *            the incoming data
     * @param decriptOp
     *            the first key
     * @param indexA
     *            the second key
     * @param indexB
     *            index of the pair decoder
     */
    public static String decodeStringPair(String r, char decriptOp, char indexA, char indexB) {
        // indexA is passed on as the second key, not as an index; only indexB selects one of the
        // four pair decoders.
        return lookupPair(r, decriptOp, indexA, indexB).intern();
    }
    
    /**
     * Lookup single.
     *
     * @param s  the s
     * @param keyA  the key a
     * @param index  the index
     * @return the string
     */
    private static String lookupSingle(String s, char keyA, char index) {
        initDecoders();
        try {
            // The char index widens to int; an index past the end, a null s or any other exception
            // yields "", so a failure looks the same as an empty result.
            return singleDecoders.get(index).decodeSingle(s, keyA);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Lookup pair.
     *
     * @param s  the s
     * @param keyA  the key a
     * @param keyB  the key b
     * @param arrayIndex  the index
     * @return the string
     */
    private static String lookupPair(String s, char keyA, char keyB, char arrayIndex) {
        initDecoders();
        try {
            return pairDecoders.get(arrayIndex).decodePair(s, keyA, keyB);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The Class SingleDecoder.
     */
    public static abstract class SingleDecoder {

        /**
         * Decode single.
         *
         * @param s  the incoming data
         * @param keyA  the key
         * @return the string
         */
        public abstract String decodeSingle(String s, char keyA);
    }

    /**
     * The Class PairDecoder.
     */
    public static abstract class PairDecoder {

        /**
         * Decode pair.
         *
         * @param s  the incoming data
         * @param keyA  the first key
         * @param keyB  the second key
         * @return the string
         */
        public abstract String decodePair(String s, char keyA, char keyB);
    }

    /**
     ******************************************************************************************************************
     * Decoders.
     ******************************************************************************************************************
     */

    /**
     * The Class PairSubIndexDecoder.
     */
    public static class PairSubIndexDecoder extends PairDecoder {

        @Override
		public String decodePair(String s, final char keyA, final char keyB) {
            // Sized by char count as an upper bound; only the first index entries go into the
            // result, so an empty s gives "".
            int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				// keyA + index is int arithmetic on the char value; the shift is applied before
				// wrapping, so the offset may go negative.
				codePoints[index] = mapper.addOffset(mapper.subtractOffset(num) - (keyA + index) - keyB);
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }

    /**
     * The Class PairAddIndexDecoder.
     */
    public static class PairAddIndexDecoder extends PairDecoder {

        @Override
		public String decodePair(String s, final char keyA, final char keyB) {
			int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				codePoints[index] = mapper.addOffset(mapper.subtractOffset(num) + (keyA + index) + keyB);
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }
    
    /**
     * The Class PairAddIndexSubDecoder.
     */
    public static class PairAddIndexSubDecoder extends PairDecoder {

        @Override
		public String decodePair(String s, final char keyA, final char keyB) {
			int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				codePoints[index] = mapper.addOffset(mapper.subtractOffset(num) + (keyA + index) - keyB);
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }
   
    /**
     * The Class PairSubIndexAddDecoder.
     */
    public static class PairSubIndexAddDecoder extends PairDecoder {

        @Override
		public String decodePair(String s, final char keyA, final char keyB) {
            int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				// Inverse of PairAddIndexSubDecoder for chars in 0x800..0xFFFF, since both results
				// stay in the BMP mapper's range.
				codePoints[index] = mapper.addOffset(mapper.subtractOffset(num) - (keyA + index) + keyB);
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }
    
    /**
     * The Class SingleAddTripleShiftDecoder.
     */
    public static class SingleAddTripleShiftDecoder extends SingleDecoder {

        @Override
		public String decodeSingle(String s, final char keyA) {
            int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				// Three times keyA is at most 3 * 0xFFFF, well inside int, so only the wrap limits
				// the shift.
				codePoints[index] = mapper.addOffset(mapper.subtractOffset(num) + (keyA + keyA + keyA + index));
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }

    /**
     * The Class SingleAddDoubleShiftDecoder.
     */
    public static class SingleAddDoubleShiftDecoder extends SingleDecoder {

        @Override
		public String decodeSingle(String s, final char keyA) {
            int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				codePoints[index] = mapper.addOffset(mapper.subtractOffset(num) + (keyA + keyA + index));
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }

    /**
     * The Class SingleAddIndexDecoder.
     */
    public static class SingleAddIndexDecoder extends SingleDecoder {

        @Override
		public String decodeSingle(String s, final char keyA) {
            int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				// Undoes SingleSubIndexDecoder for chars in 0x800..0xFFFF: 0x4DEF with keyA 0x10
				// at index 1 gives 0x4E00 again.
				codePoints[index] = mapper.addOffset(mapper.subtractOffset(num) + (keyA + index));
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }

    /**
     * The Class SingleSubTripleShiftDecoder.
     */
    public static class SingleSubTripleShiftDecoder extends SingleDecoder {

        @Override
		public String decodeSingle(String s, final char keyA) {
            int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				codePoints[index] = mapper.addOffset(
								mapper.subtractOffset(num) - (keyA + keyA + keyA + index));
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }
    
    /**
     * The Class SingleSubDoubleShiftDecoder.
     */
    public static class SingleSubDoubleShiftDecoder extends SingleDecoder {

        @Override
		public String decodeSingle(String s, final char keyA) {
            int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				codePoints[index] = mapper.addOffset(mapper.subtractOffset(num) - (keyA + keyA + index));
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }
    

    /**
     * The Class SingleSubIndexDecoder.
     */
    public static class SingleSubIndexDecoder extends SingleDecoder {

        @Override
		public String decodeSingle(String s, final char keyA) {
            int[] codePoints = new int[s.length()];
			int index = 0;
			CharIterator it = new CharIterator(s);
			while (it.hasNext()) {
				int num = it.nextChar();
				final CodePointMapper mapper = CodePointMapper.forCodePoint(num);
				// For 0x4E00 with keyA 0x10 at index 1, the offset 0x4600 minus 0x11 is 0x45EF,
				// giving 0x4DEF.
				codePoints[index] = mapper.addOffset(mapper.subtractOffset(num) - (keyA + index));
				index++;
			}
			return new String(codePoints, 0, index);
        }
    }
}
