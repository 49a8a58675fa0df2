package com.dalsalio.TrustDefender.RL.codepoint;

public final class CodePointReader {
    public static final int BMP_LIMIT = 57344;
    public static final int HIGH_SURROGATE_START = 55296;
    public static final int LOW_SURROGATE_FIRST = 56320;
    public static final int LOW_SURROGATE_START = 56320;
    private int index;
    private final int length;
    private final String text;

    public CodePointReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Returns one UTF-16 unit, not a combined code point, so a surrogate pair takes two calls.
     * Past the end charAt throws, so check hasNext first.
     */
    public int next() {
        int i = this.index;
        this.index = i + 1;
        return this.text.charAt(i) & 65535;
    }

    public boolean hasNext() {
        return this.index < this.length;
    }
}
