// Stand-in for Google Mobile Ads' formats.zze (minified name): the holder attached to a native ad
// view; zza maps each view to its holder.
package com.google.android.gms.ads.formats;

import android.view.View;

import java.util.WeakHashMap;

public final class zze {
    public static final WeakHashMap<View, zze> zza = new WeakHashMap<>();
    /** The ad the held view shows. */
    public UnifiedNativeAd nativeAd;

    public void setNativeAd(UnifiedNativeAd ad) {
        this.nativeAd = ad;
    }
}
