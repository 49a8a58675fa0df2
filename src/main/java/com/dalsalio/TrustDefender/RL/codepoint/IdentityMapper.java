/*
 * A CodeMapper with no arithmetic of its own: every method forwards to
 * CodePointRange.SINGLE_BYTE_RANGE, so modulus, offsets and membership always agree with that
 * range.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

/**
 * Maps code points 1 through 127, the range that Mod127Codec covers; 0 is excluded.
 */
public final class IdentityMapper extends CodeMapper {

    @Override
    public int getModulus() {
        return CodePointRange.SINGLE_BYTE_RANGE.rangeSize();
    }

    @Override
    public int removeOffset(int codePoint) {
        return CodePointRange.SINGLE_BYTE_RANGE.toOffset(codePoint);
    }

    @Override
    public int applyOffset(int offset) {
        // Wraps both ways: offset -1 gives 127, and offset 127 gives 1.
        return CodePointRange.SINGLE_BYTE_RANGE.fromOffset(offset);
    }

    @Override
    public boolean isEncodable(int codePoint) {
        return CodePointRange.SINGLE_BYTE_RANGE.contains(codePoint);
    }
}
