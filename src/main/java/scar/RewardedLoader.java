/*
 * Keeps the constructor's context, placement request data and handlers. loadAd asks the Google
 * Mobile Ads rewarded loader for the placement's ad with a plain AdRequest and waits for its
 * callback. On success the callback saves the ad and then signals adHandler and the listener; on
 * failure it gives adHandler the error code and description.
 */
package scar;

import adapter.AdEventHandler;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import request.AdRequestData;
import request.LoadListener;

/**
 * Loads one SCAR rewarded ad for a placement and reports the outcome to the ad handler; the
 * listener given to loadAd hears only a successful load.
 */
public final class RewardedLoader {
    public final Context context;
    public final QueryInfo queryInfo;
    public final AdRequestData adRequest;
    public final AdEventHandler eventHandler;
    public final ScarRewardedAdHandler adHandler;
    /**
     * The loaded ad; null until a load succeeds.
     */
    public RewardedAd ad;

    public RewardedLoader(Context context, QueryInfo queryInfo, AdRequestData adRequest,
            AdEventHandler eventHandler, ScarRewardedAdHandler adHandler) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.adRequest = adRequest;
        this.eventHandler = eventHandler;
        this.adHandler = adHandler;
    }

    public void loadAd(final LoadListener listener) {
        // A request built with no options, so the placement id alone selects the ad.
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(context, adRequest.placementId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
                // The ad is assigned first, so anything adHandler or the listener runs can already
                // use it.
                ad = loadedAd;
                adHandler.onAdLoaded();
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only adHandler hears a failure, and ad stays as it was: null unless an earlier
                // load succeeded.
                adHandler.onAdFailedToLoad(error.getCode(), error.toString());
            }
        });
    }
}
