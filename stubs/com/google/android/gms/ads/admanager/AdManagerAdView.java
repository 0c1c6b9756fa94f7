// Stand-in for Google Mobile Ads' AdManagerAdView (the Ad Manager banner view): an AdView; the code
// only names its class.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public final class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
