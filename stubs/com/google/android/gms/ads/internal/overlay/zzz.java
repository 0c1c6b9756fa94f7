// Stand-in for Google Mobile Ads' minified overlay listener com.google.android.gms.ads.internal.overlay.zzz: told when an ad overlay closes.
package com.google.android.gms.ads.internal.overlay;

public interface zzz {
    void zzg();
}
