// Stand-in for Google Mobile Ads' formats.zzg (minified name): the view that shows a unified
// native ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class zzg extends FrameLayout {
    /** The ad this view shows. */
    public UnifiedNativeAd nativeAd;

    public zzg(Context context) {
        super(context);
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        this.nativeAd = ad;
    }
}
