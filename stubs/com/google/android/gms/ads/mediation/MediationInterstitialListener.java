// Stand-in for Google Mobile Ads' MediationInterstitialListener: the interstitial events a
// mediation adapter reports.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
