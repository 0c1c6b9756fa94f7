// Stand-in for the Google Mobile Ads SDK's client.zzdx: the internal form of a public AdRequest
// (its network extras and content URL) from which the request parcel zzl is made (see zzp).
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public final class zzdx {
    /** The network extras of the request. */
    public final Bundle zza = new Bundle();
    /** The content URL of the request, or null. */
    public String zzb;
}
