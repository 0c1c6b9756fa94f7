/*
 * AppLovin failure listener whose onFailure only reads the owning scope's outer reference; a null
 * there throws NullPointerException.
 */
package ads.dialog;

import ads.applovin.AppLovinFailureListener;

public final class AdManagerDismissCallback implements AppLovinFailureListener {
    public final AdManagerBannerScope owner;

    public AdManagerDismissCallback(AdManagerBannerScope adManagerBannerScope) {
        this.owner = adManagerBannerScope;
    }

    @Override
    public final void onFailure() {
        this.owner.outer.getClass();
    }
}
