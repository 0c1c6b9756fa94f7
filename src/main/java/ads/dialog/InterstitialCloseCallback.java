/*
 * AppLovin failure listener that only reads the interstitial scope's outer reference twice and
 * changes nothing; a null outer throws NullPointerException on the first read.
 */
package ads.dialog;

import ads.applovin.AppLovinFailureListener;

public final class InterstitialCloseCallback implements AppLovinFailureListener {
    public final AdManager.AdManagerInterstitialScope owner;

    public InterstitialCloseCallback(AdManager.AdManagerInterstitialScope adManagerInterstitialScope) {
        this.owner = adManagerInterstitialScope;
    }

    @Override
    public final void onFailure() {
        AdManager.AdManagerInterstitialScope scope = this.owner;
        scope.outer.getClass();
        scope.outer.getClass();
    }
}
