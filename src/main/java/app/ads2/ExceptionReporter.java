package app.ads2;

/**
 * Reports uncaught exceptions and then passes them on to the wrapped {@link java.lang.Thread.UncaughtExceptionHandler}, if there is one.
 */
public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    public final ExceptionReporter3 reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ExceptionReporter(ExceptionReporter3 reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // The handler is read once, so the same reference is used on both the failure and success
        // paths.
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        try {
            // Any Throwable thrown while reporting is caught, so it cannot replace the exception
            // being handled.
            reporter.report(throwable);
        } catch (Throwable t) {
            try {
                AdLogger.logErrorLong("AdMob exception reporter failed reporting the exception.");
            } finally {
                    /*
                       Even when reporting fails, the exception is still passed on to the wrapped handler.
                    */
                if (handler != null) {
                    handler.uncaughtException(thread, throwable);
                }
            }
            // Return here because the finally block has already passed the exception on; falling
            // through would call the wrapped handler a second time.
            return;
        }

        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
