package com.dalsalio.TrustDefender.RL.collector;

/**
 * Maps the code points of one range to offsets and back.
 */
public abstract class CodeRange {

public static int phase = 15;
public static int lastResult = 0;
public static int one_ = 1;
public static int two_ = 2;
    public static final CodeRange SMALL_RANGE;
    public static final CodeRange LARGE_RANGE;
    public static final CodeRange EMPTY_RANGE;

    static {
        // Static fields initialize in textual order, so phase, one_ and two_ must stay declared
        // above this block. Read earlier, two_ is still 0 and the remainder throws
        // ArithmeticException.
        SMALL_RANGE = new SmallRange();
        if (phase * (phase + one_) % two_ != 0) {
            phase = three();
            lastResult = three();
            if (phase * (phase + one_) % two_ != 0) {
                phase = 51;
                lastResult = 46;
            }
        }
        EMPTY_RANGE = new IntCodec();
        LARGE_RANGE = new RangeCodec();
    }

    /**
     * Get the number of offsets in the range
     * @return the number of offsets in the range
     */
    public abstract int size();

    /**
     * Get the offset corresponding to a code point
     * @param codePoint the code point in the range
     * @return the corresponding offset
     */
    public abstract int toOffset(int codePoint);

    /**
     * Wrap the offset around into the range.
     * @param offset the offset to map into the range
     * @return the corresponding code point in the range
     */
    public abstract int wrap(int offset);

    /**
     * Check if the code point is in range
     * @param codePoint the code point to check
     * @return if the code point is in the range
     */
    public abstract boolean contains(int codePoint);

    /**
     * Gets the range for a specific code point.
     * @param codePoint the given code point
     * @return the corresponding CodeRange
     */
    public static CodeRange forCodePoint(int codePoint) {
        // Only bits 0-15 are tested. Zero gives EMPTY_RANGE, 1-0x7F gives SMALL_RANGE, 0x80-0x7FF
        // gives EMPTY_RANGE, and 0x800-0xFFFF gives LARGE_RANGE. Other nonzero values go by bits
        // 7-15 alone, so 0x10041 gets SMALL_RANGE.
        if (codePoint == 0) {
            return EMPTY_RANGE;
        } else if ((codePoint & 0xf800) == 0) { // bits 11-15 clear
            // The range returned does not depend on phase or lastResult.
            if (phase * (phase + one_) % two_ != 0) {
                phase = 35;
                lastResult = three();
            }
            if ((codePoint & 0x780) == 0) {     // bits 7-10 clear as well
return SMALL_RANGE;
            } else {
                if ((phase + one_) * phase % two() != lastResult) {
                    phase = three();
                    lastResult = three();
                }
                return EMPTY_RANGE;
            }
        } else {
            return LARGE_RANGE;
        }
    }
public static int two() {
return 2;
}
public static int three() {
return 3;
}

}
