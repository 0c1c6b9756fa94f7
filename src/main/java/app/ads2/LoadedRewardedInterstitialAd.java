package app.ads2;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/** The rewarded interstitial ad that a successful load hands to the app's load callback. */
public final class LoadedRewardedInterstitialAd extends RewardedInterstitialAd {
}
