/*
 * Holds one of two deferred actions, chosen by which constructor built it, in three untyped fields
 * that run casts back to their types. With state 0, run prepares the host's app and then passes
 * the ConditionalUserProperty2 and path string to logEvent. With any other state, it logs a fixed
 * verbose message through the Logger2 and hands the JobParameters to the referenced job service's
 * onStartJob.
 */
package app.measurement2;

import android.app.job.JobParameters;

public final class DeferredTask implements Runnable {
    // 0: hands a user property to the host's app; 1: reports a finished upload job
    public final int state;

    public final Object target;
    public final Object obj1;
    public final Object obj2;

    public DeferredTask(AppServiceHost appServiceHost, ConditionalUserProperty2 details,
                         String path) {
        this.state = 0;
        this.target = appServiceHost;
        this.obj1 = details;
        this.obj2 = path;
    }

    @Override
    public final void run() {
        int state = this.state;
        // The locals are swapped relative to the fields, with local obj1 reading field obj2 and
        // the reverse, so the casts below match what each constructor assigned.
        final Object obj1 = this.obj2;
        final Object obj2 = this.obj1;
        final Object obj3 = this.target;
        switch (state) {
            case 0: {
                final AppServiceHost host = (AppServiceHost) obj3;
                // prepare runs before logEvent on the same app instance.
                host.app.prepare();
                final ConditionalUserProperty2 details = (ConditionalUserProperty2) obj2;
                final String path = (String) obj1;
                host.app.logEvent(details, path);
                break;
            }
            // Only the second constructor sets a state other than 0, so this branch handles the
            // job case.
            default: {
                final JobServiceRef ref = (JobServiceRef) obj2;
                final Logger2 appBase = (Logger2) obj1;
                final JobParameters params = (JobParameters) obj3;
                // This throws NullPointerException for a null ref before anything is logged or
                // started.
                ref.getClass();
                final EventLogger c = appBase.verboseLogger;
                c.log("AppMeasurementJobService processed last upload request.");
                ((JobBridge) ref.jobService).onStartJob(params);
                break;
            }
        }
    }

    public DeferredTask(final JobServiceRef ref, final Logger2 appBase, final JobParameters params) {
        this.state = 1;
        this.obj1 = ref;
        this.obj2 = appBase;
        this.target = params;
    }
}
