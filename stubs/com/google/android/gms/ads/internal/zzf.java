// Stand-in for the Google Mobile Ads SDK's internal zzf: the hooks told when an ad's view is
// recorded for an impression (zza) and when a click (zzb) or an impression (zzc) is reported.
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzf {
    void zza(View view);

    void zzb();

    void zzc();
}
