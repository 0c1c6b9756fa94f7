package ads.dialog;

import fallback.BannerFailureListener;

public final class BannerStorageCallback implements BannerFailureListener {
    public final AdHostBinding owner;

    public BannerStorageCallback(AdHostBinding adHostBinding) {
        this.owner = adHostBinding;
    }

    @Override
    public final void onFailure() {
        AdManager adManager = this.owner.outer;
        // Passes "0" when APB_Storage was never written.
        adManager.storageSink.setBanner(adManager.storage.preferences.getString("APB_Storage", "0"));
    }
}
