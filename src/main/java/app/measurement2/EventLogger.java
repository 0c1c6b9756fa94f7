/*
 * Binds a Logger2 to a fixed level and two flags, so each call supplies only a message and up to
 * three values. Every public method ends in logInternal with the stored level and flags. The four
 * base methods differ only in how many of the three value slots they fill, and they pass null for
 * the slots they leave empty. The remaining methods forward to those four.
 */
package app.measurement2;

public final class EventLogger {
    public final Logger2 logger;
    /**
     * Passed unchanged as the first argument of every logInternal call.
     */
    public final int level;
    /**
     * Both flags are forwarded as given on every call; this class never reads them itself.
     */
    public final boolean throttled;
    public final boolean sampled;

    public EventLogger(final Logger2 logger, final int n, final boolean throttled, final boolean sampled) {
        super();
        this.logger = logger;
        this.level = n;
        this.throttled = throttled;
        this.sampled = sampled;
    }

    public final void logMessage(final java.lang.String s) {
        // With no values, all three value slots are null.
        this.logger.logInternal(this.level, this.throttled, this.sampled, s, null, null, null);
    }

    /**
     * Argument order differs from slot order: the message s goes first, o fills the first slot and
     * o2 the second.
     */
    public final void logFormatted(final Object o, final String s, final Object o2) {
        this.logger.logInternal(this.level, this.throttled, this.sampled, s, o, o2, null);
    }

    public final void logWithValue(final Object o, final String s) {
        this.logger.logInternal(this.level, this.throttled, this.sampled, s, o, null, null);
    }

    /**
     * Fills all three slots. For example, logWithValues(a, "msg", b, c) calls logInternal(level,
     * throttled, sampled, "msg", a, b, c).
     */
    public final void logWithValues(final Object o, final String s, final Object o2, final Object o3) {
        this.logger.logInternal(this.level, this.throttled, this.sampled, s, o, o2, o3);
    }

    // The same four entry points under the names the callers use; the message is always the
    // String argument and the other arguments are appended in order.
    public final void log(final String s) {
        logMessage(s);
    }

    public final void warn(final String s) {
        logMessage(s);
    }

    public final void log(final Object o, final String s) {
        logWithValue(o, s);
    }

    public final void error(final String s) {
        logMessage(s);
    }

    public final void error(final Object o, final String s) {
        logWithValue(o, s);
    }

    public final void warn(final Object o, final String s) {
        logWithValue(o, s);
    }

    public final void logWithArg(final Object o, final String s) {
        logWithValue(o, s);
    }

    public final void log(final Object o, final String s, final Object o2) {
        logFormatted(o, s, o2);
    }

    public final void logWithArgs(final Object o, final String s, final Object o2) {
        logFormatted(o, s, o2);
    }

    public final void logMismatch(final Object o, final String s, final Object o2) {
        logFormatted(o, s, o2);
    }

    public final void logWithArgs(final Object o, final String s, final Object o2, final Object o3) {
        logWithValues(o, s, o2, o3);
    }

    public final void logError(final Object o, final String s, final Object o2, final Object o3) {
        logWithValues(o, s, o2, o3);
    }

    public final void logWithArgsAndException(final Object o, final String s, final Object o2, final Object o3) {
        logWithValues(o, s, o2, o3);
    }
}
