package app.ads2;

import android.os.Binder;

/**
 * The response info a load error carries as its binder (zze.zze): the id of the server response
 * and the name of the ad source (mediation adapter) that served or failed it.
 */
public final class ResponseInfoBinder extends Binder {
    public final String responseId;
    public final String adSourceName;

    public ResponseInfoBinder(String responseId, String adSourceName) {
        this.responseId = responseId;
        this.adSourceName = adSourceName;
    }
}
