package app.measurement2;

import android.os.Bundle;

/**
 * Starts sessions: on a resume after the session timed out (or when asked), the next session gets
 * a new id and a "_s" event is logged.
 */
public final class BaseFactory {
    public final MainHandlerHelper component;

    public BaseFactory(MainHandlerHelper component) {
        this.component = component;
    }

    /**
     * Starts a new session when forced, when one was requested, or when the last one expired by
     * the given wall-clock time.
     */
    public final void handleTimestamp(long now, boolean force) {
        MainHandlerHelper helper = this.component;
        helper.checkOnWorkerThread();
        helper.requireInitialized();
        ServiceHelper manager = helper.app;
        AppPreferences preferences = manager.configComponent;
        ServiceHelper.requireNotNull(preferences);
        if (preferences.isSessionExpired(now)) {
            preferences.startNewSession.setValue(true);
        }
        if (force || preferences.startNewSession.getValue()) {
            startSession(now);
        }
    }

    public final void startSession(long now) {
        ServiceHelper manager = this.component.app;
        AppPreferences preferences = manager.configComponent;
        ServiceHelper.requireNotNull(preferences);
        long sessionId = now / 1000L;
        preferences.startNewSession.setValue(false);
        preferences.sessionId.setValue(sessionId);
        preferences.lastPauseTime.setValue(now);
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.verboseLogger.logWithValue(Long.valueOf(sessionId), "Session started, id");
        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        ActionHandler lifecycle = manager.lifecycleComponent;
        ServiceHelper.requireInitialized(lifecycle);
        lifecycle.logEvent(now, params, "auto", "_s");
    }
}
