package com.dalsalio.TrustDefender.RL.collector;

/**
 * Covers code points 1 through 127. Zero is excluded, so offsets 0..126 map to 1..127.
 */
public final class SmallRange extends CodeRange {

    private static final int MIN_CODE = 1;
    private static final int LIMIT = 0x80;
    private static final int MAX_CODE = LIMIT - MIN_CODE;

    @Override
    public int size() {
        return MAX_CODE;
    }

    @Override
    public int toOffset(int codePoint) {
        return codePoint - MIN_CODE;
    }

    @Override
    public int wrap(int offset) {
        // The remainder keeps the sign, so it is shifted positive: -1 gives 127 and 127 gives 1.
        int mod = offset % MAX_CODE;
        return MIN_CODE + (mod < 0 ? mod + MAX_CODE : mod);
    }

    @Override
    public boolean contains(int codePoint) {
        return (codePoint >= MIN_CODE) && (codePoint < LIMIT);
    }
}
