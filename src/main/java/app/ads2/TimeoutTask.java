/*
 * Timeout handler for a signal request. Under the shared lock, it acts only if the future has not
 * finished yet. It reports the elapsed time and a timeout to the owner's status and both trackers.
 * It then marks the request as timed out, logs it, and completes the future with false.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

public final class TimeoutTask implements Runnable {
    public final long startTime;
    public final Deferred future;
    public final SignalsConfig owner;
    public final AdInfoBuilder request;
    public final Object lock;
    public final String tag;

    public TimeoutTask(long startTime, Deferred future, SignalsConfig owner, AdInfoBuilder request, Object lock, String tag) {
        this.owner = owner;
        this.lock = lock;
        this.future = future;
        this.tag = tag;
        this.startTime = startTime;
        this.request = request;
    }

    @Override
    public final void run() {
        synchronized (this.lock) {
            if (!this.future.isDone()) {
                // Elapsed milliseconds are cast to int; for example, a start of 1000 and a current
                // time of 3500 report 2500.
                this.owner.reportStatus(this.tag, (int) (zzt.zzB().currentTimeMillis() - this.startTime), "Timeout.", false);
                this.owner.primaryTracker.report(this.tag, "timeout");
                this.owner.secondaryTracker.report(this.tag, "timeout");
                StatusLogger logger = this.owner.statusLogger;
                this.request.setStatus("Timeout");
                this.request.zzf(false);
                logger.log(this.request.zzl());
                this.future.zzd(Boolean.FALSE);
            }
        }
    }
}
