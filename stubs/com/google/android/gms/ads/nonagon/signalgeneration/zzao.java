// Stand-in for Google Mobile Ads' internal result of signal generation (minified name zzao): the
// generated signal string, in zza.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzao {
    public final String zza;

    public zzao(String zza) {
        this.zza = zza;
    }
}
