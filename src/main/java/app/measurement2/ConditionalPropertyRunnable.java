/*
 * Queries a connected measurement service for conditional properties by app id and origin, then
 * hands the result to a callback. The list starts empty, is filled only after a successful remote
 * query, and is always dispatched through the permissions component's dispatchResult.
 */
package app.measurement2;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.measurement.TaskCallback;
import app.server.auth.Preconditions;

public final class ConditionalPropertyRunnable implements Runnable {
    public final ScreenReporter service;
    public final String appId;
    public final String origin;
    public final ConditionalUserProperty property;
    public final TaskCallback callback;

    public ConditionalPropertyRunnable(ScreenReporter service, String appId, String origin, ConditionalUserProperty property, TaskCallback callback) {
        this.service = service;
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ScreenReporter reporter = this.service;
        String appId = this.appId;
        String origin = this.origin;
        ConditionalUserProperty property = this.property;
        TaskCallback callback = this.callback;
        // Created before the try so the finally block always has a list to dispatch, even when
        // nothing was fetched.
        ArrayList arrayList = new ArrayList();
        try {
            IMeasurementService measurementService = reporter.service;
            ServiceHelper measurementManager = reporter.measurement;
            // A null service means there is no connection. The error is logged with app id and
            // origin, and the list stays empty.
            if (measurementService == null) {
                Logger2 errorLogger = measurementManager.networkComponent;
                ServiceHelper.requireCreated(errorLogger);
                errorLogger.errorLogger.logWithArgs(appId, "Failed to get conditional properties; not connected to service", origin);
            } else {
                // A null property makes checkNotNull throw. That is not a RemoteException, so it
                // propagates, but only after the finally block has dispatched the empty list.
                Preconditions.checkNotNull(property);
                List conditionalProperties = measurementService.queryConditionalProperties(appId, origin, property);
                arrayList = Callbacks.toList(conditionalProperties);
                // Counted only once the query and conversion have both succeeded.
                reporter.recordFetch();
            }
        } catch (RemoteException e) {
            Logger2 errorLogger3 = reporter.measurement.networkComponent;
            ServiceHelper.requireCreated(errorLogger3);
            errorLogger3.errorLogger.logWithArgsAndException(appId, "Failed to get conditional properties; remote exception", origin, e);
        } finally {
            // The callback always receives a result, empty on failure.
            Callbacks callbacks = reporter.measurement.permissionsComponent;
            ServiceHelper.requireNotNull(callbacks);
            callbacks.dispatchResult(callback, arrayList);
        }
    }
}
