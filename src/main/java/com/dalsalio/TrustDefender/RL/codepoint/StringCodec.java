package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Decodes obfuscated string values. Note that decoded strings are interned before return.
 */
public class StringCodec{

    /** Whether the transforms still have to be set up. */
    public static boolean enabled = true;

    /** {@link Random} seed. */
    private static int seed = 113;

    /** Sets the seed used to shuffle the transforms; values outside 0..128 become 0. */
    public static void setSeed(int randomSeed) {
        if (randomSeed > 128 || randomSeed < 0) {
            randomSeed = 0;
        }
        seed = randomSeed;
    }

    /** Defines transforms. */
    private static ArrayList<SingleTransform> singleTransforms;
    private static ArrayList<PairTransform> pairTransforms;

    /**
     * Ensures we have initialised the Transform objects.
     */
    private static synchronized void ensureInitialized() {
        if (enabled) {
            enabled = false;
            // All transforms
            singleTransforms = new ArrayList<SingleTransform>(7);
            pairTransforms = new ArrayList<PairTransform>(4);

            // single key
            singleTransforms.add(new SingleSubtractIndexTransform());
            singleTransforms.add(new SingleSubtractDoubleTransform());
            singleTransforms.add(new SingleSubtractTripleTransform());
            singleTransforms.add(new SingleAddIndexTransform());
            singleTransforms.add(new SingleAddDoubleTransform());
            singleTransforms.add(new SingleAddTripleTransform());

            // pair keys
            pairTransforms.add(new PairSubtractThenAdd());
            pairTransforms.add(new PairAddThenSubtract());
            pairTransforms.add(new PairSubtractTransform());
            pairTransforms.add(new PairAddTransform());

            // Shuffle the transforms using the seed
            Collections.shuffle(singleTransforms, new Random(seed));
            Collections.shuffle(pairTransforms, new Random(seed));
        }
    }

    /**
     * Decodes a single keyed string, providing the in string and the index of the transform.
     *
     * @param in the encoded string.
     * @param encodedKey the key used for decoding
     * @param encodedOperator the operator to use in decoding
     * @return The decoded string - may be the empty string
     */
    public static String decodeOneKey(final String in, final char encodedKey, final char encodedOperator) {
        return decodeSingleKeyed(in, encodedKey, encodedOperator).intern();
    }

    /**
     * Decodes a pair keyed string, providing the in string and the index of the transform.
     *
     * @param in the encoded string.
     * @param encodedKey1 first key
     * @param encodedKey2 second key
     * @param encodedOperator the operator to use in decoding
     * @return The decoded string - may be the empty string
     */
    public static String decodeTwoKey(final String in, final char encodedKey1, final char encodedKey2, final char encodedOperator) {
        return decodePairKeyed(in, encodedKey1, encodedKey2, encodedOperator).intern();
    }

    /**
     * Attempts to decode a single keyed String.
     *
     * @param in the input string
     * @param encodedKey the key used for decoding, encoded as a char
     * @param encodedTransformNumber the encoded operator number
     * @return The decoded String
     */
    private static String decodeSingleKeyed(final String in, final char encodedKey, final char encodedTransformNumber) {

        ensureInitialized();
        try {
            return singleTransforms.get(encodedTransformNumber).decodeSingle(in, encodedKey);
        }
        catch (final Exception e) {
            return "";
        }
    }

    /**
     * Attempts to decode a pair keyed String.
     *
     * @param in the input string
     * @param encodedKey1 , use first
     * @param encodedKey2 , use second
     * @param encodedTransformNumber the encoded operator number
     * @return The decoded String
     */
    private static String decodePairKeyed(final String in, final char encodedKey1, final char encodedKey2, final char encodedTransformNumber) {
        ensureInitialized();
        try {
            return pairTransforms.get(encodedTransformNumber).decodePair(in, encodedKey1, encodedKey2);
        }
        catch (final Exception e) {
            return "";
        }
    }

    /**
     * Abstract chars entry point.
     */
    public abstract static class SingleTransform {
        /**
         * Attempts to decode a single keyed String.
         *
         * @param in the input string
         * @param encodedKey the key used for decoding, encoded as a char
         * @return The decoded String
         */
        public abstract String decodeSingle(String in, char encodedKey);
    }

