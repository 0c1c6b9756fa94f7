package ads.applovin;

/**
 * Hears that an AppLovin native ad failed to load (ads.ui.AppLovinAds.failureListener).
 */
public interface AppLovinFailureListener {
    void onFailure();
}
