package app.ads2;

import android.os.IInterface;

/**
 * The unified native ad mapper of a mediation adapter, seen through a binder (descriptor
 * "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper"). NativeAdMapperStub
 * is its local side.
 */
public interface Info extends IInterface {
}
