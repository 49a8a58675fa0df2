package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.HashSet;
import java.util.Set;

public final class PermissionSource {
    private static final String TAG = StringCodec.decodeTwoKey("", '\u00a4', '\u0001', '\u0002');

    private static Set<String> REPORTED = new HashSet<>();
    private static final Object LOCK = new Object();
    // State for the opaque checks in this class; it never changes a result.
    public static int stateA = 11, stateB = 1, stateC = 2;

    static {
        if (stateA * (stateA + stateB) % stateC != 0) {
            stateA = 48;
            stateB = nextState();
        }
    }

    private PermissionSource() {
    }

    public static void recordException(Exception ex) {
        if (ex instanceof SecurityException) {
            String exText = ex.toString();
            String message = StringChecker.substringBetween(exText, StringCodec.decodeOneKey("", '\u0086', '\u0001'), StringCodec.decodeOneKey("", '\u008e', '\u0003'), true);
            if (StringChecker.isNonEmpty(message)) {
                synchronized (LOCK) {
                    REPORTED.add(message);
                }
            }
        }
    }

    public static Set<String> snapshot() {
        Set<String> copy = new HashSet<>();
        synchronized (LOCK) {
            if (!REPORTED.isEmpty()) {
                copy.addAll(REPORTED);
            }
        }
        return copy;
    }

    public static int nextState() {
        return 9;
    }
}
