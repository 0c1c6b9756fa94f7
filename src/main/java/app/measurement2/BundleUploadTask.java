/*
 * Asks the bound measurement service to serialize one event for an app and passes the resulting
 * bytes to a callback. The service handle is read from the reporter when the task runs, not when
 * it is built. If the service is absent, the event is dropped and an error is logged. Either way,
 * the bytes or null reach the listener through the manager's callbacks component.
 */
package app.measurement2;

import android.os.RemoteException;

import app.measurement.TaskCallback;

public final class BundleUploadTask implements Runnable {
    public final ScreenReporter client;
    public final ConditionalUserProperty2 event;
    public final String appId;
    public final TaskCallback listener;

    public BundleUploadTask(final ScreenReporter client, final ConditionalUserProperty2 event, final String appId, final TaskCallback listener) {
        super();
        this.client = client;
        this.event = event;
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final TaskCallback listener = this.listener;
        final ScreenReporter client = this.client;
        byte[] eventBytes = null;
        try {
            final IMeasurementService service = client.service;
            final ServiceHelper manager = client.measurementManager;
            // A null handle means nothing is bound, so the event is discarded rather than queued
            // and eventBytes stays null.
            if (service == null) {
                Logger2 logger = manager.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.errorLogger.logMessage("Discarding data. Failed to send event to service to bundle");
            } else {
                eventBytes = service.getEventBytes(this.event, this.appId);
                // Activity is recorded only after the remote call returns, so a failed call is not
                // counted.
                client.recordActivity();
            }
        } catch (final RemoteException ex) {
            Logger2 logger2 = client.measurementManager.networkComponent;
            ServiceHelper.requireCreated(logger2);
            logger2.errorLogger.logWithValue(ex, "Failed to send event to the service to bundle");
        } finally {
            // The listener always receives a result, null when nothing was bundled
            final Callbacks callbacks = client.measurementManager.permissionsComponent;
            ServiceHelper.requireNotNull(callbacks);
            callbacks.returnBytes(listener, eventBytes);
        }
    }
}
