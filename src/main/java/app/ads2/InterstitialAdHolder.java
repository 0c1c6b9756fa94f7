package app.ads2;

import com.google.android.gms.ads.mediation.MediationInterstitialAd;

/**
 * Holds the interstitial ad a mediation adapter loaded: QueryInfoAdLoader stores it here before it
 * tells the listener the ad loaded, so the listener can already reach it. Null until then.
 */
public final class InterstitialAdHolder {
    public MediationInterstitialAd ad;
}
