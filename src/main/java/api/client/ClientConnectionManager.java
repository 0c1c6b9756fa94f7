package api.client;

import android.os.Bundle;

import com.google.android.gms.common.api.fK;

import api.result.Result;
import common.ConnectionResult;

/**
 * One state of an ApiClientImpl (idle, connecting, connected); the client hands its events to
 * the current state.
 */
public interface ClientConnectionManager {
    void connect();

    /** Leaves the state: disconnects what the state connected. */
    void disconnect2();

    <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T executeRequest(T request);

    /** Disconnects: tears down what the state holds and returns true once the client is reset. */
    boolean disconnect();

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, fK<?> api, boolean allowResume);
}
