/*
 * A Runnable that takes the upload component from the service, validates its state, and builds a
 * conditional property with the argument false. It then submits a follow-up runnable that carries
 * the origin, name, property and listener. The listener is not invoked here; it is handed to the
 * submitted runnable.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.TaskCallback;

public final class InitTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final TaskCallback listener;
    public final String origin;
    public final String name;

    public InitTask(final AppMeasurementDynamiteService service, final TaskCallback listener, final String s, final String s2) {
        super();
        this.service = service;
        this.listener = listener;
        this.origin = s;
        this.name = s2;
    }

    @Override
    public final void run() {
        final ScreenReporter screenReporter = this.service.do__2.getUploadComponent();
        final TaskCallback listener = this.listener;
        final String origin = this.origin;
        final String name = this.name;
        // Both checks run before createProperty, so the property is built and work is queued only
        // after the reporter's state and readiness checks.
        screenReporter.checkState();
        screenReporter.checkReady();
        final ConditionalUserProperty whiteList = screenReporter.createProperty(false);
        screenReporter.submit(new ConditionalPropertyRunnable(screenReporter, origin, name, whiteList, listener));
    }
}
