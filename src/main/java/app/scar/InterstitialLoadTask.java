/*
 * Runnable posted by ScarLoader that starts an interstitial loader. Once the loader reports a
 * load, the task registers it in the owner's loadedAds under the request's adKey. Only the success
 * callback is overridden.
 */
package app.scar;

import app.loaders.InterstitialAdLoader;
import app.request.AdLoadListener;
import app.request.AdRequest;

public final class InterstitialLoadTask implements Runnable {

    public final ScarLoader owner;
    public final InterstitialAdLoader loader;
    public final AdRequest request;

    public InterstitialLoadTask(ScarLoader owner, InterstitialAdLoader loader, AdRequest request) {
        this.owner = owner;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                owner.loadedAds.put(request.adKey, loader);
            }
        };
        loader.loadAd(listener);
    }

}
