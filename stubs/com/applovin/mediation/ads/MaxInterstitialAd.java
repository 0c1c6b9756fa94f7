// Stand-in for AppLovin MAX's MaxInterstitialAd: no network; a load with an ad unit id answers
// loaded, an empty id answers a MaxError; showAd() of a ready ad reports displayed, then hidden,
// and the ad must be loaded again to be ready again.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd readyAd;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxError error = MaxErrorImpl.checkAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            readyAd = error == null ? new MaxAdImpl(adUnitId, MaxAdFormat.INTERSTITIAL) : null;
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onAdLoaded(readyAd);
            } else {
                listener.onAdLoadFailed(adUnitId, error);
            }
        });
    }

    public boolean isReady() {
        return readyAd != null;
    }

    public void showAd() {
        final MaxAd ad = readyAd;
        if (ad == null) {
            return;
        }
        readyAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        readyAd = null;
        listener = null;
    }
}
