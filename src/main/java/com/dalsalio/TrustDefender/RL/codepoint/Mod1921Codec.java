/*
 * Maps code point 0 and code points 128 to 2047 onto offsets 0 to 1920. Code point 0 keeps offset
 * 0 and the rest shift down by 127, so 128 gives 1 and 2047 gives 1920.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

public final class Mod1921Codec extends CodePointRange {
    private static final int LIMIT = 2048;
    private static final int MODULUS = 1921;
    private static final int OFFSET = 127;

    @Override
    public int rangeSize() {
        return MODULUS;
    }

    @Override
    public int toOffset(int codePoint) {
        // Without this case, 0 - 127 would give -127, which is outside the offset range.
        if (codePoint == 0) {
            return 0;
        }
        return codePoint - OFFSET;
    }

    @Override
    public int fromOffset(int offset) {
        int positiveOffset = offset % MODULUS;
        // This is tested before the sign correction, so -1921 also decodes to 0. By contrast, -1
        // becomes 1920 and decodes to 2047.
        if (positiveOffset == 0) {
            return 0;
        }
        if (positiveOffset < 0) {
            positiveOffset += MODULUS;
        }
        return positiveOffset + OFFSET;
    }

    @Override
    public boolean contains(int codePoint) {
        return (codePoint <= 0 || codePoint >= 128) && codePoint >= 0 && codePoint < LIMIT;
    }
}
