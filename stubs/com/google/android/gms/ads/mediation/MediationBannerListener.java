// Stand-in for Google Mobile Ads' MediationBannerListener: the banner events a mediation adapter
// reports; zzd is the app-event callback under its minified name.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationBannerListener {
    void onAdLoaded(MediationBannerAdapter adapter);

    void onAdFailedToLoad(MediationBannerAdapter adapter, AdError error);

    void onAdOpened(MediationBannerAdapter adapter);

    void onAdClosed(MediationBannerAdapter adapter);

    void onAdClicked(MediationBannerAdapter adapter);

    void zzd(MediationBannerAdapter adapter, String name, String data);
}
