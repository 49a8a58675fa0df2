package com.dalsalio.TrustDefender.RL.codepoint;

/**
 * Maps code points in the range 0x800..0xFFFF to and from offsets within that range.
 */
public final class SurrogateMapper extends CodeMapper {

    public static int baseSeed = 16;
    public static int zeroCheck = 0;
    public static int stepOne = 1;
    public static int modulusBase = 2;

    public static int constantTwo() {
        return 2;
    }

    public static int constantSeven() {
        return 7;
    }

    /** Size of the mapped range. */
    private static final int RANGE_SIZE = 0xf800;

    /** Lowest code point of the mapped range. */
    private static final int BMP_OFFSET = 0x000800;

    /** Code points from here on are outside the mapped range. */
    private static final int PLANE_SIZE = 0x010000;

    /**
     * Get the size of the mapped range.
     *
     * @return The number of values we can handle.
     */
    @Override
    public int getModulus() {
        // 0x10000 - 0x800 = 0xF800 values, one per code point from 0x800 to 0xFFFF.
        return RANGE_SIZE;
    }

    /**
     * Given the full value we get, turn it in to an offset within the mapped range.
     *
     * @param value The full value.
     * @return The value minus the lowest code point of the range.
     */
    @Override
    public int removeOffset(final int value) {

        // These public statics are shared by every instance and thread; the branches below only
        // reassign them and never change the value returned.
        if (baseSeed * (baseSeed + stepOne) % modulusBase != 0) {
            baseSeed = 5;
            zeroCheck = 95;
        }
        if ((baseSeed + stepOne) * baseSeed % modulusBase != zeroCheck) {
            baseSeed = 9;
            zeroCheck = constantSeven();
        }
        // There is no range check here: a value below 0x800 gives a negative offset, e.g. 0x7FF
        // gives -1.
        return value - BMP_OFFSET;
    }

    /**
     * Given the mapped data, wrap it in to the range and turn it back in to a full code point.
     *
     * @param mapped The data we recieved.
     * @return The mapped back in to the range of possible values.
     */
    @Override
    public int applyOffset(final int mapped) {

        // Wrapping first keeps any shifted offset in range: -1 becomes 0xF7FF and maps to 0xFFFF;
        // 0xF800 becomes 0 and maps to 0x800.
        int wrapped = floorMod(mapped, RANGE_SIZE);
        if((baseSeed + stepOne) * baseSeed % modulusBase != zeroCheck) {
            baseSeed = constantSeven();
            zeroCheck = constantSeven();
        }
        return wrapped + BMP_OFFSET;
    }

    /**
     * Java's % takes the sign of a, so a negative remainder is raised by b, e.g. -3 with b 5 gives
     * 2; b must be positive, and zero throws ArithmeticException.
     */
    private static int floorMod(int a, int b) {
        int remainder = a % b;
        if((baseSeed + stepOne) * baseSeed % modulusBase != zeroCheck) {
            if (baseSeed * (baseSeed + stepOne) % modulusBase != 0) {
                baseSeed = constantSeven();
                zeroCheck = constantSeven();
            }
            baseSeed = constantSeven();
            zeroCheck = constantSeven();
        }
        return remainder < 0 ? remainder + b : remainder;
    }

    /**
     * Is this value part of the mapped range.
     *
     * @param value The value we are checking.
     * @return Is this value one this mapper can handle?
     */
    @Override
    public boolean isEncodable(final int value) {

        if (baseSeed * (baseSeed + stepOne) % modulusBase != 0) {
            baseSeed = constantSeven();
            zeroCheck = constantSeven();
        }
        // Accepts 0x800..0xFFFF inclusive, exactly the values applyOffset can return.
        if(value < BMP_OFFSET) {
            return false;
        }
        if((baseSeed + stepOne) * baseSeed % modulusBase != zeroCheck) {
            baseSeed = 84;
            zeroCheck = constantSeven();
        }
        return value < PLANE_SIZE;
    }

}
