/*
 * Adapts an internal load-callback stub to the public app-open load callback: a loaded payload is
 * wrapped with the ad unit id and reported as loaded, while an error is converted and reported as
 * a failure.
 */
package app.ads2;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenLoadCallbackAdapter extends AppOpenAdLoadCallbackStub {
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final String adUnitId;

    public AppOpenLoadCallbackAdapter(AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback, String str) {
        this.loadCallback = appOpenAdLoadCallback;
        this.adUnitId = str;
    }

    @Override
    public final void onAdEvent(AdPayload payload) {
        // With a null callback, load results are silently discarded.
        if (this.loadCallback != null) {
            this.loadCallback.onAdLoaded(new AppOpenAdWrapper(payload, this.adUnitId));
        }
    }

    @Override
    public final void onAdResponse(zze error) {
        if (this.loadCallback != null) {
            // The internal error object converts itself to the public error type through zzb
            // before being handed on.
            this.loadCallback.onAdFailedToLoad(error.zzb());
        }
    }

    @Override
    public final void onError(int i) {
    }
}
