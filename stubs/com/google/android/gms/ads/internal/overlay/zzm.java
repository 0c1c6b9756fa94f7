// Stand-in for the Google Mobile Ads SDK's overlay.zzm: opens the full-screen ad overlay described
// by an AdOverlayInfoParcel. The stand-in keeps the last overlay asked for.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public final class zzm {
    private static AdOverlayInfoParcel lastShown;

    private zzm() {
    }

    /** Opens the overlay (trusted: the request comes from the SDK itself). */
    public static synchronized void zza(Context context, AdOverlayInfoParcel info, boolean trusted) {
        lastShown = info;
    }

    public static synchronized AdOverlayInfoParcel lastShown() {
        return lastShown;
    }
}
