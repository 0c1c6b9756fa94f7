// Stand-in for Facebook Audience Network's AudienceNetworkAds: the ad service is not rebuilt; it
// only records that the SDK was started.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
