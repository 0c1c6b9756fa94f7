package app.ads2;

import android.os.IBinder;

/**
 * Proxy for a remote unified native ad mapper (descriptor
 * "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper"), built by
 * MediationAdapterProxy.getVersionInfo when the mapper lives in another process.
 */
public final class UnifiedNativeAdProxy extends RemoteProxy implements Info {
    public UnifiedNativeAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }
}
