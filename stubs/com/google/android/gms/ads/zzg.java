// Stand-in for the Google Mobile Ads SDK's zzg, the features of the ads cache service: zza is the
// cache feature a connected cache service may report, zzb the features the cache client's API
// offers. The first commit gives no name or version: zza is named "cache" after what its callers
// call it (CacheConnector's "cache feature") with the lowest version, 1, and zzb holds zza alone.
package com.google.android.gms.ads;

import common.Feature;

public final class zzg {
    public static final Feature zza = new Feature("cache", 1L);
    public static final Feature[] zzb = {zza};

    private zzg() {
    }
}
