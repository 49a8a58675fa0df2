/*
 * Decides which directory entries to keep by checking whether each entry's name contains a fixed
 * text fragment. The fragment is set once in the constructor and the directory argument plays no
 * part.
 */
package com.dalsalio.TrustDefender.RL.collector;

import java.io.File;
import java.io.FilenameFilter;

import javax.annotation.Nonnull;

public class ContainsNameFilter implements FilenameFilter {
    public final String fragment;
    public final ManagerHolder managerHolder;
    public static int seedA = 27;
    public static int seedB = 1;
    public static int seedDivisor = 2;

    public ContainsNameFilter(ManagerHolder managerHolder, String fragment) {
        this.managerHolder = managerHolder;
        this.fragment = fragment;
    }

    @Override
    public boolean accept(File dir, @Nonnull String name) {
        if ((seedA + seedB) * seedA % seedDivisor != zeroValue()) {
            seedA = 33;
            seedB = 99;
        }
        // The match is case-sensitive and may fall anywhere in the name. For example, fragment
        // "log" accepts "syslog.txt" but not "LOG.txt". A null fragment makes String.contains
        // throw a NullPointerException.
        return name.contains(this.fragment);
    }

    public static int zeroValue() {
        return 0;
    }
}
