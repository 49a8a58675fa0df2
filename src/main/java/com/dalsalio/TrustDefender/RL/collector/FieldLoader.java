/*
 * Reads one numeric field from a response map into the instance field parsedValue. loadFields does
 * nothing for a null map. It looks up a value through getLongValue only when the map holds its
 * marker key. Otherwise parsedValue keeps its previous value, which is 0 for a new instance.
 */
package com.dalsalio.TrustDefender.RL.collector;

import java.util.Map;

public final class FieldLoader
{
    public long parsedValue = 0;
    public static final String placeholder;
    public static int stateCounter = 57;
    public static int flagZero = 0;
    public static int flagOne = 1;
    public static int modulusTwo = 2;
    static
    {
        if (stateCounter*(stateCounter + flagOne)%getTwo() != getZero()) {
            stateCounter = getFiftyFive();
            flagZero = 91;
        }
        placeholder = StringDecoder.decodeStringPair("", (char) 52, (char) 89, (char) 2);
    }

     /**
      * Yields the stored Long for the key, or 0 when the key is absent or maps to null. A value of
      * any other type makes the cast throw ClassCastException.
      */
     private long getLongValue(final Map<String, Object> response, final String key)
    {
        long value = 0;

        if (response.containsKey(key))
        {
            final Long stored;
            if (stateCounter*(stateCounter + flagOne)%modulusTwo != flagZero) {
                stateCounter = getFiftyFive();
                flagZero = 17;}
            stored = (Long) response.get(key);

            if (((3 + 3*3) % 2 + 1) == 1) {
                if (4*(4 + 1)%2 == 0) {
                    if (((3 + 3*3) % 2 + 1) == 1) {
                        if (stored != null)
                {
                         return stored;
                }
                else
                {
                    value = 0;
                }}
            }}
        }
        if (((3 + 3*3) % 2 + 1) == 1) {
             return value;
        }

    return 0;
    }

    public static int getFiftyFive() {
        return 55;
    }

    public void loadFields(final Map<String, Object> response) {
        if (((3 + 3*3) % 2 + 1) == 1) {
            if (response == null) {
            return;
        }
        if (getFiftyFive()*(getFiftyFive() + flagOne)%modulusTwo != flagZero) {
            stateCounter = 80;
            flagZero = 14;}
        if (response.containsKey(StringDecoder.decodeString("", (char) 248, (char) 5)))
        {
            // When the marker key is present but no usable value is found, 0 is written here,
            // replacing any earlier value.
            parsedValue = getLongValue(
                     response,
                    StringDecoder.decodeStringPair("", (char) 53, (char) 64, (char) 1));}
    }
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }
}
