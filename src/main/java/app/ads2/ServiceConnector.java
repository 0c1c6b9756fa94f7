package app.ads2;

import android.os.Binder;

import com.google.android.gms.ads.internal.zzc;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds one connection to an ads service client and answers a future with the connected service:
 * ConnectionCallbacks completes the future with the client's service, ConnectionFailureListener
 * fails it (both under lock), and cancelling the future (CancelAwareFuture) drops the connection.
 */
public final class ServiceConnector {
    public final Object lock = new Object();

    @GuardedBy("lock")
    public zzc connection;

    /**
     * Called when the future waiting for the service is cancelled: disconnects the client if it is
     * connected or connecting and forgets it, as the cache connector does.
     */
    public static void onCancel(ServiceConnector connector) {
        synchronized (connector.lock) {
            zzc client = connector.connection;
            if (client == null) {
                return;
            }
            if (client.isConnected() || client.isConnecting()) {
                client.disconnect();
            }
            connector.connection = null;
            Binder.flushPendingCommands();
        }
    }
}
