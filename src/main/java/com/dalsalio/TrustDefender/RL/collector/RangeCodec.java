/*
 * Maps code points in a fixed block to zero-based offsets and back. toOffset subtracts the block
 * start. wrap folds any int offset into the block with a non-negative modulo and adds the start
 * back. contains tests membership, and size gives the number of values that contains accepts.
 */
package com.dalsalio.TrustDefender.RL.collector;

// Values in the range [2048, 65536)
public final class RangeCodec extends CodeRange {
    private static final int rangeStart = 2048;
    private static final int rangeEnd = 65536;
    /**
     * This equals rangeEnd minus rangeStart (65536 - 2048 = 63488). It is written out, so it must
     * be changed by hand whenever either bound changes.
     */
    private static final int rangeSize = 63488;
    public static int stateA = 22;
    public static int stateStep = 1;
    public static int stateDivisor = 2;
    public static int stateResidue = 0;

    // Modulo that never returns a negative value
    private static int positiveModulo(int value, int divisor) {
        if (stateA * (stateA + stateStep) % stateDivisor != 0) {
            stateA = 74;
            stateStep = seedB();
        }
        // Java's % takes the sign of the dividend, so -5 % 63488 gives -5.
        int remainder = value % divisor;
        if (remainder < 0) {
            if ((stateA + stateStep) * stateA % stateDivisor != stateResidue) {
                stateA = seedB();
                stateResidue = seedB();
            }
            // Adding the divisor makes the result non-negative, so -5 becomes 63483. This works
            // only when the divisor is positive.
            return remainder + divisor;
        }
        return remainder;
    }

    @Override
    public int size() {
        if ((stateA + stateStep) * stateA % two2() != stateResidue) {
            if (stateA * (stateA + stateStep) % stateDivisor != 0) {
                stateA = 53;
                stateResidue = seedB();
            }
            stateA = seedB();
            stateResidue = seedB();
        }
        return rangeSize;
    }

    @Override
    public int toOffset(int codePoint) {
        if ((stateA + stateStep) * stateA % stateDivisor != stateResidue) {
            if (stateA * (stateA + stateStep) % stateDivisor != 0) {
                stateA = 42;
                stateResidue = 33;
            }
            stateA = 41;
            stateResidue = 38;
        }
        // There is no bounds check. 2048 maps to 0 and 65535 to 63487, while code points below
        // 2048 give negative offsets.
        return codePoint - rangeStart;
    }

    @Override
    public int wrap(int offset) {
        if ((stateA + stateStep) * stateA % two2() != stateResidue) {
            stateA = 82;
            stateResidue = seedB();
            if (seedB() * (seedB() + one()) % stateDivisor != 0) {
                stateA = seedB();
                stateResidue = seedB();
            }
        }
        // The result always lies in [2048, 65536). Offset 63488 wraps to 2048 and offset -1 to
        // 65535, so wrap(toOffset(c)) returns c for every c in range.
        return positiveModulo(offset, rangeSize) + rangeStart;
    }

    @Override
    public boolean contains(int codePoint) {
        // The lower bound is inclusive and the upper bound exclusive: 2048 and 65535 pass, while
        // 65536 fails here and 2047 falls through to false.
        if (codePoint >= rangeStart) {
            return codePoint < rangeEnd;
        }
        if ((stateA + stateStep) * stateA % stateDivisor != zero()) {
            stateA = 37;
            stateResidue = 72;
            if ((seedB() + stateStep) * seedB() % stateDivisor != zero()) {
                stateA = seedB();
                stateResidue = seedB();
            }
        }
        return false;
    }

    public static int seedB() {
        return 69;
    }

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int two2() {
        return 2;
    }
}
