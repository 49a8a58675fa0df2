/*
 * Lets dbAction switch on, for the rest of the process, one extra bit that getFlaggedBits adds to
 * the flags ManagerHolder returns for a value.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

import com.dalsalio.TrustDefender.RL.collector.ManagerHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHelper {

    public static int flagA = 61;
    public static int flagB = 0;
    public static int flagC = 1;
    public static int flagD = 2;

    /**
     * Atomic so a set made on one thread is seen by getFlaggedBits on another; nothing here ever
     * clears it.
     */
    private static AtomicBoolean dbActive = new AtomicBoolean(false);

    private FlagHelper() {
    }

    public static void dbAction() {
        dbActive.set(true);

        // With the start values, (61 + 1) * 61 = 3782 and 3782 % 2 = 0, which equals flagB, so the
        // fields stay unchanged.
        if((flagA + flagC) * flagA % flagD != flagB) {
            flagA = valueTwo();
            flagB = valueTwo();
        }
    }

    public static int valueTwo() {
        return 2;
    }

    public static Long getFlaggedBits(final int value) {

        long bits = ManagerHolder.getInstance().getFlags(value);
        // Once dbAction() has run, bit 41 is set as well
        if(dbActive.get()) {
            bits = bits | 0x0000020000000000L;
        }
        return bits;
    }
}