    /**
     * Abstract chars entry point.
     */
    public abstract static class PairTransform {
        /**
         * Attempts to decode a pair keyed String.
         *
         * @param in the input string
         * @param encodedKey1 , use first
         * @param encodedKey2 , use second
         * @return The decoded String
         */
        public abstract String decodePair(String in, char encodedKey1, final char encodedKey2);
    }

    // --------------------------------
    // Single key transforms
    // --------------------------------

    /**
     * Decodes a SINGLE key encoded string, using key subtraction.
     */
    public static class SingleSubtractIndexTransform extends SingleTransform {
        @Override
        public String decodeSingle(final String in, final char key) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // subtract the key
                final int offsetInRange = offset - (key + inputIndex);

                // convert back to a code point
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

    /**
     * Decodes a SINGLE key encoded string, using key subtraction.
     */
    public static class SingleSubtractDoubleTransform extends SingleTransform {
        @Override
        public String decodeSingle(final String in, final char key) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // subtract the key
                final int offsetInRange = offset - (key + key + inputIndex);

                // convert back to a code point
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

    /**
     * Decodes a SINGLE key encoded string, using key subtraction.
     */
    public static class SingleSubtractTripleTransform extends SingleTransform {
        @Override
        public String decodeSingle(final String in, final char key) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // subtract the key
                final int offsetInRange = offset - (key + key + key + inputIndex);

                // convert back to a code point
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

    /**
     * Decodes a SINGLE key encoded string, using key addition.
     */
    public static class SingleAddIndexTransform extends SingleTransform {
        @Override
        public String decodeSingle(final String in, final char key) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // add the key
                final int offsetInRange = offset + (key + inputIndex);

                // convert back to a code point
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

    /**
     * Decodes a SINGLE key encoded string, using key addition.
     */
    public static class SingleAddDoubleTransform extends SingleTransform {
        @Override
        public String decodeSingle(final String in, final char key) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // add the key
                final int offsetInRange = offset + (key + key + inputIndex);

                // convert back to a codepoint
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

    /**
     * Decodes a SINGLE key encoded string, using key addition.
     */
    public static class SingleAddTripleTransform extends SingleTransform {
        @Override
        public String decodeSingle(final String in, final char key) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // add the key
                final int offsetInRange = offset + (key + key + key + inputIndex);

                // convert back to a codepoint
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

    // --------------------------------
    // Pair key transforms
    // --------------------------------

    /**
     * Decodes a PAIR key encoded string, using subtraction then addition.
     */
    public static class PairSubtractThenAdd extends PairTransform {

        @Override
        public String decodePair(final String in, final char key1, final char key2) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // subtract the first key, add the second
                final int offsetInRange = offset - (key1 + inputIndex) + key2;

                // convert back to a codepoint
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

    /**
     * Decodes a PAIR key encoded string, using addition then subtraction.
     */
    public static class PairAddThenSubtract extends PairTransform {

        @Override
        public String decodePair(final String in, final char key1, final char key2) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // add the first key, subtract the second
                final int offsetInRange = offset + (key1 + inputIndex) - key2;

                // convert back to a codepoint
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

    /**
     * Decodes a PAIR key encoded string, using just addition.
     */
    public static class PairAddTransform extends PairTransform {

        @Override
        public String decodePair(final String in, final char key1, final char key2) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // add the keys
                final int offsetInRange = offset + (key1 + inputIndex) + key2;

                // convert back to a codepoint
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

    /**
     * Decodes a PAIR key encoded string, using just subtraction.
     */
    public static class PairSubtractTransform extends PairTransform {

        @Override
        public String decodePair(final String in, final char key1, final char key2) {
            final int[] codePoints = new int[in.length()];

            int outputIndex = 0;
            int inputIndex = 0;
            // calculate the offset and codepoint for each element in the encoded string
            for (final CodePointReader reader = new CodePointReader(in); reader.hasNext(); inputIndex++) {
                // read the next codepoint in the string
                final int codePoint = reader.nextCodePoint();

                // get the range for proceeding
                final CodePointRange range = CodePointRange.forCodePoint(codePoint);
                final int offset = range.toOffset(codePoint);

                // subtract the keys
                final int offsetInRange = offset - (key1 + inputIndex) - key2;

                // convert back to a codepoint
                final int decodedCodePoint = range.fromOffset(offsetInRange);

                codePoints[outputIndex++] = decodedCodePoint;
            }

            return new String(codePoints, 0, outputIndex);
        }
    }

}
