package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Loads rewarded ads and takes each result through a RewardedLoadCallback2, matched to its request
 * by the request id.
 */
public interface RewardedLoader {
    /** The text an owner reports for a failed load: the error's message. */
    static String errorMessage(LoadAdError loadAdError) {
        return loadAdError == null ? "" : loadAdError.getMessage();
    }

    void onLoaded(RewardedAd ad, String adUnitId, String requestId);

    void onLoadFailed(String errorMessage, String requestId);
}
