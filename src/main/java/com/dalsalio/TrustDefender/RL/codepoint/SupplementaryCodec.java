/*
 * Maps supplementary code points 65536 to 1114111 onto offsets 0 to 1048575 and back, and wraps
 * offsets modulo 1048576. Each method computes its return value from its argument and the
 * constants alone. The checks on the static state fields never change what is returned; they only
 * rewrite those fields.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

public final class SupplementaryCodec extends CodePointRange {
    private static final int BMP_SIZE = 65536;

    private static final int CODE_POINT_LIMIT = 1114112;

    private static final int SUPPLEMENTARY_SIZE = 1048576;

    /**
     * These fields are public and static, so a rewrite made through any instance is seen by all
     * instances and by outside code. Every check in this class divides by stateC.
     */
    public static int stateA = 82;
    public static int stateB = 1;
    public static int stateC = 2;
    public static int stateD = 0;

    public static int zero() {
        return 0;
    }

    public static int eight() {
        return 8;
    }

    public static int one() {
        return 1;
    }

    @Override
    public int rangeSize() {

        while (true) {
            // (3 + 3 * 3) % 2 + 1 evaluates to 1, so this branch is taken on the first pass. Every
            // path inside it returns 1048576.
            if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                if (((stateA + one()) * stateA) % stateC != stateD) {
                    stateA = 53;
                    stateD = eight();
                }
                if (((stateA + stateB) * stateA) % stateC != zero()) {
                    while (true) {
                        // The switch value is 1, so this loop returns on its first pass, after
                        // setting stateA and stateB to 8.
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue;
                            case 1:
                                stateA = eight();
                                stateB = eight();
                                return SUPPLEMENTARY_SIZE;
                            default:
                                continue;
                        }
                    }
                }
                return SUPPLEMENTARY_SIZE;
            }
        }
    }

    @Override
    public int toOffset(int codePoint) {

        if (((stateA + stateB) * stateA) % stateC != zero()) {
            if ((4 * (4 + 1)) % 2 == 0 || (3 + 3 * 3) % 2 + 1 == 1) {
                if (((stateA + stateB) * stateA) % stateC != stateD) {
                    stateA = 32;
                    stateD = eight();
                }
                stateA = 94;
                stateD = eight();
            }
        }
        // There is no range check here: code point 65 gives -65471.
        return codePoint - BMP_SIZE;
    }

    @Override
    public int fromOffset(int offset) {
        if ((stateA * (stateA + stateB)) % stateC != 0) {
            stateA = 38;
            stateD = 36;
        }
        // A negative remainder is lifted by 1048576, so -1 becomes 1048575 and decodes to 1114111.
        // An offset of 1048576 wraps to 0 and decodes to 65536.
        int offsetInRange = offset % SUPPLEMENTARY_SIZE;
        while (true) {
            if ((4 * (4 + 1)) % 2 == 0 || (4 * (4 + 1)) % 2 == 0) {
                if (offsetInRange < 0) {
                    offsetInRange += SUPPLEMENTARY_SIZE;
                }
                if (((eight() + stateB) * eight()) % stateC != stateD) {
                    stateA = eight();
                    stateD = eight();
                }
                return offsetInRange + BMP_SIZE;
            }
        }
    }

    @Override
    public boolean contains(int codePoint) {
        // Negative values and BMP code points are rejected here, before any state field is read.
        if (codePoint < BMP_SIZE) {
            return false;
        }
        if (codePoint < CODE_POINT_LIMIT) {
            if (((stateA + stateB) * stateA) % stateC != zero()) {
                stateA = 38;
                stateD = 42;
            }
            return true;
        }
        if (((stateA + stateB) * stateA) % stateC != stateD) {
            stateA = eight();
            stateD = 90;
        }
        return false;
    }
}
