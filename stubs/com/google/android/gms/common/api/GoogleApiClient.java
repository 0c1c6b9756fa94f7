// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient (zN = ConnectionCallbacks, Ax = OnConnectionFailedListener under their minified names), with the members this code calls or overrides.
package com.google.android.gms.common.api;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class GoogleApiClient {
    public abstract void connect();

    public abstract void disconnect();

    /** Whether the client is connected. */
    public boolean for_() {
        throw new UnsupportedOperationException();
    }

    public boolean isConnected() {
        return for_();
    }

    public void unregisterConnectionFailedListener(Ax listener) {
        throw new UnsupportedOperationException();
    }

    /** Registers a listener for connection failures. */
    public void case_(api.client.ConnectionFailureForwarder listener) {
        throw new UnsupportedOperationException();
    }

    /** Dumps the client's state (the minified name of dump). */
    public void do__2(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        dump(prefix, fd, writer, args);
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        throw new UnsupportedOperationException();
    }

    /**
     * Connection callbacks (GoogleApiClient.ConnectionCallbacks). default_ and public_ are the
     * minified names of onConnected and onConnectionSuspended; an implementation overrides one
     * name of each pair, and the other name forwards to it.
     */
    public interface zN extends api.client.ConnectionCallbacks {
        default void default_(Bundle connectionHint) {
            onConnected(connectionHint);
        }

        default void public_(int cause) {
            onConnectionSuspended(cause);
        }

        @Override
        default void onConnected(Bundle connectionHint) {
            default_(connectionHint);
        }

        @Override
        default void onConnectionSuspended(int cause) {
            public_(cause);
        }
    }

    /** Connection failure listener (GoogleApiClient.OnConnectionFailedListener): static_ is onConnectionFailed. */
    public interface Ax {
        void static_(common.ConnectionResult result);
    }

    public interface ConnectionCallbacks extends zN {
    }

    public interface OnConnectionFailedListener extends Ax {
    }
}
