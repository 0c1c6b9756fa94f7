package app.ads2;

import app.server.auth.ConnectionCallbacks;
import common.ConnectionResult;

/**
 * The cache connector's failure listener: a failed connection forgets the client and the service,
 * so a later connectService starts afresh, and wakes the threads waiting on the connector's lock
 * (as CacheServiceCallback does after a connect or a disconnect).
 */
public final class ConnectionSuccessCallback implements ConnectionCallbacks.FailureListener {
    public final CacheConnector owner;

    public ConnectionSuccessCallback(CacheConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(ConnectionResult result) {
        CacheConnector owner = this.owner;
        synchronized (owner.lock) {
            owner.cacheService = null;
            owner.connection = null;
            owner.lock.notifyAll();
        }
    }
}
