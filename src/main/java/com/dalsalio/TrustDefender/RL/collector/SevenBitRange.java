/*
 * Maps code points 1 to 0x7F onto offsets 0 to 0x7E by subtracting 1, and wraps any int back into
 * that span modulo 127.
 */
package com.dalsalio.TrustDefender.RL.collector;

public final class SevenBitRange extends CodePointMapper {

    private static final int MIN_CODE = 1;
    private static final int LIMIT = 0x80;
    private static final int MAX_CODE = LIMIT - MIN_CODE;

    @Override
    public int getRange() {
        return MAX_CODE;
    }

    @Override
    public int subtractOffset(int codePoint) {
        return codePoint - MIN_CODE;
    }

    @Override
    public int addOffset(int offset) {
        // Negative remainders are lifted, so addOffset(-1) gives 127 and addOffset(127) gives 1.
        int mod = offset % MAX_CODE;
        return MIN_CODE + (mod < 0 ? mod + MAX_CODE : mod);
    }

    @Override
    public boolean isInRange(int codePoint) {
        return (codePoint >= MIN_CODE) && (codePoint < LIMIT);
    }

}
