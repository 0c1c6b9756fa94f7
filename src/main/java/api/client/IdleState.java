/*
 * Disconnected state of ApiClientImpl: it ignores connection callbacks, rejects requests, and
 * moves the client into a connecting state when connect is called. It changes only the owning
 * client's fields, and the transition happens under that client's lock.
 */
package api.client;

import common.ConnectionResult;
import android.os.Bundle;

import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import api.result.Result;

import com.google.android.gms.common.api.fK;

/**
 * The connection state used while the client is disconnected.
 */
public final class IdleState implements ClientConnectionManager {
    public IdleState(ApiClientImpl client) {
        this.client = client;
    }

    @NotOnlyInitialized public final ApiClientImpl client;

    @Override
    public final void connect() {
        client.lock.lock();
        try {
            // Swaps in a connecting state built from the client's settings, runs that state's
            // disconnect2 hook and wakes waiters, all while holding the lock so that no callback
            // sees a half-finished transition.
            client.state =
                    new ClientConnectingState(
                            client,
                            client.clientSettings,
                            client.availability,
                            client.connectionCallbacks,
                            client.clientBuilder,
                            client.lock,
                            client.context);
            client.state.disconnect2();
            client.condition.signalAll();
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>>
        T executeRequest(T operation) {
        // Requests are never queued while idle; the caller gets an immediate exception instead.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final boolean disconnect() {
        // Returning true lets clearStaleClients drop the cached per-key results.
        return true;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {}

    @Override
    public final void onConnectionSuspended(int cause) {}

    @Override
    public final void disconnect2() {
        // Disconnects each client, then resets the container's scopes to an empty set so that no
        // scopes from an earlier connection remain.
        for (fK.qH api : client.clients.values()) {
            api.disconnect();
        }
        client.apiContainer.scopes = Collections.emptySet();
    }

    @Override
    public final void onConnectionFailed(
        ConnectionResult result, fK<?> api, boolean allowFromOtherThreads) {}
}
