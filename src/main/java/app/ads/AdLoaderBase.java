package app.ads;

import android.content.Context;

import app.request.AdRequest;
import app.signals.SignalCollector;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of a SCAR ad adapter: collects signals through queryGenerator, loads interstitial and
 * rewarded ads, and keeps each loaded ad's loader under its ad key.
 */
public abstract class AdLoaderBase {
    public final AdConfig adConfig;
    public SignalCollector queryGenerator;
    /**
     * Loaded ads by ad key; a loader is put here once its ad has loaded.
     */
    public final Map<String, Object> loadedAds = new ConcurrentHashMap<>();

    public AdLoaderBase(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public abstract void loadInterstitialAd(Context context, AdRequest request, ScarInterstitialAdHandler adHandler);

    public abstract void loadRewardedAd(Context context, AdRequest request, ScarRewardedAdHandler adHandler);
}
