/*
 * Bridges connection callbacks to a Deferred: a connection resolves it with the connector's
 * service, and a suspension fails it.
 */
package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.media.StringFormat;

public final class ConnectionCallbacks implements app.server.auth.ConnectionCallbacks.ConnectionListener {
    public final ServiceConnector clientHolder;
    public final Deferred taskSource;

    @Override
    public final void onConnected(Bundle bundle) {
        try {
            // A DeadObjectException from getService fails the Deferred instead of resolving it.
            taskSource.zzd(clientHolder.connection.getService());
        } catch (DeadObjectException e) {
            taskSource.zze(e);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // The suspension cause code is appended to the failure message.
        taskSource.zze(new RuntimeException(StringFormat.join("onConnectionSuspended: ", i)));
    }

    public ConnectionCallbacks(ServiceConnector clientWrapper, Deferred deferred) {
        clientHolder = clientWrapper;
        taskSource = deferred;
    }
}
