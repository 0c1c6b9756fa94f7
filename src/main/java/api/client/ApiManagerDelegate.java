package api.client;

import common.ConnectionResult;

/**
 * Handles the connection failure of an auto-managed client: starts its resolution or reports it.
 */
public interface ApiManagerDelegate {
    void reportError(ConnectionResult result, int clientId);
}
