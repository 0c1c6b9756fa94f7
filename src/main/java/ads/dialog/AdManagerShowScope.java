package ads.dialog;

/**
 * Ties an AppLovin failure callback (AdManagerShowCallback) to the ad manager it belongs to.
 */
public final class AdManagerShowScope {
    public final AdManager outer;

    public AdManagerShowScope(AdManager outer) {
        this.outer = outer;
    }
}
