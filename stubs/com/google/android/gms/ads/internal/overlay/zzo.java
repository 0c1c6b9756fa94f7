// Stand-in for the Google Mobile Ads SDK's overlay.zzo: the listener an ad overlay tells of its
// life (paused, resumed, shown, closed with a reason code, and its two activity events).
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
    void zzb();

    void zzbE();

    void zzbM();

    void zze();

    void zzf(int reason);

    void zzbs();
}
