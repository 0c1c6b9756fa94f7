package ads.dialog;

/**
 * Ties an AppLovin failure callback (NativeCloseCallback) to the ad manager it belongs to.
 */
public final class AdManagerNativeScope {
    public final AdManager outer;

    public AdManagerNativeScope(AdManager outer) {
        this.outer = outer;
    }
}
