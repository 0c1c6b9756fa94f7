// Stand-in for Google Mobile Ads' AdManagerInterstitialAd (the Ad Manager interstitial); the code
// only names its class.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAd {
}
