// Stand-in for the Google Mobile Ads SDK's internal zza: the ad manager handle passed to web views
// and the JS engine; zza() gives a new one.
package com.google.android.gms.ads.internal;

public final class zza {
    public static zza zza() {
        return new zza();
    }
}
