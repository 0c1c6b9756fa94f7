package app.measurement2;

import android.os.Bundle;
import android.os.SystemClock;

/**
 * Tracks user engagement for a MainHandlerHelper: the time spent since the last record, sent as a
 * "_e" event with "_et" milliseconds. An engagement timeout records it after an hour without a
 * screen change. lastTime is the screen tracker's own engagement mark.
 */
public final class ConnectionHandler {
    /** After this long without a record, the timeout records the engagement. */
    public static final long ENGAGEMENT_TIMEOUT_MILLIS = 3600000L;

    public final MainHandlerHelper owner;
    public final MainHandlerHelper sessionResetter;
    public long sessionStart;
    public long sessionEnd;
    public long lastTime;
    public final DelayedPoster timeout;
    public final DelayedPoster scheduler;

    public ConnectionHandler(MainHandlerHelper owner) {
        this.owner = owner;
        this.sessionResetter = owner;
        this.timeout = new DelayedPoster(owner.app) {
            @Override
            public void execute() {
                final ConnectionHandler handler = ConnectionHandler.this;
                SessionManager executor = handler.owner.app.executorComponent;
                ServiceHelper.requireCreated(executor);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        handler.owner.checkOnWorkerThread();
                        Logger2 logger = handler.owner.app.networkComponent;
                        ServiceHelper.requireCreated(logger);
                        logger.verboseLogger.logWithValue(Long.valueOf(ENGAGEMENT_TIMEOUT_MILLIS), "Recording user engagement on timeout, ms");
                        handler.endSession(SystemClock.elapsedRealtime(), false, false);
                    }
                });
            }
        };
        this.scheduler = this.timeout;
        long now = SystemClock.elapsedRealtime();
        this.sessionStart = now;
        this.sessionEnd = now;
    }

    /**
     * Records the engagement up to the given elapsed-realtime. Under a second is not recorded
     * unless forced. Without skipEvent the time counts from the last record and a "_e" event is
     * logged. Returns whether anything was recorded.
     */
    public final boolean endSession(long now, boolean force, boolean skipEvent) {
        MainHandlerHelper helper = this.owner;
        helper.checkOnWorkerThread();
        helper.requireInitialized();
        ServiceHelper manager = helper.app;
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        long engagement = now - this.sessionStart;
        if (!force && engagement < 1000L) {
            logger.verboseLogger.logWithValue(Long.valueOf(engagement), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        if (!skipEvent) {
            engagement = now - this.sessionEnd;
            this.sessionEnd = now;
        }
        logger.verboseLogger.logWithValue(Long.valueOf(engagement), "Recording user engagement, ms");
        Bundle params = new Bundle();
        params.putLong("_et", engagement);
        ScreenViewTracker tracker = manager.uploadComponent;
        ServiceHelper.requireInitialized(tracker);
        Callbacks.addScreenParams(tracker.getCurrentScreen(!manager.eventStoreComponent.isCollectionEnabled()), params, true);
        if (!skipEvent) {
            ActionHandler lifecycle = manager.lifecycleComponent;
            ServiceHelper.requireInitialized(lifecycle);
            lifecycle.logEvent("auto", params, "_e");
        }
        this.sessionStart = now;
        this.timeout.cancel();
        this.timeout.schedule(ENGAGEMENT_TIMEOUT_MILLIS);
        return true;
    }

    public final boolean shouldRecord(long now, boolean force, boolean skipEvent) {
        return endSession(now, force, skipEvent);
    }
}
