/*
 * Adapts the SDK's rewarded-ad load callback to a RewardedLoader, carrying the ad unit id and
 * request id fixed when the callback was created. A loaded ad is passed on together with both ids.
 * A failure is turned into a message by RewardedLoader.errorMessage and passed on with the request
 * id only.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback2 extends RewardedAdLoadCallback {

    public final RewardedLoader owner;
    public final String adUnitId;
    public final String requestId;

    public RewardedLoadCallback2(RewardedLoader rewardedLoader, String adUnitId, String requestId) {
        this.owner = rewardedLoader;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        RewardedAd ad = (RewardedAd) obj;
        String str = this.adUnitId;
        String str2 = this.requestId;
        this.owner.onLoaded(ad, str, str2);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String str = RewardedLoader.errorMessage(loadAdError);
        String str2 = this.requestId;
        this.owner.onLoadFailed(str, str2);
    }
}
