/*
 * Manages a lazily created connection to a cache service and the binder calls made over it. init
 * stores the application context once and, depending on two flag values, either connects right
 * away or registers a listener. connectService builds the client with a failure callback and a
 * success callback, and disconnectService tears it down and clears both the connection and the
 * service proxy. The two query methods write a CacheOffering into a parcel, send it through the
 * proxy and read back a long or a CacheResponse. The shared fields are guarded by lock, and
 * connectService does nothing until init has stored a context.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ScheduledFuture;

import javax.annotation.concurrent.GuardedBy;

/** Handles connecting to and interacting with the cache service. */
public final class CacheConnector {
    public final Object lock = new Object();

    public ScheduledFuture timeoutTask = null;

    public final DispatchTask4 connectionListener =
            new DispatchTask4 (this, 0);

    @GuardedBy("lock")
    public CacheServiceClient connection;

    @GuardedBy("lock")
    public CacheServiceProxy cacheService;

    @GuardedBy("lock")
    public Context appContext;

    public final void init(Context context) {
        if (context == null) {
            return;
        }

        synchronized (lock) {
            // Only the first non-null context is kept, and later calls return here without
            // connecting again.
            if (appContext != null) {
                return;
            }
            // Keeping the application context means the stored reference does not tie the
            // connector to a shorter-lived context passed in.
            appContext = context.getApplicationContext();
            if (((Boolean) zzba.zzc().getValue(
                            AdConstants.connectOnInit))
                    .booleanValue()) {
                connectService();
            } else {
                if (((Boolean) zzba.zzc().getValue(
                                AdConstants.connectOnActivity))
                        .booleanValue()) {
                    final ToggleListener toggleListener =
                            new ToggleListener (this);
                    zzt.zzb().addListener(toggleListener);
                }
            }
        }
    }

    /**
     * This method synchronizes on the instance rather than on lock, and connectService calls it
     * while already holding lock.
     */
    public final synchronized CacheServiceClient createConnection(
            CacheServiceCallback failureCallback, ConnectionSuccessCallback successCallback) {
        return new CacheServiceClient(
                appContext, zzt.zzt().zzb(), failureCallback, successCallback);
    }

    public final void connectService() {

        synchronized (lock) {

            if (appContext == null) {
                return;
            }

            if (connection != null) {
                return;
            }

            // The connection is assigned before the connect attempt, so a repeat call made while
            // connecting returns at the null check above.
            connection = createConnection(
                    new CacheServiceCallback (this),
                    new ConnectionSuccessCallback (this));
            connection.checkAvailabilityAndConnect();
        }
    }

    public static void disconnectService(CacheConnector connector) {
        synchronized (connector.lock) {
            if (connector.connection == null) {
                return;
            }
            if (connector.connection.isConnected() || connector.connection.isConnecting()) {
                connector.connection.disconnect();
            }
            // Both references are cleared, so the query methods fall back to their defaults and a
            // later connectService can build a fresh client.
            connector.connection = null;
            connector.cacheService = null;
            // Flushes any binder commands still pending on this thread once the connection is
            // released.
            Binder.flushPendingCommands();
        }
    }

    public final long readLongFromService(CacheOffering request) {

        synchronized (lock) {

            if (cacheService == null) {
                // -2 is returned in three cases: no bound service, a client without the cache
                // feature, or a failed remote call.
                return -2L;
            }

            if (!connection.hasCacheFeature()) {
                return -2L;
            }

            try {
                Parcel parcel = cacheService.obtainRequest();
                ParcelUtil.writeParcelable(parcel, request);
                // Transaction code 3 yields a long, while queryService uses codes 2 and 1.
                Parcel reply = cacheService.transactForReply(parcel, 3);
                long readLong = reply.readLong();
                reply.recycle();
                return readLong;
            } catch (RemoteException e) {
                AdLog.errorWithThrowable("Unable to call into cache service.", e);
                return -2L;
            }
        }
    }

    public final CacheResponse queryService(CacheOffering request) {

        synchronized (lock) {
            if (cacheService == null) {
                // An empty CacheResponse stands in for both "no service" and "call failed", so
                // callers cannot tell the two apart.
                return new CacheResponse();
            }

            try {
                // Code 2 is sent when the client reports the cache feature, and code 1 otherwise;
                // both replies are read as a CacheResponse.
                if (connection.hasCacheFeature()) {
                    Parcel parcel = cacheService.obtainRequest();
                    ParcelUtil.writeParcelable(parcel, request);
                    Parcel reply = cacheService.transactForReply(parcel, 2);
                    CacheResponse response = (CacheResponse) ParcelUtil.readParcelable(reply, CacheResponse.CREATOR);
                    reply.recycle();
                    return response;
                }
                Parcel parcel = cacheService.obtainRequest();
                ParcelUtil.writeParcelable(parcel, request);
                Parcel reply = cacheService.transactForReply(parcel, 1);
                CacheResponse response = (CacheResponse) ParcelUtil.readParcelable(reply, CacheResponse.CREATOR);
                reply.recycle();
                return response;
            } catch (RemoteException e) {
                AdLog.errorWithThrowable("Unable to call into cache service.", e);
                return new CacheResponse();
            }
        }
    }
}
