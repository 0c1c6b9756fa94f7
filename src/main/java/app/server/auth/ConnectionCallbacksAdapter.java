/*
 * Adapts an api.client ConnectionCallbacks to BaseClient.ConnectionListener. Each connect and
 * suspend callback is passed straight to the wrapped delegate, along with its bundle or cause.
 */
package app.server.auth;

import android.os.Bundle;

import api.client.ConnectionCallbacks;

public final class ConnectionCallbacksAdapter implements BaseClient.ConnectionListener {
    public final ConnectionCallbacks delegate;

    public ConnectionCallbacksAdapter(ConnectionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.delegate.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.delegate.onConnectionSuspended(cause);
    }
}
