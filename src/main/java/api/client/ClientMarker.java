package api.client;

import common.ConnectionResult;

/**
 * Told the outcome of signing in a client.
 */
public interface ClientMarker {
    void onSignInComplete(ConnectionResult result);
}
