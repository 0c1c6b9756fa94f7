/*
 * Client for a remote HTTP asset cache service. It connects through the base client using the
 * unwrapped context, and turns the bound binder into an HttpAssetsCacheProxy. getHttpService casts
 * the base client's service object to that proxy type.
 */
package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;

import app.server.auth.ConnectionCallbacks;

public final class HttpAssetsCacheClient extends zzc {
    public HttpAssetsCacheClient(Context context, Looper looper, ConnectionCallbacks.ConnectionListener connectionCallback, ConnectionCallbacks.FailureListener connectionFailedCallback) {
        super(SafeContextWrapper.unwrap(context), looper, 166, connectionCallback, connectionFailedCallback);
    }

    public final HttpAssetsCacheProxy getHttpService() throws DeadObjectException {
        return (HttpAssetsCacheProxy) super.getService();
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder gives a null interface instead of a proxy around nothing.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
        // queryLocalInterface returns an object only when the binder's implementation lives in
        // this process. That object is reused if it is already a proxy; otherwise a new proxy
        // wraps the binder.
        return localInterface instanceof HttpAssetsCacheProxy ? (HttpAssetsCacheProxy) localInterface : new HttpAssetsCacheProxy(binder);
    }

    @Override
    public final String getServiceDescriptor() {
        // The descriptor must match the string queried above, or the local lookup never finds the
        // service.
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }
}
