// Stand-in for the Google Mobile Ads SDK's client.zzc: a preloaded ad response carried in a
// request: the ad response JSON (zza) and the request JSON it answered (zzb).
package com.google.android.gms.ads.internal.client;

public final class zzc {
    public final String zza;
    public final String zzb;

    public zzc(String zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
