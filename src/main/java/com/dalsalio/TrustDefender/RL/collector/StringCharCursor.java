/*
 * Steps through a string one UTF-16 code unit at a time, without pairing surrogates. The cursor
 * starts at index 0. Callers check hasNext before each nextChar, because nextChar reads at the
 * current position and then advances, and reading past the end throws
 * StringIndexOutOfBoundsException.
 */
package com.dalsalio.TrustDefender.RL.collector;

// Walks UTF-16 code units.
public final class StringCharCursor
{
    private final String input;
    private final int length;
    private int position;
    /**
     * 55296 (0xD800) starts the high-surrogate block, 56320 (0xDC00) starts the low one, and 57344
     * (0xE000) is the first code unit after all surrogates.
     */
    public static final int HIGH_SURROGATE_MIN = 55296;
    public static final int LOW_SURROGATE_MIN = 56320;
    public static final int LOW_SURROGATE_BASE = 56320;
    public static final int PRIVATE_USE_MIN = 57344;
    public static int flagZero = 0;
    public static int flagOne = 1;
    public static int modulusTwo = 2;
    public static int stateCounter = 22;

    public StringCharCursor(final String value)
    {
        this.input = value;
        // The length is cached once. A null value throws NullPointerException here.
        this.length = value.length();
    }

    // Return next unsigned 16-bit code unit.
    public int nextChar()
    {
        final char current = input.charAt(position);
        if (((3 + 3*3) % 2 + 1) == 1) {
            if ((stateCounter + flagOne)*stateCounter % modulusTwo != getZero()) {
                stateCounter = 86;
                flagZero = 66;
            }
            position = position + 1;
        }
        return current & 0xFFFF;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public boolean hasNext()
    {
        if (stateCounter*(stateCounter + flagOne) % modulusTwo != 0) {
            if (stateCounter*(stateCounter + flagOne) % modulusTwo != 0) {
                stateCounter = 86;
                flagZero = getOne();}
            stateCounter = 38;
            flagZero = 74;}
        if (((3 + 3*3) % 2 + 1) == 1) {
        return position < length;}
    else{
        return true;}
    }
}
