/*
 * AppLovin failure listener whose onFailure only reads the show scope's outer reference; a null
 * there throws NullPointerException.
 */
package ads.dialog;

import ads.applovin.AppLovinFailureListener;

public final class AdManagerShowCallback implements AppLovinFailureListener {
    public final AdManagerShowScope owner;

    public AdManagerShowCallback(AdManagerShowScope adManagerShowScope) {
        this.owner = adManagerShowScope;
    }

    @Override
    public final void onFailure() {
        this.owner.outer.getClass();
    }
}
