package com.dalsalio.TrustDefender.RL.codepoint;

/**
 * Encapsulates behaviour for manipulating offsets from one of the big ranges within the unicode space - i.e. single byte, mid or high ranges.
 */
public abstract class CodePointRange {

    /** Single byte code point range. (7 bit) */
    public static final CodePointRange SINGLE_BYTE_RANGE = new Mod127Codec();

    /** Mid code point range. (11 bit) */
    public static final CodePointRange MID_RANGE = new Mod1921Codec();

    /** High code point range, 0x800 - 0xffff. (16 bit) */
    public static final CodePointRange HIGH_RANGE = new MidCodePointRange();

    /**
     * Provides CodePointRange for a code point.
     *
     * @param codePoint the code point
     * @return the associated CodePointRange
     */
    public static CodePointRange forCodePoint(final int codePoint) {
        // check the size of the code point
        if (codePoint == 0) {
            return MID_RANGE;
        }
        if ((codePoint & 0xf800) != 0) {
            return HIGH_RANGE;
        }
        if ((codePoint & 0x780) != 0) {
            return MID_RANGE;
        }

        return SINGLE_BYTE_RANGE;
    }

    /**
     * Provides the size of the CodePointRange.
     *
     * @return range size
     */
    public abstract int rangeSize();

    /**
     * Converts a code point to an offset within the range.
     *
     * @param codePoint the code point
     * @return the offset
     */
    public abstract int toOffset(final int codePoint);

    /**
     * Converts an offset within the range to a code point.
     *
     * @param offset the offset
     * @return the code point
     */
    public abstract int fromOffset(final int offset);

    /**
     * Indication for whether the code point is in this CodePointRange.
     *
     * @param codePoint the code point
     * @return {@code true} if the code point is in this range
     */
    public abstract boolean contains(final int codePoint);
}
