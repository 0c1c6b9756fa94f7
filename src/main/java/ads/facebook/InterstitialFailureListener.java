package ads.facebook;

/**
 * Hears that a Facebook interstitial failed to load (ads.ui.FacebookAds.interstitialFailureListener).
 */
public interface InterstitialFailureListener {
    void onFailure();
}
