// Stand-in for Google Play services' AdvertisingIdClient: there is no Play services here, so the advertising id lookup fails the way it does on a device without it.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    private static volatile boolean skipGmsCoreVersionCheck;

    public AdvertisingIdClient(Context context) {
    }

    /** Connects to the advertising id service; always fails, as Google Play services is absent. */
    public void start() throws IOException, app.ads2.ApiErrors.NotAvailableException, app.ads2.ApiErrors.RepairableException {
        throw new app.ads2.ApiErrors.NotAvailableException();
    }

    public static void setShouldSkipGmsCoreVersionCheck(boolean skip) {
        skipGmsCoreVersionCheck = skip;
    }

    /** Always fails: the advertising id comes from Google Play services, which is absent. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services is not available");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return this.id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return this.limitAdTrackingEnabled;
        }
    }
}
