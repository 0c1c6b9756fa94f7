/*
 * Uncaught-exception handler that first hands the throwable to an ExceptionReporter3 and then
 * passes it on to the handler given at construction, if that handler is not null.
 */
package app.ads2;

public final class ExceptionReporter2 implements Thread.UncaughtExceptionHandler {

    public final ExceptionReporter3 reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ExceptionReporter2(ExceptionReporter3 reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwed) {
        Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        try {
            this.reporter.reportException(throwed);
            // With a null default handler the method ends here after reporting; otherwise control
            // falls through to the call at the end.
            if (defaultHandler == null) {
                return;
            }
        } catch (Throwable reporterException) {
            // If reporting throws, the failure is logged and the finally block still forwards the
            // original throwable, even if the logging also throws. A non-null default handler
            // therefore receives it once on either path.
            try {
                String errorMessage = "AdMob exception reporter failed reporting the exception.";
                AdLog.logErrorLong(errorMessage);
                return;
            } finally {
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, throwed);
                }
            }
        }
        defaultHandler.uncaughtException(thread, throwed);
    }
}
