package app.ads2;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/**
 * The app-facing custom format ad around the ad's binder (AdInfo3); CustomFormatAdHolder keeps one
 * per loaded ad.
 */
public final class CustomFormatAdWrapper implements NativeCustomFormatAd {
    public final AdInfo3 ad;

    public CustomFormatAdWrapper(AdInfo3 ad) {
        this.ad = ad;
    }
}
