package app.ads2;

import android.os.IBinder;

/**
 * Proxy for a remote native content ad mapper (descriptor
 * "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper"), as
 * MediationAdapterProxy.getAdapterResponse returns it.
 */
public final class AdapterResponse extends RemoteProxy {
    public AdapterResponse(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }
}
