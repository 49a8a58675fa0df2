package com.dalsalio.TrustDefender.RL.codepoint;

/**
 * Handles adding/subtracting offsets to/from mid range code points (0x800 - 0xffff)
 *
 * NOTE: Code points in the surrogate range are included in the range.
 */
public final class MidCodePointRange extends CodePointRange {

    /** Base of mid range (inc). */
    private static final int MID_BASE = 0x00000800;
    /** Base of high range (exc). */
    private static final int HIGH_BASE = 0x00010000;

    /** Size of range. */
    private static final int MID_SIZE = 0x0000f800;

    /**
     * Similar to {@link Math#floorMod(int, int)}.
     *
     * @param base the value to take the modulo of
     * @param modulo the modulo
     * @return the mod
     */
    private static int floorMod(final int base, final int modulo) {
        int mod = base % modulo;
        if (mod < 0) {
            mod += modulo;
        }
        return mod;
    }

    /** {@inheritDoc} */
    @Override
    public boolean contains(final int codePoint) {
        if (codePoint < MID_BASE) {
            return false;
        }
        return codePoint < HIGH_BASE;
    }

    /** {@inheritDoc} */
    @Override
    public int rangeSize() {
        return MID_SIZE;
    }

    /** {@inheritDoc} */
    @Override
    public int toOffset(final int codePoint) {
        return codePoint - MID_BASE;
    }

    /** {@inheritDoc} */
    @Override
    public int fromOffset(final int offset) {
        return MID_BASE + floorMod(offset, MID_SIZE);
    }

}
