/*
 * Turns a binder for the ad overlay creator service into a client-side object. A same-process
 * implementation is used directly; otherwise the binder is wrapped in a proxy. A null binder
 * yields null.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.base.DelegateCreatorBase;

public final class AdOverlayCreatorStub extends DelegateCreatorBase {

    public AdOverlayCreatorStub() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    public final Object createDelegate(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface comes back only when the binder lives in this process, which lets the
        // call skip proxy marshalling.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        if (iInterfaceQueryLocalInterface instanceof SignalService) {
            return (SignalService) iInterfaceQueryLocalInterface;
        }
        return new SignalServiceProxy(iBinder);
    }
}
