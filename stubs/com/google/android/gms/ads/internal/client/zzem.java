// Stand-in for Google Mobile Ads' internal zzem (minified name): what a generated QueryInfo holds,
// the query string, its bundle and the request id.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public final class zzem {
    /** The query string. */
    public final String zza;
    /** The query's bundle. */
    public final Bundle zzb;
    /** The request id. */
    public final String zzc;

    public zzem(String query, Bundle bundle, String requestId) {
        this.zza = query;
        this.zzb = bundle;
        this.zzc = requestId;
    }
}
