package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;

/**
 * The parameters an ad was requested with, as AdResponseBuilder.buildResponse gathers them: the
 * request, the ad unit, the app's version code, the ad format and the ad size.
 */
public final class AdResponse {
    public final zzl adRequest;
    public final String adUnit;
    public final int appVersion;
    public final int adFormat;
    public final zzw size;

    public AdResponse(zzl adRequest, String adUnit, int appVersion, int adFormat, zzw size) {
        this.adRequest = adRequest;
        this.adUnit = adUnit;
        this.appVersion = appVersion;
        this.adFormat = adFormat;
        this.size = size;
    }
}
