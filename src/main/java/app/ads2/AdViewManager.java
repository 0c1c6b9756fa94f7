package app.ads2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

/**
 * Owns the banner loads it starts, each under its own request id: AdViewListener reports the
 * loaded view or the failure text back here, and the owner keeps them by request id until a
 * caller takes them.
 */
public final class AdViewManager {
    /** Loaded views by request id. */
    public final HashMap<String, AdView> loadedViews = new HashMap<>();
    /** The ad unit each loaded view belongs to, by request id. */
    public final HashMap<String, String> adUnitIds = new HashMap<>();
    /** Failure descriptions by request id. */
    public final HashMap<String, String> failures = new HashMap<>();

    /** The text of a load error: its message, or "" when there is no error or no message. */
    public static String describeError(LoadAdError loadAdError) {
        if (loadAdError == null) {
            return "";
        }
        String message = loadAdError.getMessage();
        return message != null ? message : "";
    }

    /** Records the view loaded for requestId; a failure recorded earlier for it is dropped. */
    public final synchronized void onLoaded(AdView adView, String adUnitId, String requestId) {
        this.loadedViews.put(requestId, adView);
        this.adUnitIds.put(requestId, adUnitId);
        this.failures.remove(requestId);
    }

    /** Records why the load of requestId failed. */
    public final synchronized void reportFailure(String description, String requestId) {
        this.failures.put(requestId, description);
    }
}
