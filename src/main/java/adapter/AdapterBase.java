package adapter;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import request.AdRequestData;

import signals.QueryInfoCollector;

/**
 * Base of a SCAR ad adapter: loads interstitial and rewarded ads and keeps each loaded ad's loader
 * under its placement id.
 */
public abstract class AdapterBase {
    public final AdEventHandler eventHandler;
    public QueryInfoCollector queryInfoCollector;
    /**
     * Loaded ads by placement id; a loader is put here once its ad has loaded.
     */
    public final Map<String, Object> loadedAds = new ConcurrentHashMap<>();

    public AdapterBase(AdEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public abstract void loadInterstitialAd(Context context, AdRequestData adRequest, ScarInterstitialAdHandler handler);

    public abstract void loadRewardedAd(Context context, AdRequestData adRequest, ScarRewardedAdHandler handler);
}
