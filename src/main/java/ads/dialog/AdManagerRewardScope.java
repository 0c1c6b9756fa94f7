package ads.dialog;

/**
 * Ties BannerCloseCallback to the interstitial scope of its ad manager.
 */
public final class AdManagerRewardScope {
    public final AdManager.AdManagerInterstitialScope outer;

    public AdManagerRewardScope(AdManager.AdManagerInterstitialScope outer) {
        this.outer = outer;
    }
}
