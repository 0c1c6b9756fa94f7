package ads.callback;

/**
 * Hears that an AdMob native ad failed to load (ads.ui.AdManager.failureCallback).
 */
public interface AdMobFailureListener {
    void onFailure();
}
