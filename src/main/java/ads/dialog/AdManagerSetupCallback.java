package ads.dialog;

import loading.FailureListener;

/**
 * Adds no methods, so FailureListener has no abstract methods left to implement.
 */
public final class AdManagerSetupCallback implements FailureListener {
    public final AdManager outer;

    public AdManagerSetupCallback(AdManager adManager) {
        this.outer = adManager;
    }
}
