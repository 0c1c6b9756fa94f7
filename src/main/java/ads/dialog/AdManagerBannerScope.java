package ads.dialog;

/**
 * Ties an AppLovin failure callback (AdManagerDismissCallback) to the ad manager it belongs to.
 */
public final class AdManagerBannerScope {
    public final AdManager outer;

    public AdManagerBannerScope(AdManager outer) {
        this.outer = outer;
    }
}
