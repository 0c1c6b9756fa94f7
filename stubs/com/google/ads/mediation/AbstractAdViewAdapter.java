// Stand-in for Google Mobile Ads' AbstractAdViewAdapter: the AdMob mediation adapter that serves
// banner and interstitial ads; the listeners name it as the source of each event.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {
}
