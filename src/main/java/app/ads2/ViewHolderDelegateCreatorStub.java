/*
 * Binder interface factory that turns an IBinder into a NativeAdViewHolderDelegate. A local object
 * of that type is returned as is, any other binder gets a new proxy, and a null binder yields
 * null.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.remote.BinderInterfaceFactory;

public final class ViewHolderDelegateCreatorStub extends BinderInterfaceFactory {
    public ViewHolderDelegateCreatorStub() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder binder) {
        Object result = null;
        if (binder != null) {
            // This descriptor differs from the class name given to the superclass, and
            // queryLocalInterface matches against it.
            String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator";
            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            // A local interface of another type also falls through to the proxy.
            if (iface instanceof NativeAdViewHolderDelegate) {
                return (NativeAdViewHolderDelegate) iface;
            }
            return new NativeAdViewHolderDelegateProxy(binder);
        }
        return result;
    }
}
