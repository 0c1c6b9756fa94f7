// Stand-in for Google Mobile Ads' AdFormat: the ad formats a query can be generated for, in the
// library's order.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE
}
