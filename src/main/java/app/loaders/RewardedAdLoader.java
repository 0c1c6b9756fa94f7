package app.loaders;

import android.content.Context;

import app.ads.AdConfig;
import app.request.AdLoadListener;
import app.request.AdRequest;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Loads one SCAR rewarded ad for an ad key and reports the outcome to the ad handler; the listener
 * given to loadAd hears only a successful load.
 */
public final class RewardedAdLoader {
    public final Context context;
    public final QueryInfo queryInfo;
    public final AdRequest request;
    public final AdConfig adConfig;
    public final ScarRewardedAdHandler adHandler;
    /**
     * The loaded ad; null until a load succeeds.
     */
    public RewardedAd ad;

    public RewardedAdLoader(Context context, QueryInfo queryInfo, AdRequest request, AdConfig adConfig,
            ScarRewardedAdHandler adHandler) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.request = request;
        this.adConfig = adConfig;
        this.adHandler = adHandler;
    }

    public void loadAd(final AdLoadListener listener) {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        RewardedAd.load(context, request.adKey, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
                ad = loadedAd;
                adHandler.onAdLoaded();
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adHandler.onAdFailedToLoad(error.getCode(), error.toString());
            }
        });
    }
}
