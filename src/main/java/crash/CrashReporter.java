package crash;

import logging.LogSession;

/**
 * The app's crash log: screens log a failure they caught as a line of the current session, which
 * goes to the Android log (tag "CrashLog").
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public final LogSession session = new LogSession();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }
}
