// Stand-in for the Google Mobile Ads SDK's util.zzbr: the handle to the SDK's offline-ads
// worker that an ad view and its overlay are given; the app's code only passes it along.
package com.google.android.gms.ads.internal.util;

public class zzbr {
    public zzbr() {
    }
}
