// Stand-in for Google Mobile Ads' SearchAdView (the search ads view); the code only names its class.
package com.google.android.gms.ads.search;

import android.content.Context;
import android.widget.FrameLayout;

public final class SearchAdView extends FrameLayout {
    public SearchAdView(Context context) {
        super(context);
    }
}
