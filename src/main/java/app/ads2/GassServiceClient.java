/*
 * Connects to a remote service by overriding the hooks of its zzc base: the interface descriptor
 * and start action strings, the minimum version, and how a raw binder becomes a GassServiceProxy.
 * Callers then use getGassService to get that proxy from the base's getService.
 */
package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;

import app.server.auth.ConnectionCallbacks;

/**
 * 继承api框架提供的zzc类，通过该类实现的代码逻辑去连接服务端api服务，以接口的形式提供一些方法服务
 */
public final class GassServiceClient extends zzc {

    /**
     * Set from the constructor's last argument and reported unchanged by getMinApkVersion.
     */
    public final int clientVersion;

    public GassServiceClient(Context context, Looper looper, ConnectionCallbacks.ConnectionListener listener, ConnectionCallbacks.FailureListener failureListener, int routingOptions) {
        super(context, looper, 116, listener, failureListener);
        clientVersion = routingOptions;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // reuse the local implementation when the service lives in this process
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        // A local object of any other type, or none at all, is replaced by a new proxy wrapping
        // the binder.
        return localInterface instanceof GassServiceProxy ? (GassServiceProxy) localInterface : new GassServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return clientVersion;
    }

    public final GassServiceProxy getGassService() throws DeadObjectException {
        return (GassServiceProxy)super.getService();
    }
}
