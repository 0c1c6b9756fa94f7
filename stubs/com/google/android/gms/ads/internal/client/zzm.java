// Stand-in for the Google Mobile Ads SDK's client.zzm: the builder of a request parcel (zzl);
// zza() makes the parcel - with nothing set, a default request with empty extras.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public final class zzm {
    /** The request parcel built from what was set. */
    public zzl zza() {
        zzl request = new zzl();
        request.zzm = new Bundle();
        return request;
    }
}
