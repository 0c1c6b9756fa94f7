/*
 * Builds a native ad view delegate from a binder. The base class is given an implementation class
 * name, and createDelegate returns the in-process interface when the binder has one, otherwise a
 * proxy over it.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.base.DelegateCreatorBase;

public final class NativeAdViewDelegateCreator extends DelegateCreatorBase {
    public NativeAdViewDelegateCreator() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    public final Object createDelegate(IBinder iBinder) {
        ViewBinderInterface delegate;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            delegate = null;
        } else {
            // queryLocalInterface gives a local object only for a same-process binder; otherwise
            // it returns null, which fails the instanceof check and leads to the proxy.
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
            delegate = local instanceof ViewBinderInterface ? (ViewBinderInterface) local : new NativeAdViewDelegateCreatorProxy(iBinder);
        }
        return delegate;
    }
}
