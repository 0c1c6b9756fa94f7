// Stand-in for the Google Mobile Ads SDK's mediation MediationInterstitialAd: an interstitial ad a
// mediation adapter has loaded. The code here only holds and passes it; no member is called.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAd {
}
