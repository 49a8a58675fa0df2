package com.dalsalio.TrustDefender.RL.codepoint;

/**
 * Handles adding/subtracting offsets to/from high range code points (0x10000 - 0x10ffff)
 */
public final class HighCodePointRange extends CodePointRange {

    /** End of supplementary range (exc). */
    private static final int CODE_POINT_MAX = 0x110000;
    /** End of BMP range (exc), base of supplementary range (inc). */
    private static final int BMP_END = 0x010000;

    /** Size of range. */
    private static final int SUPPLEMENTARY_SIZE = 0x100000;

    /** {@inheritDoc} */
    @Override
    public boolean contains(final int codePoint) {
        if (codePoint < BMP_END) {
            return false;
        }
        return codePoint < CODE_POINT_MAX;
    }

    /** {@inheritDoc} */
    @Override
    public int rangeSize() {
        return SUPPLEMENTARY_SIZE;
    }

    /** {@inheritDoc} */
    @Override
    public int toOffset(final int codePoint) {
        return codePoint - BMP_END;
    }

    /** {@inheritDoc} */
    @Override
    public int fromOffset(final int offset) {
        int offsetInRange = offset % SUPPLEMENTARY_SIZE;
        if (offsetInRange < 0) {
            offsetInRange += SUPPLEMENTARY_SIZE;
        }

        return BMP_END + offsetInRange;
    }

}
