package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Fetches the paid ad id token for an advertising id and package. This build has no service that
 * issues paid ad id tokens, so a fetch fails with IOException; AdIdSignalFunction reports it and
 * sends the empty token. Both flags that lead here (gads:adid_v1_flag, gads:adid_v2_flag) default
 * to off.
 */
public final class AdIdClientWrapper {
    public final Context context;

    public AdIdClientWrapper(Context context) {
        this.context = context;
    }

    /**
     * @throws IllegalArgumentException for an empty advertising id or package name
     * @throws IOException when no token can be fetched
     */
    public final ExpiringToken fetch(String adId, String packageName, long timeoutMs, boolean debugMode) throws IOException {
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("Ad id and package name are required.");
        }
        throw new IOException("No paid ad id service is available.");
    }
}
