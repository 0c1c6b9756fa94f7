package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Hands ad events to the listeners behind it: an ad error (onAdError), a failed load that a loader
 * reports before it starts (reportFailure), and a queued event that a DispatchRunnable2 runs
 * (dispatch).
 */
public interface AdEventDispatcher {
    void onAdError(zze error);

    void reportFailure(zze error);

    void dispatch();
}
