package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.MeasurementCallback;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Forwards events to a {@link MeasurementCallback}, logging remote failures.
 */
public final class EventListenerProxy implements EventCallback {
    /** The listener events are forwarded to. */
    public final MeasurementCallback listener;
    /** The service whose logger reports listener failures. */
    public final AppMeasurementDynamiteService service;

    /**
     * Creates a new event listener proxy.
     *
     * @param service The measurement service.
     * @param listener the listener to delegate to.
     */
    public EventListenerProxy(AppMeasurementDynamiteService service, MeasurementCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timeMillis, Bundle bundle, String eventName, String originName) {
        // A RemoteException is logged as a warning and not rethrown; other exceptions propagate to
        // the caller.
        try {
            listener.onEvent(timeMillis, bundle, eventName, originName);
        } catch (RemoteException e) {
            ServiceHelper measurementManager = service.do__2;
            // With no manager on the service, the failure is dropped without logging.
            if (measurementManager != null) {
                Logger2 logger = measurementManager.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.warnLogger.log(e, "Event listener threw exception");
            }
        }
    }

}
