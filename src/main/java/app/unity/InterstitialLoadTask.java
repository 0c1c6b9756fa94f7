/*
 * Starts one interstitial load. When the loader reports onAdLoaded, the task stores that loader in
 * the owning ScarLoader's loadedAds under the request's placement id. ScarLoader creates the task
 * and hands it to TaskRunner.
 */
package app.unity;

import request.AdRequestData;
import request.LoadListener;

import scar.InterstitialLoader;

public final class InterstitialLoadTask implements Runnable {
    public final AdRequestData adRequest;
    public final InterstitialLoader loader;
    public final ScarLoader outer;

    public InterstitialLoadTask(ScarLoader scarLoader, InterstitialLoader interstitialLoader, AdRequestData adRequestData) {
        this.outer = scarLoader;
        this.loader = interstitialLoader;
        this.adRequest = adRequestData;
    }

    @Override
    public final void run() {
        LoadListener listener = new LoadListener() {
            @Override
            public final void onAdLoaded() {
                InterstitialLoadTask.this.outer.loadedAds.put(InterstitialLoadTask.this.adRequest.placementId, InterstitialLoadTask.this.loader);
            }
        };
        // Nothing is recorded unless the loader calls onAdLoaded on this listener.
        this.loader.loadAd(listener);
    }
}
