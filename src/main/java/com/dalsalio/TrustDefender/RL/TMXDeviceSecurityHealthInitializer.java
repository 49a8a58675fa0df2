package com.dalsalio.TrustDefender.RL;

import android.util.Pair;

import com.dalsalio.TrustDefender.RL.collector.ProfileCollector;
import com.dalsalio.TrustDefender.RL.collector.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Initializes collection for the health (SECURITY) module.
 */
public class TMXDeviceSecurityHealthInitializer implements TMXModuleInitializerInterface {

    /** {@inheritDoc} */
    @Override
    public Pair<String, Object> initialize() {
        try {
            final Class<?> collectorClass = Class.forName(
                    StringDecoder.decodeString("", '\u00d6', '\u0001'));
            final Method initMethod = collectorClass.getMethod(
                    StringDecoder.decodeStringPair("", '/', 'L', '\u0001'));
            try {
                initMethod.invoke(null);
            }
            catch (final InvocationTargetException e) {
                // rethrow what the invoked method threw
                throw e.getCause();
            }
            final ProfileCollector collector = new ProfileCollector();
            return new Pair<>(StringDecoder.decodeString("", 't', '\u0002'), collector.getMethodMap());
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getModuleVersion() {
        return StringDecoder.decodeString("", '\u00cc', '\u0002');
    }

    /** {@inheritDoc} */
    @Override
    public String getNativeLibName() {
        return StringDecoder.decodeStringPair("", '\u00b9', '\u00c7', '\u0001');
    }

    /**
     * Rethrows the throwable as it is, without wrapping it and without declaring it.
     *
     * @param thrown the throwable to rethrow
     * @return never returns
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
