/*
 * Drives the module as a host would: it loads the initializer by name, calls buildMask through
 * ProfileCollector's map, checks masks before and after dbAction, reads a response value and
 * filters file names. dbAction changes static state that later masks read, so each first mask
 * assertion relies on dbAction not having run earlier in this JVM.
 */
package com.dalsalio.TrustDefender.RL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dalsalio.TrustDefender.RL.codepoint.FlagHelper;
import com.dalsalio.TrustDefender.RL.codepoint.FragmentFilter;
import com.dalsalio.TrustDefender.RL.codepoint.Snapshot;
import com.dalsalio.TrustDefender.RL.collector.ContainsNameFilter;
import com.dalsalio.TrustDefender.RL.collector.FieldLoader;
import com.dalsalio.TrustDefender.RL.collector.LongConverter;
import com.dalsalio.TrustDefender.RL.collector.ManagerHolder;
import com.dalsalio.TrustDefender.RL.collector.ProfileCollector;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModuleTest {

    /** Bit 41, set once dbAction() has run. */
    private static final long DB_BIT = 0x20000000000L;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void hostLoadRethrowsWhatTheReflectiveLoadThrowsUnwrapped() throws Exception {
        // Loaded through Class.forName and the no-arg constructor, as ModuleHost does.
        final TMXModuleInitializerInterface module = (TMXModuleInitializerInterface) Class
                .forName(TMXDeviceSecurityHealthInitializer.class.getName())
                .getDeclaredConstructor().newInstance();
        try {
            module.initialize();
            fail("the hidden class name is blank, so the load must fail");
        } catch (final Throwable thrown) {
            // The exception class must match exactly, so a wrapped or subclassed exception fails
            // the test.
            assertEquals(ClassNotFoundException.class, thrown.getClass());
        }
    }

    @Test
    public void methodMapEntryGivesWhatTheModuleGives() throws Exception {
        // A null receiver works because buildMask is static; 7 is boxed, and the Long result comes
        // back as Object for assertEquals.
        final Object viaMap = new ProfileCollector().getMethodMap().get("buildMask").invoke(null, 7);
        assertEquals(LongConverter.buildMask(7), viaMap);
    }

    @Test
    public void flagMaskKeepsTheLowHalfAndAddsBit41AfterDbAction() {
        // -2 is 0xFFFFFFFE as an int; the mask keeps those 32 bits with a zero upper half rather
        // than becoming -2L.
        assertEquals(Long.valueOf(0xFFFFFFFEL), LongConverter.buildMask(-2));
        LongConverter.dbAction();
        assertEquals(Long.valueOf(DB_BIT | 0xFFFFFFFEL), LongConverter.buildMask(-2));

        // Integer.MIN_VALUE sets only bit 31 of the mask, so bit 41 can come only from
        // FlagHelper.dbAction.
        assertEquals(Long.valueOf(0x80000000L), FlagHelper.getFlaggedBits(Integer.MIN_VALUE));
        FlagHelper.dbAction();
        assertEquals(Long.valueOf(DB_BIT | 0x80000000L), FlagHelper.getFlaggedBits(Integer.MIN_VALUE));
    }

    @Test
    public void responseFieldIsReadUnderTheHiddenKeyOrLeftZero() {
        // The hidden key decodes to "".
        final Map<String, Object> response = new HashMap<String, Object>();
        // A null map, an absent key and a null value all give zero; only a stored 42L is read
        // through.
        assertEquals(0, load(null));
        assertEquals(0, load(response));
        response.put("", null);
        assertEquals(0, load(response));
        response.put("", 42L);
        assertEquals(42, load(response));
    }

    /**
     * Runs both readers on one map and asserts they agree before returning, so each call checks
     * FieldLoader and Snapshot together.
     */
    private static long load(final Map<String, Object> response) {
        final FieldLoader loader = new FieldLoader();
        loader.loadFields(response);
        final Snapshot snapshot = new Snapshot();
        snapshot.readFrom(response);
        assertEquals(loader.parsedValue, snapshot.timestamp);
        return snapshot.timestamp;
    }

    @Test
    public void fileFiltersKeepNamesThatContainTheFragment() throws Exception {
        // 'Log' differs only in case and 'data.bin' lacks the fragment, so the expected pair shows
        // that matching is case-sensitive.
        for (final String name : new String[] {"app.log", "log.txt", "Log", "data.bin"}) {
            folder.newFile(name);
        }
        final File dir = folder.getRoot();
        final String[] expected = {"app.log", "log.txt"};
        final String[] kept = dir.list(new ContainsNameFilter(ManagerHolder.getInstance(), "log"));
        Arrays.sort(kept);
        assertArrayEquals(expected, kept);
        final String[] keptToo = dir.list(new FragmentFilter(ManagerHolder.getInstance(), "log"));
        Arrays.sort(keptToo);
        assertArrayEquals(expected, keptToo);
    }
}
