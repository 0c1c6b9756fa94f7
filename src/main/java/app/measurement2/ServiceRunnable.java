/*
 * Handles an activity resume at a given timestamp. It sets up the handler and restarts the session
 * at that time when needed. It removes any SessionUpdateTask still queued on the helper's handler
 * and clears appBackgrounded. Finally, if the event handler's app is enabled, it has the handler
 * process the current wall-clock time.
 */
package app.measurement2;

import android.os.Handler;

import app.ads2.ComponentHost;

public final class ServiceRunnable implements Runnable {
    public final MainHandlerHelper service;
    public final long timestamp;

    public ServiceRunnable(MainHandlerHelper service, long timestamp) {
        this.service = service;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        MainHandlerHelper service = this.service;
        service.ensureCreated();
        service.initHandler();
        ServiceHelper manager = service.measurement;
        Logger2 networkComponent = manager.networkComponent;
        ServiceHelper.requireCreated(networkComponent);
        long startTime = this.timestamp;
        networkComponent.verboseLogger.logWithValue(startTime, "Activity resumed, time");
        // The session is restarted when there are stored events or the app was in the background.
        boolean resetSession = manager.eventStoreComponent.hasEvents();
        if (!resetSession) {
            AppPreferences configComponent = manager.configComponent;
            ServiceHelper.requireNotNull(configComponent);
            resetSession = configComponent.appBackgrounded.getValue();
        }
        if (resetSession) {
            // A reset sets both session bounds to the resume time. For example, resuming at 50000
            // gives start = end = 50000.
            service.connectionHandler.sessionResetter.disconnect();
            service.connectionHandler.scheduler.cancel();
            service.connectionHandler.sessionStart = startTime;
            service.connectionHandler.sessionEnd = startTime;
        }
        ComponentHost executorHelper = service.executorHelper;
        MainHandlerHelper helper = (MainHandlerHelper) executorHelper.owner;
        helper.ensureCreated();
        // A queued task is removed so it cannot run after this resume.
        SessionUpdateTask sessionUpdateTask = (SessionUpdateTask) executorHelper.pendingTask;
        if (sessionUpdateTask != null) {
            Handler handler = helper.handler;
            handler.removeCallbacks(sessionUpdateTask);
        }
        ServiceHelper measurementManager = helper.measurement;
        AppPreferences appPreferences = measurementManager.configComponent;
        ServiceHelper.requireNotNull(appPreferences);
        // Cleared only after the check above has read it; clearing earlier would hide a
        // backgrounded app and skip the reset.
        appPreferences.appBackgrounded.setValue(false);
        BaseFactory eventHandler = service.eventHandler;
        eventHandler.component.disconnect();
        BaseComponent baseComponent = eventHandler.component;
        boolean enabled = baseComponent.app.isEnabled();
        if (enabled) {
            // Uses the current wall-clock time, not the resume timestamp passed in.
            eventHandler.handleTimestamp(System.currentTimeMillis(), false);
        }
    }
}
