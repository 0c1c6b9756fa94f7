// Stand-in for the Google Mobile Ads SDK's overlay.zzq: the close button's layout, in dp: left
// margin (zza), right margin (zzb), top margin (zzc) and size (zzd).
package com.google.android.gms.ads.internal.overlay;

public final class zzq {
    public int zza;
    public int zzb;
    public int zzc;
    public int zzd;
}
