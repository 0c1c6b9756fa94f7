// Stand-in for Google Mobile Ads' MediationInterscrollerAd: a mediated interscroller ad's view and
// whether the adapter draws the interscroller effect itself.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationInterscrollerAd {
    View getView();

    boolean shouldDelegateInterscrollerEffect();
}
