// Stand-in for the Google Mobile Ads SDK's client.zzp: turns the internal form of a public ad
// request (zzdx) into the request parcel (zzl) sent with a load; zza is the shared instance.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Bundle;

public final class zzp {
    public static final zzp zza = new zzp();

    private zzp() {
    }

    /**
     * The parcel for the request: its extras (copied) and its content URL, in zzl.zzp where the
     * loaders read it.
     */
    public zzl zza(Context context, zzdx request) {
        zzl parcel = new zzl();
        parcel.zzm = new Bundle(request.zza);
        parcel.zzp = request.zzb;
        return parcel;
    }
}
