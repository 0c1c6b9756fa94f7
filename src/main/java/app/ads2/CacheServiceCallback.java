/*
 * Connection listener that fills or clears its CacheConnector's cacheService while holding the
 * connector's lock. After each change it wakes every thread waiting on that lock, so waiters can
 * re-check the field.
 */
package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class CacheServiceCallback implements app.server.auth.ConnectionCallbacks.ConnectionListener {
    public final CacheConnector owner;

    public CacheServiceCallback(CacheConnector owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        synchronized (owner.lock) {
            try {
                CacheConnector owner = this.owner;
                CacheServiceClient connection = owner.connection;
                if (connection != null) {
                    owner.cacheService = connection.getCacheService();
                }
            } catch (DeadObjectException e) {
                // A dead remote object leaves cacheService unset and tears the connection down.
                AdLog.errorWithThrowable("Unable to obtain a cache service instance.", e);
                CacheConnector.disconnectService(owner);
            }
            // This notify runs even after a failure, so waiters wake and see that cacheService is
            // still missing.
            owner.lock.notifyAll();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        synchronized (owner.lock) {
            CacheConnector owner = this.owner;
            // On suspension the service is cleared, so waiters waking on the lock find it
            // unavailable.
            owner.cacheService = null;
            owner.lock.notifyAll();
        }
    }
}
