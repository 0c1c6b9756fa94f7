/*
 * Relays an AdView's load outcome to its AdViewManager, tagging each callback with the ad unit,
 * view and request id captured at construction so the manager can match the event to the request
 * that started it.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdViewListener extends AdListener
{
    public final String adUnitId;
    public final AdView adView;
    public final AdViewManager owner;
    public final String requestId;
    
    public AdViewListener(final AdViewManager owner, final String adUnitId, final AdView adView, final String requestId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.adView = adView;
        this.requestId = requestId;
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // The manager turns the load error into text before it is reported against this request
        // id.
        this.owner.reportFailure(AdViewManager.describeError(loadAdError), this.requestId);
    }
    
    @Override
    public final void onAdLoaded() {
        this.owner.onLoaded(this.adView, this.adUnitId, this.requestId);
    }
}
