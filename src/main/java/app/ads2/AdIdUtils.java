package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Advertising id lookups.
 */
public final class AdIdUtils {
    private AdIdUtils() {
    }

    /**
     * Asks Play services for the advertising id info of this device; null when it cannot be had
     * (no Play services, no connection, or called on the main thread).
     */
    public static AdvertisingIdClient.Info fetch(Context context) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            return null;
        }
    }
}
