/*
 * Relays the outcome of an interstitial load to an InterstitialOwner, along with the ad unit id
 * and request id captured at construction.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialOwner owner;
    public final String adUnitId;
    public final String requestId;

    public InterstitialLoadCallback(InterstitialOwner owner, String adUnitId, String requestId) {
        super();
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The failure path passes only a text description and the request id; the ad unit id is
        // not forwarded.
        String errorDescription = InterstitialOwner.describeError(loadAdError);
        owner.onLoadFailed(errorDescription, requestId);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        String adUnitId = this.adUnitId;
        String requestId = this.requestId;
        owner.onLoaded(interstitialAd, adUnitId, requestId);
    }
}
