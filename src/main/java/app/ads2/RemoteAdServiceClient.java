package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;

import app.server.auth.ConnectionCallbacks;
import common.ConnectionResult;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Base for clients of a remote ad service. connect creates one AdRequestServiceClient on first
 * use, with this object as both connection and failure listener. destroy flags the client as
 * destroyed and disconnects it. A suspended or failed connection completes pendingResult with an
 * AdLoadException that carries the cause code. connect and destroy lock on this object, and
 * appContext and looper must be set before the first connect.
 */
public abstract class RemoteAdServiceClient implements ConnectionCallbacks.ConnectionListener, ConnectionCallbacks.FailureListener {
    /**
     * Both connection callbacks complete this exceptionally, so anything waiting on it sees the
     * failure.
     */
    public final Deferred pendingResult = new Deferred();

    public boolean connectionRequested = false;

    public ScheduledExecutorService scheduler;
    public AdRequestServiceClient connectionClient;
    public Context appContext;
    public Looper looper;

    public boolean isDestroyed = false;

    /**
     * Later calls reuse the existing client and only retry checkAvailabilityAndConnect.
     */
    public final synchronized void connect() {
        if (connectionClient == null) {
            connectionClient = new AdRequestServiceClient(appContext, looper, this, this);
        }
        connectionClient.checkAvailabilityAndConnect();
    }

    public final synchronized void destroy() {
        // The flag is set even when no client was ever made, and disconnect runs only while
        // connected or connecting.
        isDestroyed = true;

        if (connectionClient == null) {
            return;
        }

        if (connectionClient.isConnected() || connectionClient.isConnecting()) {
            connectionClient.disconnect();
        }

        // Flushes pending Binder commands from this thread once the disconnect has been queued.
        Binder.flushPendingCommands();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Locale.US keeps the digits ASCII on any device; cause 2 gives "... cause: 2.".
        String msg = String.format(
                Locale.US, "Remote ad service connection suspended, cause: %d.", i);
        AdLogger.logDebugLong(msg);
        pendingResult.setException(new AdLoadException(msg));
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        String msg =
                String.format(Locale.US,
                        "Remote ad service connection failed, cause: %d.",
                        connectionResult.errorCode);
        AdLogger.logDebugLong(msg);
        pendingResult.setException(new AdLoadException(msg));
    }
}
