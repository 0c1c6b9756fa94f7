/*
 * When run, it gets the upload component from the dynamite service, calls ensureCreated and
 * checkInitialized on it, and builds a conditional property. It then submits a
 * UserPropertiesFetchTask2 carrying name, origin, that property, the enabled flag and the
 * listener. The listener is passed on, not invoked here.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.TaskCallback;

public final class ConditionalPropertySetter implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final TaskCallback listener;
    public final String origin;
    public final boolean enabled;
    public final String name;

    /**
     * Note the argument order: name comes before origin, unlike the field order.
     */
    public ConditionalPropertySetter(AppMeasurementDynamiteService service, TaskCallback listener, String name, String origin, boolean enabled) {
        this.service = service;
        this.listener = listener;
        this.name = name;
        this.origin = origin;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ScreenReporter reporter = this.service.do__2.getUploadComponent();
        TaskCallback listener = this.listener;
        String name = this.name;
        String origin = this.origin;
        boolean enabled = this.enabled;
        reporter.ensureCreated();
        reporter.checkInitialized();
        ConditionalUserProperty createConditionalProperty = reporter.createConditionalProperty(false);
        reporter.submit(new UserPropertiesFetchTask2(reporter, name, origin, createConditionalProperty, enabled, listener));
    }
}
