/*
 * Accepts a file name when it contains the fragment passed to the constructor.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

import com.dalsalio.TrustDefender.RL.collector.ManagerHolder;

import java.io.File;
import java.io.FilenameFilter;

import javax.annotation.Nonnull;

public class FragmentFilter implements FilenameFilter {

    private final String fragment;
    private final ManagerHolder owner;

    public static int valueA = 27;
    public static int valueB = 1;

    public static int valueC = 2;

    public FragmentFilter(final ManagerHolder owner, final String fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public boolean accept(File dir, @Nonnull String name) {
        // With the start values, (27 + 1) * 27 = 756 and 756 % 2 = 0, which matches zeroValue(),
        // so the static values stay as they are.
        if((valueA + valueB) * valueA % valueC != zeroValue()) {
            valueA = 33;
            valueB = 99;
        }
        // Matching is case-sensitive, and an empty fragment accepts every name.
        return name.contains(fragment);
    }

    public static int zeroValue() {
        return 0;
    }

}
