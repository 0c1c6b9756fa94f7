package app.ads2;

import android.os.Binder;

import app.server.auth.ConnectionCallbacks;

/**
 * One connection to the remote ad request service, shared by every fetch of a loader. state is 1
 * while idle and 3 once a fetch by request id has started; connecting stays set from the first
 * fetch on, so later callers get the same future. pendingId is the request id that fetch asked
 * for. Everything is read and changed under lock.
 */
public final class ConnectionState {
    public final Object lock = new Object();
    /** Completes with the service's answer, or fails when the connection fails. */
    public final Deferred future = new Deferred();
    public int state = 1;
    public boolean connecting;
    public boolean finished;
    public String pendingId;
    public ConnectionCallbacks client;

    public ConnectionState(ConnectionCallbacks client) {
        this.client = client;
    }

    /**
     * Runs once the future has completed: the connection is no longer needed, so the client is
     * disconnected if it is connected or still connecting.
     */
    public final void handle() {
        synchronized (this.lock) {
            this.finished = true;
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }
}
