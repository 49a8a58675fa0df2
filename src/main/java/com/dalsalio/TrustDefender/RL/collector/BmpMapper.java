package com.dalsalio.TrustDefender.RL.collector;

public final class BmpMapper extends CodePointMapper {

    /** Size of the mapped range. */
    private static final int RANGE_SIZE = 0xf800;

    /** Lowest code point of the mapped range. */
    private static final int BMP_OFFSET = 0x000800;

    /** Code points from here on are outside the mapped range. */
    private static final int PLANE_SIZE = 0x010000;

    @Override
    public int getRange() {
        // 0x10000 - 0x800 = 0xF800 offsets.
        return RANGE_SIZE;
    }

    @Override
    public int subtractOffset(final int codePoint) {
        return codePoint - BMP_OFFSET;
    }

    @Override
    public int addOffset(final int offset) {
        // Wrap first so any shifted offset lands in 0x800..0xFFFF, e.g. -1 gives 0xF7FF and then
        // 0xFFFF.
        return floorMod(offset, RANGE_SIZE) + BMP_OFFSET;
    }

    private static int floorMod(int a, int b) {
        // Java's % keeps the sign of a; adding b moves a negative remainder into 0..b-1.
        int remainder = a % b;
        return remainder < 0 ? remainder + b : remainder;
    }

    @Override
    public boolean isInRange(final int codePoint) {
        if(codePoint < BMP_OFFSET) {
            return false;
        }
        return codePoint < PLANE_SIZE;
    }

}
