/*
 * AppLovin failure listener that reads the reward scope's nested outer references twice and does
 * nothing else; a null at either level throws NullPointerException.
 */
package ads.dialog;

import ads.applovin.AppLovinFailureListener;

public final class BannerCloseCallback implements AppLovinFailureListener {
    public final AdManagerRewardScope owner;

    public BannerCloseCallback(AdManagerRewardScope adManagerRewardScope) {
        this.owner = adManagerRewardScope;
    }

    @Override
    public final void onFailure() {
        AdManagerRewardScope scope = this.owner;
        scope.outer.outer.getClass();
        scope.outer.outer.getClass();
    }
}
