package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads app-open ads and takes each result through an AppOpenLoadCallback, which passes on the ad
 * unit id and the ad type of its request.
 */
public interface AppOpenManager {
    /** The text an owner reports for a failed load: the error's message. */
    static String errorMessage(LoadAdError loadAdError) {
        return loadAdError == null ? "" : loadAdError.getMessage();
    }

    void onError(String errorMessage, String adType);

    void onLoaded(AppOpenAd ad, String adUnitId, String adType);
}
