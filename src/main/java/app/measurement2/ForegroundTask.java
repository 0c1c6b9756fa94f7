/*
 * Runnable for the app going to the background, driven by a SessionUpdateTask's start and end
 * times. It sets appBackgrounded to true and ends the session at sessionEnd only when the event
 * store holds no events. It always logs a timed "_ab" event with "auto" at sessionStart.
 */
package app.measurement2;

import android.os.Bundle;

import app.ads2.ComponentHost;

public final class ForegroundTask implements Runnable {
    public final SessionUpdateTask task;

    public ForegroundTask(SessionUpdateTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        SessionUpdateTask task = this.task;
        ComponentHost owner = task.host;
        long sessionStart = task.sessionStart;
        MainHandlerHelper handlerHelper = (MainHandlerHelper) owner.owner;
        handlerHelper.ensureCreated();
        Bundle params = new Bundle();
        MainHandlerHelper service = (MainHandlerHelper) owner.owner;
        ServiceHelper manager = service.measurement;
        Logger2 networkComponent = manager.networkComponent;
        ServiceHelper.requireCreated(networkComponent);
        networkComponent.debugLogger.log("Application going to the background");
        AppPreferences configComponent = manager.configComponent;
        ServiceHelper.requireNotNull(configComponent);
        // ServiceRunnable reads this flag on resume to decide whether to restart the session.
        configComponent.appBackgrounded.setValue(true);
        boolean hasEvents = manager.eventStoreComponent.hasEvents();
        // With stored events the session stays open. Otherwise the pending scheduler is cancelled
        // before the session is ended.
        if (!hasEvents) {
            service.connectionHandler.scheduler.cancel();
            long sessionEnd = task.sessionEnd;
            service.connectionHandler.endSession(sessionEnd, false, false);
        }
        ActionHandler lifecycleComponent = manager.lifecycleComponent;
        ServiceHelper.requireInitialized(lifecycleComponent);
        long session = sessionStart;
        lifecycleComponent.logTimedEvent(session, params, "auto", "_ab");
    }
}
