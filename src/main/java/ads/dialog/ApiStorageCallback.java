/*
 * When an interstitial load fails, sets AdManager.catchEnabled and falls back to loading an
 * AppLovin interstitial with the string stored under API_Storage in the manager's preferences, or
 * "0" if that key is missing.
 */
package ads.dialog;

import ads.facebook.InterstitialFailureListener;

public final class ApiStorageCallback implements InterstitialFailureListener {
    public final AdManagerSetupCallback outer;

    public ApiStorageCallback(AdManagerSetupCallback adManagerSetupCallback) {
        this.outer = adManagerSetupCallback;
    }

    @Override
    public final void onFailure() {
        AdManager.catchEnabled = true;
        AdManager adManager = this.outer.outer;
        adManager.appLovinAds.loadInterstitial(adManager.storage.preferences.getString("API_Storage", "0"));
    }
}
