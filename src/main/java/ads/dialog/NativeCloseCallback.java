/*
 * AppLovin failure listener that reads the native scope's outer reference twice and changes
 * nothing; a null there throws NullPointerException.
 */
package ads.dialog;

import ads.applovin.AppLovinFailureListener;

public final class NativeCloseCallback implements AppLovinFailureListener {
    public final AdManagerNativeScope owner;

    public NativeCloseCallback(AdManagerNativeScope adManagerNativeScope) {
        this.owner = adManagerNativeScope;
    }

    @Override
    public final void onFailure() {
        AdManagerNativeScope scope = this.owner;
        scope.outer.getClass();
        scope.outer.getClass();
    }
}
