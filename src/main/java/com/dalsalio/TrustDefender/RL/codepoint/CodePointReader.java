package com.dalsalio.TrustDefender.RL.codepoint;

@SuppressWarnings("unused")
public final class CodePointReader {
    /**
     * First UTF16 code unit used to encode the first 10 bits of a UTF16 surrogate pair.
     */
    public static final int HIGH_SURROGATE_START = 0xD800;
    /**
     * End (exclusive) of the UTF16 code units used to encode the first 10 bits of a UTF16 surrogate pair.
     */
    public static final int HIGH_SURROGATE_END = 0xDC00;
    /**
     * First UTF16 code unit used to encode the last 10 bits of a UTF16 surrogate pair.
     */
    public static final int LOW_SURROGATE_START = 0xDC00;
    /**
     * End (exclusive) of the UTF16 code units used to encode the last 10 bits of a UTF16 surrogate pair.
     */
    public static final int LOW_SURROGATE_END = 0xE000;
    public static final int BMP_LIMIT = 57344;
    public static final int LOW_SURROGATE_FIRST = 56320;

    private final String text;
    private final int length;

    private int position;

    // State for the opaque checks in this class; it never changes a result.
    public static int stateA = 62, stateB, stateC = 2, stateD = 1;

    public CodePointReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    public int nextCodePoint() {
        char charValue = text.charAt(position);
        position++;
        if (stateA * (stateA + stateD) % stateC != 0) {
            stateA = nextState();
            stateB = 52;
        }
        if ((stateA + stateD) * stateA % stateC != stateB) {
            stateA = nextState();
            stateB = 35;
        }

        return charValue & 0xFFFF;
    }

    /**
     * Returns one UTF-16 unit, not a combined code point, so a surrogate pair takes two calls.
     * Past the end charAt throws, so check hasNext first.
     */
    public int next() {
        return text.charAt(position++) & 0xFFFF;
    }

    public boolean hasNext() {
        boolean hasMore = false;
        if (position < length) {
            if ((stateA + stateD) * stateA % stateC != stateB) {
                stateA = nextState();
                stateB = 97;
            }

            hasMore = true;
            if ((stateA + stateD) * stateA % stateC != stateB) {
                stateA = nextState();
                stateB = 60;
            }
        }
        return hasMore;
    }

    public static int nextState() {
        return 21;
    }
}
