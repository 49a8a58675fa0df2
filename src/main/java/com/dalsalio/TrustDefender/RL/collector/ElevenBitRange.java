/*
 * Maps 0 and the code points 0x80 to 0x7FF onto offsets 0 to 0x780 by subtracting 0x7F. It wraps
 * any int back modulo 0x781, and zero maps to itself in both directions.
 */
package com.dalsalio.TrustDefender.RL.collector;

public final class ElevenBitRange extends CodePointMapper {

    private static final int OFFSET = 0x7F;
    private static final int LIMIT_11BIT = 0x800;
    private static final int MODULUS = LIMIT_11BIT - OFFSET;

    @Override
    public int getRange() {
        return MODULUS;
    }

    @Override
    public int subtractOffset(int codePoint) {
        if (codePoint == 0) {
            return 0;
        }
        return codePoint - OFFSET;
    }

    @Override
    public int addOffset(int offset) {
        // For example, addOffset(1922) gives r = 1 and code 0x80, and addOffset(-1) gives 0x7F +
        // 1920 = 0x7FF.
        int r = offset % MODULUS;
        if (r == 0) {
            return 0;
        }
        return OFFSET + (r < 0 ? r + MODULUS : r);
    }

    @Override
    public boolean isInRange(int codePoint) {
        // zero belongs to this range as well
        return (codePoint == 0) || ((codePoint > OFFSET) && (codePoint < LIMIT_11BIT));
    }
}
