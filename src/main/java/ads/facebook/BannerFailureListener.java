package ads.facebook;

/**
 * Hears that a Facebook banner failed to load (ads.ui.FacebookAds.bannerFailureListener).
 */
public interface BannerFailureListener {
    void onFailure();
}
