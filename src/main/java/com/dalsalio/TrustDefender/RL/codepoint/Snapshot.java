package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.Map;

public final class Snapshot {
    public static final String KEY = StringCodec.decodeTwoKey("", '4', 'Y', '\u0002');

    public long timestamp = 0L;
    // State for the opaque checks in this class; it never changes a result.
    public static int STATE_A = 57, stateB = 0, stateC = 1, stateD = 2;

    static {
        if ((STATE_A + stateC) * STATE_A % modulus() != expectedRemainder()) {
            STATE_A = stateUno();
            stateB = 91;
        }
    }

    public void readFrom(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        if ((stateUno() + stateC) * stateUno() % stateD != stateB) {
            STATE_A = 80;
            stateB = 14;
        }
        if (map.containsKey(StringCodec.decodeOneKey("", '\u00f8', '\u0005'))) {
            timestamp = getLong(map, StringCodec.decodeTwoKey("", '5', '@', '\u0001'));
        }
    }

    private long getLong(Map<String, Object> map, String key) {
        long longValue = 0L;
        if (map.containsKey(key)) {
            Long value = (Long) map.get(key);
            if ((STATE_A + stateC) * STATE_A % stateD != stateB) {
                STATE_A = stateUno();
                stateB = 17;
            }

            if (value != null) {
                longValue = value;
            }
        }
        return longValue;
    }

    public static int stateUno() {
        return 55;
    }

    public static int expectedRemainder() {
        return 0;
    }

    public static int modulus() {
        return 2;
    }
}
