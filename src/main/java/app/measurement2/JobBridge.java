/*
 * Callback interface for a broadcast intent, a job start and a job stop; the stop call returns a
 * boolean result.
 */
package app.measurement2;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobBridge {

    void onReceive(Intent intent);

    void onStartJob(JobParameters jobParameters);

    boolean onStopJob(int requestHash);
}
