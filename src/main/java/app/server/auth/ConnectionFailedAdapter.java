/*
 * Bridges a client's failure listener to a ResultCallback: every onFailure call is forwarded, with
 * the same ConnectionResult, to the delegate's onConnectionFailed.
 */
package app.server.auth;

import api.client.ResultCallback;
import common.ConnectionResult;

/**
 * Passes a client's connection failures on to a ResultCallback.
 */
public final class ConnectionFailedAdapter implements BaseClient.FailureListener {
    public final ResultCallback delegate;

    public ConnectionFailedAdapter(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(ConnectionResult result) {
        this.delegate.onConnectionFailed(result);
    }
}
