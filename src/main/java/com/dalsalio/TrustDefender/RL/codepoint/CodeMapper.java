/*
 * Declares an abstract mapping with a modulus, an offset to apply and remove, and a test of
 * whether a pattern can be encoded, plus three shared concrete instances built once when the class
 * loads. The select method picks one of these instances from the low 16 bits of a code point.
 * Zero, or a value using bits 7 to 10 and none of bits 11 to 15, gets OFFSET_CODEC. Any bit from
 * 11 to 15 gets SURROGATE_MAPPER, and the rest get DEFAULT_MAPPER.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

@SuppressWarnings("WeakerAccess")
public abstract class CodeMapper {
    public static final CodeMapper DEFAULT_MAPPER;
    public static final CodeMapper OFFSET_CODEC;
    public static final CodeMapper SURROGATE_MAPPER;

    // State for the opaque checks in this class; it never changes a result.
    public static int modulus = 2, stateA = 79, stateB = 1, stateC = 0;

    static {
        // The three instances are assigned before the state checks below, so they exist before
        // select can be called.
        DEFAULT_MAPPER = new IdentityMapper();
        OFFSET_CODEC = new OffsetCodec();
        SURROGATE_MAPPER = new SurrogateMapper();
        if (stateA * (stateA + stateB) % modulus != 0) {
            stateA = 50;
            if ((stateA + increment()) * stateA % modulus != expectedRemainder()) {
                stateA = nextState();
                stateC = nextState();
            }
            stateC = 12;
        }
    }

    public abstract int getModulus();

    public abstract int applyOffset(int value);

    public abstract int removeOffset(int value);

    public abstract boolean isEncodable(int pattern);

    /**
     * The tests run in order, so a value with bits in both masks goes to SURROGATE_MAPPER. For
     * example, 0x0FFF & 0xF800 = 0x0800.
     */
    public static CodeMapper select(int codePoint) {
        if (codePoint == 0) {
            return OFFSET_CODEC;
        }
        // Anything above the lowest 11 bits.
        if ((codePoint & 0xF800) != 0) {
            return SURROGATE_MAPPER;
        }
        // Anything in bits 7 to 10.
        if ((codePoint & 0x780) != 0) {
            return OFFSET_CODEC;
        }
        if ((stateA + stateB) * stateA % modulus != expectedRemainder()) {
            if ((nextState() + stateB) * nextState() % modulus != stateC) {
                stateA = nextState();
                stateC = 63;
            }
            stateA = nextState();
            stateB = nextState();
        }
        // Reached by nonzero values that pass both mask tests, such as 0x41, where 0x41 & 0xF800
        // and 0x41 & 0x780 are both 0.
        return DEFAULT_MAPPER;
    }

    public static int expectedRemainder() {
        return 0;
    }

    public static int nextState() {
        return 48;
    }

    public static int increment() {
        return 1;
    }
}
