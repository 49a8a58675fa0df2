/*
 * For in-range values, subtractOffset and addOffset undo each other, and addOffset wraps any int
 * back into the range.
 */
package com.dalsalio.TrustDefender.RL.collector;

/**
 * Maps code points in the range 0x10000..0x10FFFF to and from offsets within that range.
 */
public final class SupplementaryMapper extends CodePointMapper {

    private static final int PLANE_OFFSET = 0x010000;

    private static final int MAX_CODE_POINT = 0x110000;

    private static final int PLANE_MODULUS = 0x100000;

    @Override
    public int getRange() {
        return PLANE_MODULUS;
    }

    @Override
    public int subtractOffset(final int codePoint) {
        return codePoint - PLANE_OFFSET;
    }

    @Override
    public int addOffset(final int offset) {
        // Java's % keeps the sign of the dividend, so adding the modulus lifts a negative
        // remainder. For example, -1 becomes 0xFFFFF, which gives code point 0x10FFFF.
        int r = offset % PLANE_MODULUS;
        r = r < 0 ? r + PLANE_MODULUS : r;
        return r + PLANE_OFFSET;
    }

    @Override
    public boolean isInRange(final int codePoint) {
        if(codePoint < PLANE_OFFSET) {
            return false;
        }
        return codePoint < MAX_CODE_POINT;
    }
}
