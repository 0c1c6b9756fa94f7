package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The front of measurement inside the app: logs events and sets user properties by handing them
 * to the service client (ScreenReporter), and owns the activity lifecycle callbacks.
 */
public final class ActionHandler extends InitializableComponent2 {
    /** The activity lifecycle callbacks; ServiceHelper creates and registers them. */
    public FlagSource callbacks;

    public ActionHandler(ServiceHelper manager) {
        super(manager);
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    // The worker-thread and initialization checks under the names callers use.
    public final void ensureReady() {
        checkOnWorkerThread();
    }

    public final void validate() {
        requireInitialized();
    }

    /** Logs an event now, with the current wall-clock time. */
    public final void logEvent(String origin, Bundle params, String name) {
        checkOnWorkerThread();
        this.app.clock.getClass();
        logEvent(origin, name, System.currentTimeMillis(), params, true, true, false, null);
    }

    public final void logEvent(long timestamp, Bundle params, String origin, String name) {
        checkOnWorkerThread();
        logEvent(origin, name, timestamp, params, true, true, false, null);
    }

    public final void logTimedEvent(long timestamp, Bundle params, String origin, String name) {
        checkOnWorkerThread();
        logEvent(origin, name, timestamp, params, true, true, false, null);
    }

    /**
     * Logs an event through the service client. Nothing is sent while measurement is disabled.
     * Public events get the current screen added; internal ones may keep their internal params.
     */
    public final void logEvent(String origin, String name, long timestamp, Bundle params, boolean isPublic, boolean isInternal, boolean isCurrentAppOnly, String appIdOverride) {
        checkOnWorkerThread();
        requireInitialized();
        ServiceHelper manager = this.app;
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        if (!manager.isEnabled()) {
            logger.debugLogger.logMessage("Event not sent since app measurement is disabled");
            return;
        }
        Callbacks callbacks = manager.permissionsComponent;
        ServiceHelper.requireNotNull(callbacks);
        Bundle eventParams = callbacks.prepareEvent(name, params, null, !isInternal);
        if (isPublic) {
            ScreenViewTracker tracker = manager.uploadComponent;
            ServiceHelper.requireInitialized(tracker);
            Callbacks.addScreenParams(tracker.getCurrentScreen(false), eventParams, false);
        }
        ConditionalUserProperty2 event = callbacks.createEvent(name, eventParams, origin, timestamp, false);
        if (event == null) {
            logger.warnLogger.logMessage("Event not sent: missing event name");
            return;
        }
        logger.verboseLogger.logFormatted(Logger2.wrapMessage(name), "Logging event (FE)", eventParams);
        ScreenReporter reporter = manager.getUploadComponent();
        reporter.checkState();
        reporter.checkReady();
        reporter.enqueue(new EventUploadTask(reporter, reporter.createProperty(true), false, event));
    }

    /** Sets (or, with a null value, clears) a user property through the service client. */
    public final void dispatchEvent(long timestamp, Object value, String name, String origin) {
        checkOnWorkerThread();
        requireInitialized();
        ServiceHelper manager = this.app;
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        if (!manager.isEnabled()) {
            logger.debugLogger.logMessage("User property not set since app measurement is disabled");
            return;
        }
        UserAttribute attribute = new UserAttribute(timestamp, value, name, origin);
        ScreenReporter reporter = manager.getUploadComponent();
        reporter.checkState();
        reporter.checkReady();
        reporter.enqueue(new UserPropertySetTask(reporter, reporter.createProperty(true), false, attribute));
    }

    /**
     * Resets the analytics data: the engagement timer stops, the session ends, the stored app
     * instance id is forgotten when asked, and the service drops the app's data.
     */
    public final void flush(long timestamp, boolean clearStoredIds) {
        checkOnWorkerThread();
        requireInitialized();
        ServiceHelper manager = this.app;
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.debugLogger.logMessage("Resetting analytics data (FE)");
        MainHandlerHelper session = manager.sessionComponent;
        ServiceHelper.requireInitialized(session);
        session.connectionHandler.timeout.cancel();
        AppPreferences preferences = manager.configComponent;
        ServiceHelper.requireNotNull(preferences);
        preferences.sessionId.setValue(0L);
        preferences.lastPauseTime.setValue(timestamp);
        preferences.startNewSession.setValue(true);
        if (clearStoredIds) {
            preferences.appInstanceId.setCachedValue(null);
        }
        final ScreenReporter reporter = manager.getUploadComponent();
        reporter.checkState();
        reporter.checkReady();
        final ConditionalUserProperty metadata = reporter.createProperty(false);
        reporter.enqueue(new Runnable() {
            @Override
            public void run() {
                IMeasurementService service = reporter.service;
                Logger2 log = reporter.app.networkComponent;
                ServiceHelper.requireCreated(log);
                if (service == null) {
                    log.errorLogger.logMessage("Failed to reset data on the service: not connected to service");
                    return;
                }
                try {
                    service.resetData(metadata);
                } catch (RemoteException e) {
                    log.errorLogger.logWithValue(e, "Failed to reset data on the service: remote exception");
                }
                reporter.resetIdleTimer();
            }
        });
    }

    /** Turns measurement on or off; with persist the choice is stored for later starts. */
    public final void execute(Boolean enabled, boolean persist) {
        checkOnWorkerThread();
        requireInitialized();
        ServiceHelper manager = this.app;
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.debugLogger.logWithValue(enabled, "Setting app measurement enabled (FE)");
        if (persist) {
            AppPreferences preferences = manager.configComponent;
            ServiceHelper.requireNotNull(preferences);
            preferences.setMeasurementEnabled(enabled);
        }
    }
}
