package app.ads2;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** A loaded app-open ad: the remote ad it stands for and the ad unit it was loaded for. */
public final class AppOpenAdWrapper extends AppOpenAd {
    public final AdPayload payload;
    public final String adUnitId;

    public AppOpenAdWrapper(AdPayload payload, String adUnitId) {
        this.payload = payload;
        this.adUnitId = adUnitId;
    }
}
