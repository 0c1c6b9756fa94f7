/*
 * Binder client for the remote ad request service. The constructor hands an unwrapped context, the
 * looper and both listeners to the base client. When the service binds, createServiceInterface
 * turns the IBinder into an IAdService, and getServiceOrThrow later returns that interface cast to
 * IAdService.
 */
package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;

import app.server.auth.ConnectionCallbacks;

public final class AdRequestServiceClient extends zzc {
    public AdRequestServiceClient(Context context, Looper looper, ConnectionCallbacks.ConnectionListener listener, ConnectionCallbacks.FailureListener onFailedListener) {
        // The context passes through SafeContextWrapper.unwrap before the base class receives it.
        super(SafeContextWrapper.unwrap(context),
                looper,
                8,
                listener,
                onFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IAdService iAdService;
        // A null binder yields a null service instead of a proxy.
        if (iBinder == null) {
            iAdService = null;
        } else {
            // Binder returns the local object only when the service runs in the same process, and
            // that object is used directly; otherwise a proxy makes the calls across processes.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
            if (queryLocalInterface instanceof IAdService) {
                iAdService = (IAdService) queryLocalInterface;
            } else {
                iAdService = new AdRequestServiceProxy(iBinder);
            }
        }
        return iAdService;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    /**
     * The service returned by the base class is cast to IAdService; a dead connection surfaces as
     * DeadObjectException.
     */
    public final IAdService getServiceOrThrow() throws DeadObjectException {
        return (IAdService) super.getService();
    }
}
