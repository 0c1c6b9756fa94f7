package app.measurement2;

import android.content.Context;

import app.server.auth.Preconditions;

/**
 * Refers to the measurement job service, a Context that also takes the job callbacks (JobBridge).
 */
public final class JobServiceRef {
    public final Context jobService;

    public JobServiceRef(Context jobService) {
        Preconditions.checkNotNull(jobService);
        if (!(jobService instanceof JobBridge)) {
            throw new IllegalArgumentException("The job service must implement JobBridge");
        }
        this.jobService = jobService;
    }
}
