/*
 * Cancels uploads that may be pending through up to three paths: an AlarmManager broadcast, a
 * DelayedUpload runnable, and on API 24 and above a JobScheduler job. onInitialize cancels the
 * alarm and the job. unscheduleUpload first requires initialization, then also cancels the delayed
 * runnable. The job id and the delayed runnable are created on first use and cached, so every
 * cancel targets the same job and runnable instance.
 */
package app.measurement2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.measurement.PendingIntentFlags;

public final class UploadScheduler extends InitializableComponent {
    /**
     * Can be null if the system service is unavailable; every use checks for that.
     */
    public final AlarmManager alarmManager;
    public DelayedUpload delayedUpload;
    public Integer jobId;

    public UploadScheduler(Checks clockSource) {
        super(clockSource);
        this.alarmManager = (AlarmManager) this.measurement.context.getSystemService("alarm");
    }

    @Override
    public final void onInitialize() {
        AlarmManager am = this.alarmManager;
        if (am != null) {
            PendingIntent pending = this.getUploadIntent();
            am.cancel(pending);
        }
        // Below API 24 only the alarm is cancelled.
        if (Build.VERSION.SDK_INT >= 24) {
            ServiceHelper manager = this.measurement;
            Context context = manager.context;
            JobScheduler svc = (JobScheduler) context.getSystemService("jobscheduler");
            if (svc != null) {
                int id = this.getJobId();
                svc.cancel(id);
            }
        }
    }

    public final void unscheduleUpload() {
        this.checkInitialized();
        ServiceHelper measurementManager = this.measurement;
        Logger2 networkComponent = measurementManager.networkComponent;
        ServiceHelper.requireCreated(networkComponent);
        networkComponent.verboseLogger.log("Unscheduling upload");
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            PendingIntent pendingIntent = this.getUploadIntent();
            alarmManager.cancel(pendingIntent);
        }
        // Created on demand, so cancel works even if nothing was ever posted.
        DelayedPoster delayedPoster = this.getUploadRunnable();
        delayedPoster.cancel();
        if (Build.VERSION.SDK_INT >= 24) {
            Context context = measurementManager.context;
            JobScheduler service = (JobScheduler) context.getSystemService("jobscheduler");
            if (service != null) {
                int jobId = this.getJobId();
                service.cancel(jobId);
            }
        }
    }

    // The job id is derived from the package name and cached.
    public final int getJobId() {
        // For package name x the id is "measurementx".hashCode(). It can be negative and is the
        // same on every run, because String.hashCode is fixed by the language.
        if (this.jobId == null) {
            Object[] objArr = new Object[1];
            String packageName = this.measurement.context.getPackageName();
            objArr[0] = packageName;
            StringBuilder sb = new StringBuilder("measurement");
            String str = String.valueOf(objArr[0]);
            sb.append(str);
            String str2 = sb.toString();
            int hashCode = str2.hashCode();
            this.jobId = Integer.valueOf(hashCode);
        }
        return this.jobId.intValue();
    }

    public final DelayedPoster getUploadRunnable() {
        // Created once and reused, so the scheduler's cancel always targets this same instance.
        if (this.delayedUpload == null) {
            Checks clockSource = this.clockSource;
            ServiceHelper measurementManager = clockSource.measurement;
            DelayedUpload delayedUpload = new DelayedUpload(this, measurementManager);
            this.delayedUpload = delayedUpload;
        }
        return this.delayedUpload;
    }

    public final PendingIntent getUploadIntent() {
        ServiceHelper measurementManager = this.measurement;
        Context context = measurementManager.context;
        Intent intent = new Intent();
        // The intent is rebuilt identically on each call with the same request code 0.
        // PendingIntent matching therefore finds a previously registered alarm for cancel.
        Intent intent2 = intent.setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver");
        intent2.setAction("com.google.android.gms.measurement.UPLOAD");
        int flag = PendingIntentFlags.MUTABLE;
        return PendingIntent.getBroadcast(context, 0, intent2, flag);
    }
}
