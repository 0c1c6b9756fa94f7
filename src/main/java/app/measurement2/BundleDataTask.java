/*
 * Runnable that asks the upload component whether the service is available when it runs. If it is,
 * a bundle upload is queued; if not, the callback is answered at once with an empty byte array.
 * The service, callback, property and app id are fixed at construction and passed unchanged to the
 * upload task.
 */
package app.measurement2;

import app.measurement.TaskCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class BundleDataTask implements Runnable {
    public final String appId;
    public final TaskCallback listener;
    public final ConditionalUserProperty2 request;
    public final AppMeasurementDynamiteService service;

    public BundleDataTask(AppMeasurementDynamiteService appMeasurementDynamiteService, TaskCallback callback, ConditionalUserProperty2 property, String appId) {
        this.service = appMeasurementDynamiteService;
        this.listener = callback;
        this.request = property;
        this.appId = appId;
    }

    @Override
    public final void run() {
        ScreenReporter reporter = this.service.do__2.getUploadComponent();
        reporter.verifyState();
        reporter.checkAvailable();
        Callbacks callbacks = reporter.app.permissionsComponent;
        ServiceHelper.requireNotNull(callbacks);
        callbacks.getClass();
        // Zero is the only status treated as available; any other value takes the early-return
        // path below.
        int status = ApiErrors.Availability.INSTANCE.check(12451000, callbacks.app.context);
        TaskCallback callback = this.listener;
        if (status != 0) {
            Logger2 userProperty = reporter.app.networkComponent;
            ServiceHelper.requireCreated(userProperty);
            userProperty.warnLogger.log("Not bundling data. Service unavailable or out of date");
            Callbacks callbacks2 = reporter.app.permissionsComponent;
            ServiceHelper.requireNotNull(callbacks2);
            // The callback is answered on the failure path too, with a zero-length array instead
            // of bundled data.
            callbacks2.deliverBytes(callback, new byte[0]);
            return;
        }
        // The work is handed to the reporter's enqueue rather than done here; the upload task gets
        // the same callback and app id.
        reporter.enqueue(new BundleUploadTask(reporter, this.request, this.appId, callback));
    }
}
