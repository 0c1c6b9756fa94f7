package api.client;

import common.ConnectionResult;

/**
 * Told when a connection to a Google service fails.
 */
public interface ResultCallback {
    void onConnectionFailed(ConnectionResult result);
}
