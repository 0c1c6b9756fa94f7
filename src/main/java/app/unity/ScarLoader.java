/*
 * Loads interstitial and rewarded ads for an adapter. Each load reads the QueryInfo cached under
 * the request's placement id and builds a loader from the context, that QueryInfo, the request,
 * the inherited event handler and the given ad handler. It then runs a load task through
 * TaskRunner. The QueryInfoCollector created at construction is given this same queryInfoCache,
 * which both load methods read. Loaded ads end up in loadedAds through the tasks' listeners.
 */
package app.unity;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adapter.AdEventHandler;
import adapter.AdapterBase;

import app.signals.KeyedCache;

import request.AdRequestData;

import scar.InterstitialLoader;
import scar.RewardedLoader;

import signals.QueryInfoCollector;

import tasks.TaskRunner;

public final class ScarLoader extends AdapterBase {
    /**
     * Keyed by placement id in both load methods.
     */
    public final KeyedCache<QueryInfo> queryInfoCache = new KeyedCache<>();

    public ScarLoader(AdEventHandler adEventHandler) {
        super(adEventHandler);
        // Assigns the inherited collector field, which must share this cache for the load methods
        // to find its entries.
        queryInfoCollector = new QueryInfoCollector(this.queryInfoCache);
    }

    @Override
    public final void loadInterstitialAd(Context context, AdRequestData adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        QueryInfo queryInfo = this.queryInfoCache.get(adRequest.placementId);
        AdEventHandler eventHandler = this.eventHandler;
        InterstitialLoader interstitialLoader = new InterstitialLoader(context, queryInfo, adRequest, eventHandler, scarInterstitialAdHandler);
        // The load runs as a task, so this method returns before the ad loads. Success shows up
        // only as the task's entry in loadedAds.
        TaskRunner.execute(new InterstitialLoadTask(this, interstitialLoader, adRequest));
    }

    @Override
    public final void loadRewardedAd(Context context, AdRequestData adRequest, ScarRewardedAdHandler scarRewardedAdHandler) {
        // Same lookup as the interstitial path, keyed by the request's placement id.
        QueryInfo queryInfo = this.queryInfoCache.get(adRequest.placementId);
        AdEventHandler eventHandler = this.eventHandler;
        RewardedLoader rewardedLoader = new RewardedLoader(context, queryInfo, adRequest, eventHandler, scarRewardedAdHandler);
        // Returns before the load finishes. The task records the loader only once its listener
        // receives onAdLoaded.
        TaskRunner.execute(new RewardedLoadTask(this, rewardedLoader, adRequest));
    }
}
