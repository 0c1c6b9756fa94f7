/*
 * Keeps the Android context, the placement request data and the handlers given to the constructor.
 * loadAd passes the placement id and a default AdRequest to the Google Mobile Ads interstitial
 * loader. Its asynchronous callback either stores the ad and then tells adHandler and the
 * listener, or passes the error code and text to adHandler.
 */
package scar;

import adapter.AdEventHandler;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import request.AdRequestData;
import request.LoadListener;

/**
 * Loads one SCAR interstitial ad for a placement and reports the outcome to the ad handler; the
 * listener given to loadAd hears only a successful load.
 */
public final class InterstitialLoader {
    public final Context context;
    public final QueryInfo queryInfo;
    public final AdRequestData adRequest;
    public final AdEventHandler eventHandler;
    public final ScarInterstitialAdHandler adHandler;
    /**
     * The loaded ad; null until a load succeeds.
     */
    public InterstitialAd ad;

    public InterstitialLoader(Context context, QueryInfo queryInfo, AdRequestData adRequest,
            AdEventHandler eventHandler, ScarInterstitialAdHandler adHandler) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.adRequest = adRequest;
        this.eventHandler = eventHandler;
        this.adHandler = adHandler;
    }

    public void loadAd(final LoadListener listener) {
        // The request carries no extra options, so only the placement id passed next picks what
        // gets loaded.
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(context, adRequest.placementId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // The ad is stored before either notification, so adHandler or the listener can
                // already read it from the ad field.
                ad = loadedAd;
                adHandler.onAdLoaded();
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // On failure the listener is not called, and ad keeps its earlier value, which
                // stays null if no load has succeeded yet.
                adHandler.onAdFailedToLoad(error.getCode(), error.toString());
            }
        });
    }
}
