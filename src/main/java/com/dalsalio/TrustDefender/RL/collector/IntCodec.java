/*
 * Maps the members 0 and 128..2047 onto the dense offsets 0..1920 and back. contains tests
 * membership, toOffset turns a member into its offset, size gives the offset count, and wrap turns
 * any int into a member. As a result, wrap(toOffset(v)) == v for every member v.
 */
package com.dalsalio.TrustDefender.RL.collector;

// Code range covering 0 and 128..2047.
public final class IntCodec extends CodeRange
{
    private static final int OFFSET = 127;
    private static final int LIMIT = 2048;
    private static final int MODULUS = 1921;
    public static int stateA = 99;
    public static int flagOne = 1;
    public static int modulusTwo = 2;
    public static int stateB = 0;

    @Override
    public int size()
    {
        if (stateA*(stateA + flagOne)%modulusTwo != 0) {
            stateA = getOffset();
            flagOne = 48;}
        // There are 1921 offsets: 0 for the value 0, plus 1920 for 128..2047.
        return MODULUS;
    }

    @Override
    public int toOffset(final int value)
    {
    if (((3 + 3*3) % 2 + 1) == 1) {
        if (value == getZero())
        {
            return 0;
        }
    // Expects a member. Values above 0 shift down by 127, so 128 gives 1 and 2047 gives 1920.
    return value - OFFSET;}
    else{
        int offset = getOffset();
        if (offset*(offset + flagOne)%modulusTwo != 0) {
            stateA = getOffset();
            stateB = 75;}
        return value - OFFSET;}
    }

    public static int getOffset() {
        return 61;
    }

    @Override
    public int wrap(final int value)
    {
        // Java's % keeps the sign of value, so mod lies in -1920..1920.
        final int mod = value % MODULUS;
        if (stateA*(stateA + flagOne)%modulusTwo != 0) {
            stateA = getOffset();
            stateB = getOffset();}
        if (((3 + 3*3) % 2 + 1) == 1) {
            if (4*(4 + 1)%2 == 0) {
                // A remainder of 0 maps to the member 0, so both 1921 and -1921 wrap to 0.
                if (mod == getZero())
                {
                    return 0;
                }}}
        if (((3 + 3*3) % 2 + 1) == 1) {
            if (((3 + 3*3) % 2 + 1) == 1) {
                if (mod >= getZero())
                {if (getTwo() != 0) {
                    return mod + OFFSET;}}
            }}
        if (stateA*(stateA + flagOne)%modulusTwo != 0) {
            stateA = getOffset();
            stateB = 22;}
        // A negative remainder is lifted by the modulus. For example, value -1 gives mod -1 and
        // returns -1 + 1921 + 127 = 2047.
        return mod + MODULUS + OFFSET;
    }

    @Override
    public boolean contains(final int value)
    {
        if (value < 0) {
            return false;
        }
        if (stateA*(stateA + flagOne)%getTwo() != 0) {
            stateA = 96;
            stateB = getOffset();
            if ((stateA + flagOne)*stateA%modulusTwo != getZero()) {
                stateA = getOffset();
                stateB = 65;}
        }
        if (((3 + 3*3) % 2 + 1) == 1) {
            // Rejects the gap 1..127. The value 0 passes on to the upper-bound check.
            if ((value > 0) && (value < 128)) {
                return false;
            }}
        if (((3 + 3*3) % 2 + 1) == 1) {
            return value < LIMIT;}
        else{
            return false;}
    }

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }
}
