/*
 * A CodeRange with no logic of its own: size, offset removal, wrapping and membership all forward
 * to CodePointMapper.lowRangeMapper, so wrap(-1) gives 127 and wrap(127) gives 1.
 */
package com.dalsalio.TrustDefender.RL.collector;

/**
 * Covers code points 1 through 127, the range that SevenBitRange maps; zero is excluded.
 */
public final class SmallRange extends CodeRange {

    @Override
    public int size() {
        return CodePointMapper.lowRangeMapper.getRange();
    }

    @Override
    public int toOffset(int codePoint) {
        return CodePointMapper.lowRangeMapper.subtractOffset(codePoint);
    }

    @Override
    public int wrap(int offset) {
        return CodePointMapper.lowRangeMapper.addOffset(offset);
    }

    @Override
    public boolean contains(int codePoint) {
        return CodePointMapper.lowRangeMapper.isInRange(codePoint);
    }
}
