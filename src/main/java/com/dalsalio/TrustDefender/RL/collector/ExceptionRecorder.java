/*
 * Collects distinct text fragments cut from SecurityExceptions into one process-wide set.
 * recordException adds fragments and snapshotMessages copies them out. Both hold the same lock
 * object, so writer and reader threads never touch the set at the same time.
 */
package com.dalsalio.TrustDefender.RL.collector;

import java.util.HashSet;
import java.util.Set;

//Threadsafe contract... for writer and reader
public final class ExceptionRecorder
{
    private static Set<String> recordedMessages;
    private static final Object lock;
    private static final String placeholder = StringDecoder.decodeStringPair("", (char) 164,(char) 1, (char) 2);
    public static int stateCounter = 11;
    public static int flagOne = 1;
    public static int modulusTwo = 2;

    static
    {
        // (3 + 3*3) % 2 + 1 is 1, so the set and lock are always created here, before any method
        // can use them.
        if (((3 + 3 * 3) % 2 + 1) == 1) {
            if (stateCounter*(stateCounter + flagOne)%modulusTwo != 0) {
                stateCounter = 48;
                flagOne = getNine();}
            recordedMessages = new HashSet<String>();
            lock = new Object();}
    }

    private ExceptionRecorder()
    {

    }

    public static void recordException(final Exception exception)
    {
        final boolean securityException = (exception instanceof SecurityException);

        if (((3 + 3*3) % 2 + 1) == 1) {
            if (securityException)
            {
                // The match ignores case and keeps the text from the opening marker up to the
                // closing one, or to the end when no closing marker follows. A null or empty
                // result is dropped, and the set drops repeats.
                final String exceptionClassInfo = StringUtils.substringBetween(
                      exception.toString(),
                      StringDecoder.decodeString("", (char) 134, (char) 1),
                      StringDecoder.decodeString("", (char) 142, (char) 3),
                      true);
                if (StringUtils.isNotEmpty(exceptionClassInfo))
                {
                    synchronized (lock)
                    {
                        recordedMessages.add(exceptionClassInfo);
                    }
                }
            }
        }
    }

    public static Set<String> snapshotMessages()
    {
        // A fresh set comes back even when nothing was recorded, so callers never get null and can
        // change it without touching the shared set.
        final Set<String> snapshot = new HashSet<String>();
        synchronized (lock)
        {
            if (!recordedMessages.isEmpty())
            {
                snapshot.addAll(recordedMessages);
            }
        }
        return snapshot;
    }

    public static int getNine() {
        return 9;
    }
}
