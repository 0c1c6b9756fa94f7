// Stand-in for the Google Mobile Ads SDK's util.zzbo: a helper the SDK makes for one context;
// the app's code only builds it for a context and passes it along.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzbo {
    /** The context the helper was made for. */
    public final Context context;

    public zzbo(Context context) {
        this.context = context;
    }
}
