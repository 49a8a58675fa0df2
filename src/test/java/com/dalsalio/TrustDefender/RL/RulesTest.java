/*
 * Holds parallel implementations to one set of rules: both substringBetween methods, and the four
 * range families that pick a range for a code point and wrap offsets within it. Each loop runs the
 * same assertions over every implementation, so a change in behavior to only one of them fails
 * here.
 */
package com.dalsalio.TrustDefender.RL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dalsalio.TrustDefender.RL.codepoint.CodeMapper;
import com.dalsalio.TrustDefender.RL.codepoint.CodePointRange;
import com.dalsalio.TrustDefender.RL.codepoint.StringChecker;
import com.dalsalio.TrustDefender.RL.codepoint.SupplementaryCodec;
import com.dalsalio.TrustDefender.RL.collector.CodePointMapper;
import com.dalsalio.TrustDefender.RL.collector.CodeRange;
import com.dalsalio.TrustDefender.RL.collector.StringUtils;

import java.util.function.IntUnaryOperator;

import org.junit.Test;

public class RulesTest {

    /**
     * One shape for both static substringBetween methods, so method references to each can share a
     * loop.
     */
    private interface Between {
        String apply(String string, String open, String close, boolean ignoreCase);
    }

    @Test
    public void substringBetweenRunsFromOpenToBeforeClose() {
        for (final Between between : new Between[] {StringUtils::substringBetween, StringChecker::substringBetween}) {
            assertNull(between.apply(null, "y", "z", false));
            assertNull(between.apply("", "y", "z", false));
            // A blank close finds nothing, so the recorders stay empty while their markers are blank.
            assertNull(between.apply("abc", "a", "", false));
            assertNull(between.apply("abc", "y", "z", false));
            // Without ignoreCase, 'Y' does not match the open 'y', so nothing is found.
            assertNull(between.apply("Yabcz", "y", "z", false));
            // An empty open matches at index 0, so the result runs from the start to just before
            // the close.
            assertEquals("abc", between.apply("abc", "", "c", false));
            // The open marker is kept and the close is sought after it, so the first 'tag' is not
            // taken as the close.
            assertEquals("tagabc", between.apply("tagabctag", "tag", "tag", false));
            assertEquals("yabc", between.apply("yabcz", "y", "z", false));
            // A missing close still gives a result, running from the open marker to the end.
            assertEquals("yabc", between.apply("yabc", "y", "z", false));
            // ignoreCase lets 'y' match 'Y', yet the result keeps the source's own case.
            assertEquals("Yabc", between.apply("Yabcz", "y", "z", true));
            assertEquals("yab", between.apply("yabZc", "y", "Z", true));
        }
    }

    @Test
    public void eachFamilyChoosesTheRangeByTheCodePointsBits() {
        // 0 and 0x100 land in the mid family, 0x41 in the seven-bit one and 0x4E00 in the high
        // one, so zero is never placed in the seven-bit range.
        final int[] codePoints = {0, 0x41, 0x100, 0x4E00};
        final Object[][] expected = {
                {CodePointMapper.midRangeMapper, CodePointMapper.lowRangeMapper,
                        CodePointMapper.midRangeMapper, CodePointMapper.highRangeMapper},
                {CodePointRange.MID_RANGE, CodePointRange.SINGLE_BYTE_RANGE,
                        CodePointRange.MID_RANGE, CodePointRange.HIGH_RANGE},
                {CodeRange.EMPTY_RANGE, CodeRange.SMALL_RANGE, CodeRange.EMPTY_RANGE, CodeRange.LARGE_RANGE},
                {CodeMapper.OFFSET_CODEC, CodeMapper.DEFAULT_MAPPER,
                        CodeMapper.OFFSET_CODEC, CodeMapper.SURROGATE_MAPPER}};
        for (int i = 0; i < codePoints.length; i++) {
            assertSame(expected[0][i], CodePointMapper.forCodePoint(codePoints[i]));
            assertSame(expected[1][i], CodePointRange.forCodePoint(codePoints[i]));
            assertSame(expected[2][i], CodeRange.forCodePoint(codePoints[i]));
            assertSame(expected[3][i], CodeMapper.select(codePoints[i]));
        }
    }

    @Test
    public void eachRangeWrapsAtItsEdges() {
        for (final IntUnaryOperator wrap : new IntUnaryOperator[] {CodePointMapper.lowRangeMapper::addOffset,
                CodePointRange.SINGLE_BYTE_RANGE::fromOffset, CodeRange.SMALL_RANGE::wrap,
                CodeMapper.DEFAULT_MAPPER::applyOffset}) {
            assertWraps(wrap, 127, 1, 127);
        }
        for (final IntUnaryOperator wrap : new IntUnaryOperator[] {CodePointMapper.midRangeMapper::addOffset,
                CodePointRange.MID_RANGE::fromOffset, CodeRange.EMPTY_RANGE::wrap,
                CodeMapper.OFFSET_CODEC::applyOffset}) {
            // Mid range: the 2048 values from 0 to 2047, minus the 127 seven-bit points, give size
            // 1921.
            assertWraps(wrap, 1921, 0, 2047);
        }
        for (final IntUnaryOperator wrap : new IntUnaryOperator[] {CodePointMapper.highRangeMapper::addOffset,
                CodePointRange.HIGH_RANGE::fromOffset, CodeRange.LARGE_RANGE::wrap,
                CodeMapper.SURROGATE_MAPPER::applyOffset}) {
            // High range: 0x10000 minus 0x800 gives size 0xF800, running from 0x800 to 0xFFFF.
            assertWraps(wrap, 0xF800, 0x800, 0xFFFF);
        }
        assertWraps(new SupplementaryCodec()::fromOffset, 0x100000, 0x10000, 0x10FFFF);
    }

    /**
     * Probes only the edges: offset -1 must give last and offset size must give first, so the
     * mapping must wrap modulo size in both directions.
     */
    private static void assertWraps(final IntUnaryOperator wrap, final int size, final int first, final int last) {
        assertEquals(last, wrap.applyAsInt(-1));
        assertEquals(first, wrap.applyAsInt(size));
    }
}
