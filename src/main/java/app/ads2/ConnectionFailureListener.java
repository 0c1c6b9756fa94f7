/*
 * Reports a failed service connection to a waiting future: onFailure ignores the ConnectionResult
 * details and completes the CancelAwareFuture with a RuntimeException, doing so while holding the
 * ServiceConnector's lock.
 */
package app.ads2;

import app.server.auth.ConnectionCallbacks;
import common.ConnectionResult;

public final class ConnectionFailureListener implements ConnectionCallbacks.FailureListener {
    public final ServiceConnector outer;
    public final CancelAwareFuture callback;

    public ConnectionFailureListener(ServiceConnector serviceConnector, CancelAwareFuture cancelAwareFuture) {
        this.outer = serviceConnector;
        this.callback = cancelAwareFuture;
    }

    @Override // app.server.auth.ConnectionCallbacks.FailureListener
    public final void onFailure(ConnectionResult connectionResult) {
        ServiceConnector serviceConnector = this.outer;
        // Holding the connector's lock orders this update with any other code that synchronizes on
        // the same lock.
        synchronized (serviceConnector.lock) {
            this.callback.setException(new RuntimeException("Connection failed."));
        }
    }
}
