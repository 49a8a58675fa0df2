/*
 * Maps supplementary code points 0x10000 to 0x10FFFF onto offsets 0 to 0xFFFFF and back. wrap
 * reduces any int modulo the span before adding the base, so wrap(toOffset(c)) returns c for every
 * c that contains accepts. size, toOffset, wrap and contains may also rewrite the shared static
 * counter and step fields, but none of their return values depends on those fields.
 */
package com.dalsalio.TrustDefender.RL.collector;

public final class SupplementaryRange extends CodeRange {

    private static final int SUPPLEMENTARY_BASE = 0x10000;
public static int counter = 36;
public static int step = 1;
public static int divisor = 2;
    private static final int MAX_CODE_POINT = 0x110000;
    /**
     * 0x110000 - 0x10000 = 0x100000, one past the largest offset.
     */
    private static final int SUPPLEMENTARY_SPAN = MAX_CODE_POINT - SUPPLEMENTARY_BASE;

    @Override
    public int size() {
        if ((counter + step) * counter % divisor != zero()) {
            if (counter * (counter + step) % divisor != 0) {
                counter = 11;
                step = seed();
            }
            counter = seed();
            step = seed();
        }
return SUPPLEMENTARY_SPAN;
    }

    public static int zero() {
        return 0;
    }

    public static int seed() {
        return 81;
    }

    @Override
    public int toOffset(int value) {
        // There is no range check here, so a value below the base gives a negative offset; for
        // example, 0xFFFF gives -1.
        int adjustedValue = value - SUPPLEMENTARY_BASE;
        // the check below uses the values read before the first update
        int product = (counter + step) * counter;
        int currentDivisor = divisor;
        if (counter * (counter + step) % divisor != 0) {
            counter = 84;
            step = 84;
        }
        if (product % currentDivisor != zero()) {
            counter = seed();
            step = 28;
        }
return adjustedValue;
    }

    @Override
    public int wrap(int offset) {
        int mod = offset % SUPPLEMENTARY_SPAN;
        // the second check uses the counter read before the first update
        int previousCounter = counter;
        if (counter * (counter + step) % divisor != 0) {
            counter = 73;
            step = 47;
        }
        if (previousCounter * (previousCounter + one()) % divisor != 0) {
            counter = 47;
            step = seed();
        }
// Negative remainders are shifted up, so wrap(-1) gives 0x10FFFF and wrap(0x100000) gives 0x10000.
return SUPPLEMENTARY_BASE + (mod < 0 ? mod + SUPPLEMENTARY_SPAN : mod);
    }

    public static int one() {
        return 1;
    }

    @Override
    public boolean contains(int codePoint) {
        if (codePoint < SUPPLEMENTARY_BASE) {
            return false;
        }
        if (counter * (counter + step) % divisor != 0) {
            counter = 55;
            step = seed();
        }
        // The upper bound is exclusive, so 0x10FFFF is the last accepted value.
        if (codePoint >= MAX_CODE_POINT) {
            return false;
        }
        if ((counter + step) * counter % divisor != zero()) {
            counter = seed();
            step = 92;
        }
        return true;
    }
}
