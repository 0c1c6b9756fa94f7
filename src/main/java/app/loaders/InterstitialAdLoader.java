/*
 * Requests one interstitial ad from the Google Mobile Ads SDK under request.adKey and routes the
 * outcome. On success it stores the ad, then tells the ad handler, then the listener. On failure
 * it tells only the ad handler, passing the error code and the error's text. The load is
 * asynchronous, so ad stays null until onAdLoaded runs.
 */
package app.loaders;

import android.content.Context;

import app.ads.AdConfig;
import app.request.AdLoadListener;
import app.request.AdRequest;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/**
 * Loads one SCAR interstitial ad for an ad key and reports the outcome to the ad handler; the
 * listener given to loadAd hears only a successful load.
 */
public final class InterstitialAdLoader {
    public final Context context;
    public final QueryInfo queryInfo;
    public final AdRequest request;
    public final AdConfig adConfig;
    public final ScarInterstitialAdHandler adHandler;
    /**
     * The loaded ad; null until a load succeeds.
     */
    public InterstitialAd ad;

    public InterstitialAdLoader(Context context, QueryInfo queryInfo, AdRequest request, AdConfig adConfig,
            ScarInterstitialAdHandler adHandler) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.request = request;
        this.adConfig = adConfig;
        this.adHandler = adHandler;
    }

    public void loadAd(final AdLoadListener listener) {
        // A fresh SDK request with no extras is built on each call.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        InterstitialAd.load(context, request.adKey, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // The ad is stored before anyone is notified, so the handler and the listener can
                // already reach it through ad.
                ad = loadedAd;
                adHandler.onAdLoaded();
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The listener is not told of failures, so a caller waiting on it hears nothing
                // when the load fails.
                adHandler.onAdFailedToLoad(error.getCode(), error.toString());
            }
        });
    }
}
