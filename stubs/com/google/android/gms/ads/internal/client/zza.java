// Stand-in for Google Mobile Ads' internal client listener zza (minified name): told when an ad is
// clicked.
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
