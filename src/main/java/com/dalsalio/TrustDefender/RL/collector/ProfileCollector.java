/*
 * Looks up four public methods on LongConverter and ExceptionRecorder by exact parameter types and
 * returns them in a new map keyed by simple name, so a caller can invoke them reflectively.
 */
package com.dalsalio.TrustDefender.RL.collector;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands the host the module's entry points, keyed by method name.
 */
public final class ProfileCollector {

    public Map<String, Method> getMethodMap() throws NoSuchMethodException {
        // getMethod throws NoSuchMethodException here if any of these signatures stops matching.
        final Method[] entryPoints = {
                LongConverter.class.getMethod("buildMask", int.class),
                LongConverter.class.getMethod("dbAction"),
                ExceptionRecorder.class.getMethod("recordException", Exception.class),
                ExceptionRecorder.class.getMethod("snapshotMessages")};
        final Map<String, Method> methods = new HashMap<String, Method>();
        for (final Method method : entryPoints) {
            methods.put(method.getName(), method);
        }
        return methods;
    }
}
