package app.ads2;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * The ad id signal of a request: the advertising id info (null when it could not be read), an id
 * given in its place (null from the current sources) and the paid ad id token (an empty
 * ExpiringToken when none was fetched).
 */
public final class AdIdSignal {
    public final AdvertisingIdClient.Info info;
    public final String adId;
    public final ExpiringToken paidToken;

    public AdIdSignal(AdvertisingIdClient.Info info, String adId, ExpiringToken paidToken) {
        this.info = info;
        this.adId = adId;
        this.paidToken = paidToken;
    }
}
