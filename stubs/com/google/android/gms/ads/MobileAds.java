// Stand-in for Google Mobile Ads' MobileAds: the ad service is not rebuilt; it only records that
// the SDK was started.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The domain of the errors the Google Mobile Ads stand-ins report. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static boolean initialized;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
