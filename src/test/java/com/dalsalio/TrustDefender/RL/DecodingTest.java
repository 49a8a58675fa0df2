package com.dalsalio.TrustDefender.RL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dalsalio.TrustDefender.RL.codepoint.StringCodec;
import com.dalsalio.TrustDefender.RL.collector.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class DecodingTest {

    /** 7-bit, 11-bit (with 0) and BMP units, a CJK char among them. */
    private static final String TEXT = "A~\u0000\u00e9\u07ff\u0800\u4e00\uffff";
    private static final char KEY_A = 'k';
    private static final char KEY_B = '\u1234';

    /** The add order after the decoders' seeded shuffle: position i holds the added index. */
    private static List<Integer> shuffledOrder(final int size) {
        final List<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < size; i++) {
            order.add(i);
        }
        Collections.shuffle(order, new Random(113));
        return order;
    }

    @Test
    public void decodingAtTheInverseIndexGivesTheTextBack() {
        // Added as sub index, sub double, sub triple, add index, add double, add triple.
        final List<Integer> singles = shuffledOrder(6);
        for (int i = 0; i < 6; i++) {
            final char inverse = (char) singles.indexOf((singles.get(i) + 3) % 6);
            final String decoded = StringDecoder.decodeString(TEXT, KEY_A, (char) i);
            assertNotEquals(TEXT, decoded);
            assertEquals(TEXT, StringDecoder.decodeString(decoded, KEY_A, inverse));
        }
        // Added as sub-then-add, add-then-sub, sub, add.
        final List<Integer> pairs = shuffledOrder(4);
        for (int i = 0; i < 4; i++) {
            final char inverse = (char) pairs.indexOf(pairs.get(i) ^ 1);
            final String decoded = StringDecoder.decodeStringPair(TEXT, KEY_A, KEY_B, (char) i);
            assertNotEquals(TEXT, decoded);
            assertEquals(TEXT, StringDecoder.decodeStringPair(decoded, KEY_A, KEY_B, inverse));
        }
        assertEquals("", StringDecoder.decodeString(TEXT, KEY_A, (char) 6));
        assertEquals("", StringDecoder.decodeStringPair(TEXT, KEY_A, KEY_B, (char) 4));
    }

    @Test
    public void bothDecodersGiveTheSameStrings() {
        for (char i = 0; i <= 6; i++) {
            assertEquals(StringDecoder.decodeString(TEXT, KEY_A, i), StringCodec.decodeOneKey(TEXT, KEY_A, i));
        }
        for (char i = 0; i <= 4; i++) {
            assertEquals(StringDecoder.decodeStringPair(TEXT, KEY_A, KEY_B, i),
                    StringCodec.decodeTwoKey(TEXT, KEY_A, KEY_B, i));
        }
    }
}
