/*
 * AppLovin failure listener that only reads the template scope's nested outer reference; a null at
 * either level throws NullPointerException.
 */
package ads.dialog;

import ads.applovin.AppLovinFailureListener;

public final class TemplateCloseCallback implements AppLovinFailureListener {
    public final AdManagerTemplateScope owner;

    public TemplateCloseCallback(AdManagerTemplateScope adManagerTemplateScope) {
        this.owner = adManagerTemplateScope;
    }

    @Override
    public final void onFailure() {
        this.owner.outer.outer.getClass();
    }
}
