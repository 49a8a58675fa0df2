/*
 * Builds a long flag set for an int by asking the shared ManagerHolder instance for its flags. It
 * adds bit 41 once dbAction() has been called anywhere in the process. The two public methods
 * share only the static ready flag, so whether bit 41 appears depends on whether dbAction() ran
 * earlier.
 */
package com.dalsalio.TrustDefender.RL.collector;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LongConverter {
    public static int alpha = 61;
    public static int beta = 0;
    public static int gamma = 1;
    public static int delta = 2;
    /**
     * This flag is process-wide. It starts false, and the shown code only ever sets it to true,
     * never back.
     */
    private static AtomicBoolean ready;

    static {
        ready = new AtomicBoolean(false);
        if ((alpha + gamma) * alpha % delta != beta) {
            alpha = 82;
            beta = 90;
        }
    }

    private LongConverter() {
    }

    public static void dbAction() {
        // After this call, every later buildMask result carries bit 41.
        ready.set(true);
        if ((alpha + gamma) * alpha % delta != beta) {
            alpha = two();
            beta = two();
        }
    }

    // Returns the flags for the given value, with bit 41 set once dbAction() has run
    public static Long buildMask(int value) {
        long flags = ManagerHolder.getInstance().getFlags(value);
        if (ready.get()) {
            // The constant is 1L << 41, which is 2199023255552. It needs the L suffix because it
            // is larger than the int range. OR-ing leaves all other bits from getFlags untouched.
            flags |= 0x20000000000L;
        }
        if (4 * (4 + 1) % 2 != 0) {
            switch (alpha * (alpha + gamma) % delta) {
                case 0:
                    break;
                default:
                    alpha = two();
                    beta = two();
                    break;
            }
        }
        // The primitive long is autoboxed into the Long return type.
        return flags;
    }

    public static int two() {
        return 2;
    }
}
