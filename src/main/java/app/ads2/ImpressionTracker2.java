/*
 * Gates ad click and impression reporting on a one-time attach. The first zza call sets
 * impressionFired, fires the ping tracker and starts visibility tracking of the view. After that,
 * zzb forwards clicks, and zzc marks the load listener done and notifies the network tracker of an
 * impression. Calls to zzb or zzc made before zza are dropped, not queued.
 */
package app.ads2;

import android.view.View;

import com.google.android.gms.ads.internal.zzf;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImpressionTracker2 implements zzf {
    public final ClickTracker clickListener;
    public final PingTracker pingTracker;
    public final TrackedSet networkTracker;
    public final ObservableSet loadListener;
    public final ViewVisibilityTracker2 viewHandler;
    /**
     * Set once by zza and never cleared here, so gating lasts for the tracker's lifetime.
     */
    public final AtomicBoolean impressionFired = new AtomicBoolean(false);

    public ImpressionTracker2(
            final ClickTracker clickListener,
            final ObservableSet loadListener,
            final TrackedSet networkTracker,
            final ViewVisibilityTracker2 viewHandler,
            final PingTracker pingTracker
    ) {
        this.clickListener = clickListener;
        this.loadListener = loadListener;
        this.networkTracker = networkTracker;
        this.pingTracker = pingTracker;
        this.viewHandler = viewHandler;
    }

    // Clicks are forwarded only after the view has been attached
    @Override
    public final void zzb() {
        if (this.impressionFired.get()) {
            clickListener.onAdClicked();
        }
    }

    // Impressions are reported only after the view has been attached
    @Override
    public final void zzc() {
        if (this.impressionFired.get()) {
            this.loadListener.markDone();
            // The notification is made while holding the network tracker's monitor, so it is
            // serialized with other code that locks the same object.
            synchronized (this.networkTracker) {
                this.networkTracker.notifyAll(EventKind.IMPRESSION);
            }
        }
    }

    /**
     * compareAndSet makes later calls return early, so the ping fires and tracking starts at most
     * once per instance, even with concurrent callers.
     */
    @Override
    public final synchronized void zza(View view) {
        if (!impressionFired.compareAndSet(false, true)) return;

        pingTracker.fire();
        viewHandler.trackView(view);
    }
}
