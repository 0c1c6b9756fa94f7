/*
 * When a banner load fails, falls back to loading an AppLovin banner with the string stored under
 * APB_Storage in the manager's preferences, or "0" if that key is missing.
 */
package ads.dialog;

import ads.facebook.BannerFailureListener;

public final class BannerStorageCallback implements BannerFailureListener {
    public final AdManager.AdHostBinding owner;

    public BannerStorageCallback(AdManager.AdHostBinding adHostBinding) {
        this.owner = adHostBinding;
    }

    @Override
    public final void onFailure() {
        AdManager adManager = this.owner.manager;
        adManager.appLovinAds.loadBanner(adManager.storage.preferences.getString("APB_Storage", "0"));
    }
}
