// Stand-in for the Google Mobile Ads SDK's zzg, the features of the ads cache service: zza is the
// cache feature a connected cache service may report, zzb the features the cache client's API
// offers. The names and versions are chosen here (the first commit does not give them).
package com.google.android.gms.ads;

import common.Feature;

public final class zzg {
    public static final Feature zza = new Feature("ads_cache_service", 1L);
    public static final Feature[] zzb = {zza};

    private zzg() {
    }
}
