// Stand-in for Google Mobile Ads' formats.NativeAd: holds the Image asset type of native ads.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();

        public abstract double getScale();

        public abstract android.net.Uri getUri();

        public int zza() {
            return -1;
        }

        public int zzb() {
            return -1;
        }
    }

    public abstract static class AdChoicesInfo {
        public abstract java.util.List<Image> getImages();

        public abstract CharSequence getText();
    }
}
