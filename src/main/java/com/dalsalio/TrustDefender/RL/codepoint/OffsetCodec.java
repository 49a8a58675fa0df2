/*
 * Maps integers into a codepoint range and back: applyOffset folds a value modulo 1921 and shifts
 * non-zero results up by 127 into 128..2047, removeOffset undoes that shift, and isEncodable
 * accepts 0 or 128..2047. The public static fields are shared mutable state; no return value
 * depends on them.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

public final class OffsetCodec extends CodeMapper {
    private static final int OFFSET = 127;
    private static final int LIMIT = 2048;
    private static final int MODULUS = 1921;
    public static int cursor = 55;
    public static int step = 1;
    public static int phase = 0;
    public static int divisor = 2;

    @Override
    public int getModulus() {
        // State mixing only; the returned value does not depend on it.
        if ((cursor + step) * cursor % divisor != phase) {
            cursor = 33;
            phase = 63;
        }
        if (cursor * (cursor + step) % getRadix() != 0) {
            cursor = 50;
            step = getTenth();
        }
        return MODULUS;
    }

    public static int getRadix() {
        return 2;
    }

    public static int getTenth() {
        return 10;
    }

    @Override
    public int removeOffset(int i) {
        // Zero passes through unshifted, matching applyOffset's result for multiples of 1921.
        if (i == 0) {
            return 0;
        }
        return i - OFFSET;
    }

    @Override
    public int applyOffset(int x) {
        int x1 = x % MODULUS;
        // State mixing only; the returned value does not depend on it.
        if (cursor * (cursor + step) % divisor != 0) {
            cursor = getTenth();
            phase = getTenth();
        }
        if (x1 == 0) {
            return 0;
        }
        // Java's % keeps the sign of x, so -5 becomes 1916 here, then 2043.
        return (x1 < 0 ? x1 + MODULUS : x1) + OFFSET;
    }

    @Override
    public boolean isEncodable(int x) {
        // Values 1..127 fall below 128, the smallest shifted result.
        if (x < 0 || (x > 0 && x < 128)) {
            return false;
        }
        // The largest shifted result is 1920 + 127 = 2047.
        if (x >= LIMIT) {
            return false;
        }
        // State mixing only; the returned value does not depend on it.
        if (cursor * (cursor + getStep()) % divisor != 0) {
            if ((cursor + step) * cursor % divisor != phase) {
                cursor = 27;
                phase = 86;
            }
            cursor = getTenth();
            phase = getTenth();
        }
        return true;
    }

    public static int getStep() {
        return 1;
    }
}
