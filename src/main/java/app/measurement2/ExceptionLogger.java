/*
 * Uncaught-exception handler that reports the throwable with its tag through the owning session
 * manager's error logger. It is synchronized, so failures from several threads are logged one at a
 * time.
 */
package app.measurement2;

public final class ExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final String tag;
    public final SessionManager owner;

    public ExceptionLogger(SessionManager sessionManager, String tag) {
        this.owner = sessionManager;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable ex) {
        ServiceHelper manager = this.owner.measurement;
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        String tag = this.tag;
        logger.errorLogger.logWithValue(ex, tag);
    }
}
