package app.ads2;

import android.os.IBinder;

/**
 * Proxy for a remote native app-install ad mapper (descriptor
 * "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper"), as
 * MediationAdapterProxy.getInfo returns it.
 */
public final class VideoController2 extends RemoteProxy {
    public VideoController2(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }
}
