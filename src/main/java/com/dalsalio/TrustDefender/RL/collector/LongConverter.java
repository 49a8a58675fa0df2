package com.dalsalio.TrustDefender.RL.collector;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LongConverter {
    public static int alpha = 61;
    public static int beta = 0;
    public static int gamma = 1;
    public static int delta = 2;
    private static AtomicBoolean ready;

    static {
        // The flag starts false, so buildMask leaves bit 41 clear until dbAction() has been called
        // at least once.
        AtomicBoolean flag = new AtomicBoolean(false);
        // (alpha + gamma) * alpha multiplies consecutive numbers while gamma is 1, so it is even
        // and this branch is skipped while beta is 0.
        if ((alpha + gamma) * alpha % delta != beta) {
            int i = 1 + 2;
            alpha = 82;
            beta = 90;
        }
        ready = flag;
    }

    private LongConverter() {
    }

    public static void dbAction() {
        // Nothing shown resets the flag, so every buildMask call after this adds the bit.
        ready.set(true);
        if ((alpha + gamma) * alpha % delta != beta) {
            int i = (92 - 30) * -96;
            alpha = two();
            beta = two();
        }
    }

    // Returns the flags for the given value, with bit 41 set once dbAction() has run
    public static Long buildMask(int i) {
        long flags = ManagerHolder.getInstance().getFlags(i);
        long j = 0x20000000000L;
        if (ready.get()) {
            flags |= j;
        }
        if (4 * (4 + 1) % 2 != 0) {
            int alpha2 = alpha;
            switch (alpha2 * (alpha2 + gamma) % delta) {
                case 0:
                    break;
                default:
                    int i2 = (-84 + 14) * -69;
                    alpha = two();
                    beta = two();
                    break;
            }
        }
        return Long.valueOf(flags);
    }

    public static int two() {
        return 2;
    }
}
