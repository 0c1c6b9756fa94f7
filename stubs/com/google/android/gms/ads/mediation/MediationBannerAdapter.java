// Stand-in for Google Mobile Ads' MediationBannerAdapter: an adapter that serves banner ads
// through mediation.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
