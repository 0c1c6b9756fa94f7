// Stand-in for Google Mobile Ads' formats.NativeAd: holds the Image asset type of native ads.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
    public abstract static class Image {
    }
}
