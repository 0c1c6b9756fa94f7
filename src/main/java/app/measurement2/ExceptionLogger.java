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
        MeasurementManager manager = this.owner.measurement;
        Logger2 logger = manager.networkComponent;
        MeasurementManager.requireCreated(logger);
        String tag = this.tag;
        logger.errorLogger.logWithValue(ex, tag);
    }
}
