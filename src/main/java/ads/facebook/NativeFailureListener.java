package ads.facebook;

/**
 * Hears that a Facebook native ad failed to load (ads.ui.FacebookAds.nativeFailureListener).
 */
public interface NativeFailureListener {
    void onFailure();
}
