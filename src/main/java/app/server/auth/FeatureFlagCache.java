package app.server.auth;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.fK;

import common.AvailabilityChecker;

/**
 * Remembers the availability of Google Play services per version asked for (flags: version to
 * error code), so it is checked once.
 */
public final class FeatureFlagCache {
    public final SparseIntArray flags = new SparseIntArray();
    public final AvailabilityChecker availability;

    public FeatureFlagCache(AvailabilityChecker availability) {
        Preconditions.checkNotNull(availability);
        this.availability = availability;
    }

    /**
     * 0 when the client can connect; otherwise the error code of Google Play services. Clients
     * that do not need Google Play services always get 0.
     */
    public final int getErrorCode(Context context, fK.qH client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int key = 0;
        int code = flags.get(key, -1);
        if (code != -1) {
            return code;
        }
        code = availability.checkGooglePlayServicesAvailable(context);
        flags.put(key, code);
        return code;
    }
}
