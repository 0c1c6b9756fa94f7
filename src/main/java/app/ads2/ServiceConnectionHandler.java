/*
 * Connects a GassServiceClient and, once connected, sends one request built from the listener's
 * data, then disconnects. The constructor creates the client with this object as both its
 * connection and failure listener. onConnected takes the lock, wraps the listener's do__2 result
 * in a BlobParcel, writes it into a parcel and transacts it with code 2. The suspension and
 * failure callbacks do nothing.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.server.auth.ConnectionCallbacks;
import common.ConnectionResult;

public final class ServiceConnectionHandler implements ConnectionCallbacks.ConnectionListener, ConnectionCallbacks.FailureListener {
    /**
     * Shared by onConnected and disconnectClient so that a send and a disconnect cannot
     * interleave.
     */
    public final Object lock = new Object();
    public final GassServiceClient client;
    public final com.google.android.gms.internal.ads.Ck listener;
    public boolean connectionRequested = false;
    public boolean disposed = false;

    public ServiceConnectionHandler(Context context, Looper looper, com.google.android.gms.internal.ads.Ck listener) {
        this.listener = listener;
        this.client = new GassServiceClient(context, looper, this, this, 12800000);
    }

    @Override // app.server.auth.ConnectionCallbacks.ConnectionListener
    public final void onConnectionSuspended(int i) {
    }

    @Override // app.server.auth.ConnectionCallbacks.FailureListener
    public final void onFailure(ConnectionResult result) {
    }

    @Override // app.server.auth.ConnectionCallbacks.ConnectionListener
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            if (!this.disposed) {
                // Set before the transaction, so a send that throws is not retried on a later
                // onConnected.
                this.disposed = true;
                try {
                    RemoteProxy remoteProxy = this.client.getGassService();
                    BlobParcel request = new BlobParcel(1, this.listener.do__2());
                    Parcel parcel = remoteProxy.obtainRequest();
                    ParcelUtil.writeParcelable(parcel, request);
                    remoteProxy.transactAndRead(parcel, 2);
                } catch (Exception e) {
                } finally {
                    // Runs whether the transaction succeeded or threw, so the client is released
                    // after each attempt.
                    disconnectClient();
                }
            }
        }
    }

    public final void disconnectClient() {
        synchronized (this.lock) {
            // Disconnect is only called when a connection exists or is in progress.
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            // Pushes any Binder commands queued on this thread to the driver right away.
            Binder.flushPendingCommands();
        }
    }
}
