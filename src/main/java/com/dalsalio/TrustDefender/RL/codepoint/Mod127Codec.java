/*
 * Maps code points 1 to 127 onto offsets 0 to 126 and back, and wraps any offset into that range
 * modulo 127.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

public final class Mod127Codec extends CodePointRange {
    private static final int LIMIT = 128;
    private static final int MODULUS = 127;
    private static final int OFFSET = 1;

    @Override
    public int rangeSize() {
        return MODULUS;
    }

    @Override
    public int toOffset(int codePoint) {
        return codePoint - OFFSET;
    }

    @Override
    public int fromOffset(int offset) {
        // Java's remainder keeps the sign of the dividend. So -1 stays -1 here, is lifted to 126,
        // and decodes to code point 127.
        int positiveOffset = offset % MODULUS;
        if (positiveOffset < 0) {
            positiveOffset += MODULUS;
        }
        return positiveOffset + OFFSET;
    }

    @Override
    public boolean contains(int codePoint) {
        return codePoint >= OFFSET && codePoint < LIMIT;
    }
}
