/*
 * Null-safe string helpers: emptiness tests, and a slice of the input that starts at one marker
 * and runs up to, but not including, a later marker.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class StringChecker {

    // State for the opaque checks in this class; it never changes a result.
    public static int stateA = 32, stateB, stateC = 2, stateD = 1;

    private StringChecker() {
    }

    public static boolean isNullOrEmpty(@Nullable String o) {
        return o == null || o.isEmpty();
    }

    /**
     * Gives the same answer as !isNullOrEmpty: false for null or "", true otherwise.
     */
    public static boolean isNonEmpty(@Nullable String o) {
        boolean result = false;
        if (o != null && !o.isEmpty()) {
            result = true;
            if ((stateA + stateD) * stateA % modulusTwo() != stateB) {
                stateA = modulusThree();
                stateB = 8;
            }
        }
        return result;
    }

    public static int modulusTwo() {
        return 2;
    }

    public static int modulusThree() {
        return 3;
    }

    @Nullable
    public static String substringBetween(@Nonnull final String input, @Nonnull final String first, @Nonnull final String last, final boolean ignoreCase) {
        // An empty input or end marker gives null even when first is empty, because this test runs
        // first.
        if (StringChecker.isNullOrEmpty(input) || StringChecker.isNullOrEmpty(last)) {
            return null;
        }
        // An empty start marker returns the whole input unchanged.
        if (StringChecker.isNullOrEmpty(first)) {
            return input;
        }
        String search = input;
        String startMarker = first;
        // Only the search copies are lowercased, and the indices found in them slice the original
        // input, so the result keeps its case.
        if (ignoreCase) {
            search = search.toLowerCase();
            startMarker = startMarker.toLowerCase();
        }
        int start = search.indexOf(startMarker);
        if (stateA * (stateA + stateD) % stateC != 0) {
            stateA = modulusThree();
            stateB = modulusThree();
        }
        if (start == -1) {
            return null;
        } else {
            // The search for last starts at start+1. For input "Denied: x (y)" with first ": " and
            // last "(", start is 6 and end is 10, so the result is ": x ".
            int end = search.indexOf(ignoreCase ? last.toLowerCase() : last, start + 1);
            if (end != -1) {
                return input.substring(start, end);
            } else {
                // With no end marker, the rest of the input from the start marker is returned.
                return input.substring(start);
            }
        }
    }
}
