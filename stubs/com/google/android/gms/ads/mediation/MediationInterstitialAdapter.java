// Stand-in for Google Mobile Ads' MediationInterstitialAdapter: an adapter that serves
// interstitial ads through mediation.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
