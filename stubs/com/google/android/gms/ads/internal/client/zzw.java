// Stand-in for Google Mobile Ads' internal client parcel zzw (minified name): the code reads its int
// field zza.
package com.google.android.gms.ads.internal.client;

public final class zzw {
    public int zza;
}
