/*
 * Picks one of three shared mappers that turn a code point into an offset within its range and
 * back.
 */
package com.dalsalio.TrustDefender.RL.collector;

/**
 * Maps a code point to and from an offset within its range.
 */
public abstract class CodePointMapper {

    public static final CodePointMapper lowRangeMapper = new SevenBitRange();
    public static final CodePointMapper midRangeMapper = new ElevenBitRange();
    public static final CodePointMapper highRangeMapper = new BmpMapper();

    public abstract int getRange();
    public abstract int subtractOffset(int codePoint);
    public abstract int addOffset(int offset);
    public abstract boolean isInRange(int codePoint);

    public static CodePointMapper forCodePoint(int codePoint) {
        if(codePoint == 0) {
            return midRangeMapper;
        }
        // Bits 11 to 15 pick the high mapper, bits 7 to 10 the middle one, and anything else the
        // low one. For example, 0x100 goes to the middle mapper, 0x41 to the low one, and zero is
        // the special case that goes to the middle.
        if((codePoint & 0xf800) != 0) {
            return highRangeMapper;
        }
        if((codePoint & 0x780) != 0) {
            return midRangeMapper;
        }
        return lowRangeMapper;
    }
}
