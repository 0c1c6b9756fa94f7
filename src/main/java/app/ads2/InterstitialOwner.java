package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads interstitial ads and takes each result through an InterstitialLoadCallback, matched to its
 * request by the request id.
 */
public interface InterstitialOwner {
    /** The text an owner reports for a failed load: the error's message. */
    static String describeError(LoadAdError loadAdError) {
        return loadAdError == null ? "" : loadAdError.getMessage();
    }

    void onLoaded(InterstitialAd interstitialAd, String adUnitId, String requestId);

    void onLoadFailed(String errorDescription, String requestId);
}
