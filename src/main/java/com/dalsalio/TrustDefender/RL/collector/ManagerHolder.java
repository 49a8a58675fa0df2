/*
 * A stateless holder, created once at class load and reached only through getInstance; its one
 * method widens an int to a long.
 */
package com.dalsalio.TrustDefender.RL.collector;

/**
 * The one shared holder that turns an int into the module's flag bits.
 */
public final class ManagerHolder {

    private static final ManagerHolder INSTANCE = new ManagerHolder();

    private ManagerHolder() {
    }

    public static ManagerHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The int's 32 bits as the low half of the long, not sign-extended, so bit 41 stays clear.
     */
    public long getFlags(final int value) {
        // For example, -2 gives 0xFFFFFFFEL here.
        return value & 0xFFFFFFFFL;
    }
}
