/*
 * MacFactory subclass that only stores the zzq request info given to its constructor.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzq;

public final class RequestInfoHolder extends MacFactory {

    public final zzq requestInfo;

    public RequestInfoHolder(zzq requestInfo) {
        this.requestInfo = requestInfo;
    }
}
