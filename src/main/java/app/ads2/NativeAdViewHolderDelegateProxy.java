/*
 * Binds a remote INativeAdViewHolderDelegateCreator binder to the NativeAdViewHolderDelegate
 * interface; it sends no transactions of its own.
 */
package app.ads2;

import android.os.IBinder;

/** Binder proxy for a remote INativeAdViewHolderDelegateCreator. */
public final class NativeAdViewHolderDelegateProxy extends RemoteProxy implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
