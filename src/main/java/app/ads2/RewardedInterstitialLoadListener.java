/*
 * Forwards load results from the remote rewarded-ad callback to the app's
 * RewardedInterstitialAdLoadCallback. A failure passes adError.zzb() to onAdFailedToLoad, and
 * success delivers the stored LoadedRewardedInterstitialAd. Both paths do nothing when the
 * callback is null.
 */
package app.ads2;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadListener extends RewardedAdLoadCallbackStub {

    public final RewardedInterstitialAdLoadCallback callback;

    public final LoadedRewardedInterstitialAd rewardedAd;

    public RewardedInterstitialLoadListener(RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback, LoadedRewardedInterstitialAd rewardedAd) {
        callback = rewardedInterstitialAdLoadCallback;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onErrorCode(int errorCode) {
    }

    @Override
    public final void onAdInfo(zze adError) {
        if (callback != null) {
            callback.onAdFailedToLoad(adError.zzb());
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback loadCallback = callback;
        if (loadCallback != null) {
            // A null ad drops the success event, so the callback receives neither onAdLoaded nor a
            // failure.
            if (rewardedAd != null) {
                loadCallback.onAdLoaded(rewardedAd);
            }
        }
    }
}
