/*
 * Starts one rewarded ad load. When the loader calls onAdLoaded, the task records that loader in
 * the owning ScarLoader's loadedAds, keyed by the request's placement id.
 */
package app.unity;

import request.AdRequestData;
import request.LoadListener;

import scar.RewardedLoader;

public final class RewardedLoadTask implements Runnable {
    public final AdRequestData adRequest;
    public final RewardedLoader loader;
    public final ScarLoader outer;

    public RewardedLoadTask(ScarLoader scarLoader, RewardedLoader rewardedLoader, AdRequestData adRequestData) {
        this.outer = scarLoader;
        this.loader = rewardedLoader;
        this.adRequest = adRequestData;
    }

    @Override
    public final void run() {
        LoadListener listener = new LoadListener() {
            @Override
            public final void onAdLoaded() {
                RewardedLoadTask.this.outer.loadedAds.put(RewardedLoadTask.this.adRequest.placementId, RewardedLoadTask.this.loader);
            }
        };
        // loadedAds gains an entry only after onAdLoaded fires on this listener.
        this.loader.loadAd(listener);
    }
}
