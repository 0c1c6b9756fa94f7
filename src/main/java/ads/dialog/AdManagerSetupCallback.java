package ads.dialog;

import ads.callback.AdMobFallbackCallback;

/**
 * Adds no methods, so AdMobFallbackCallback has no abstract methods left to implement.
 */
public final class AdManagerSetupCallback implements AdMobFallbackCallback {
    public final AdManager outer;

    public AdManagerSetupCallback(AdManager adManager) {
        this.outer = adManager;
    }
}
