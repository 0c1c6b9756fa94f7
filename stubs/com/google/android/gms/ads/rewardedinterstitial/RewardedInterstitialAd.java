// Stand-in for Google Mobile Ads' RewardedInterstitialAd: a loaded rewarded interstitial ad.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAd {
}
