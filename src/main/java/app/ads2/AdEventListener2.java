/*
 * Callback set for an ad's lifecycle events, with errors carrying component and message.
 */
package app.ads2;

public interface AdEventListener2 {
    void onAdLoaded();
    void onAdError(AdError2 e, String component, String message);
    void onAdOpened();
    void onAdClosed();
    void onAdImpression();
    void onAdCompleted();
}
