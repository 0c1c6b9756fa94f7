// Stand-in for Google Mobile Ads' AdFormat: the ad formats a query can be generated for.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
