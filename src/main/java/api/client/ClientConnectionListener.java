package api.client;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import common.ConnectionResult;

/**
 * Listens to the sign-in client of a connecting client state (one object for both roles): once
 * it is connected the sign-in step is done and the connection goes on; a failure ends the
 * connection attempt with that result.
 */
public final class ClientConnectionListener implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    public final ClientConnectingState state;

    public ClientConnectionListener(ClientConnectingState state) {
        this.state = state;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        state.lock.lock();
        try {
            state.signInPending = true;
            state.startConnectionStep();
        } finally {
            state.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void static_(ConnectionResult result) {
        state.lock.lock();
        try {
            state.failConnection(result);
        } finally {
            state.lock.unlock();
        }
    }
}
