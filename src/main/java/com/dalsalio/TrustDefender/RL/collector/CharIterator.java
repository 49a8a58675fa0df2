/*
 * Reads a string one UTF-16 unit at a time from a cursor that starts at 0, so callers check
 * hasNext before each nextChar.
 */
package com.dalsalio.TrustDefender.RL.collector;

public final class CharIterator {

    /**
     * These are half-open bounds: high surrogates span 0xD800 to 0xDBFF and low surrogates span
     * 0xDC00 to 0xDFFF.
     */
    public static final int HIGH_SURROGATE_MIN = 0xD800;
    public static final int HIGH_SURROGATE_LIMIT = 0xDC00;
    public static final int LOW_SURROGATE_MIN = 0xDC00;
    public static final int LOW_SURROGATE_LIMIT = 0xE000;

    private final String text;
    private final int length;
    private int position;

    public CharIterator(String text) {
        this.text = text;
        this.length = text.length();
    }

    public int nextChar() {
        return text.charAt(position++) & 0xFFFF;
    }

    public boolean hasNext() {
        return position < length;
    }

}
