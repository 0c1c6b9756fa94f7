// Stand-in for Unity Ads' SCAR ScarInterstitialAdHandler: told the outcome of a SCAR interstitial load. Unity's
// event bus is not rebuilt, so the outcome is not passed on.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }
}
