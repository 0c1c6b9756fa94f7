package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class ConnectionCallbacks implements GlobalRegistry.ClientEvents.ConnectionListener {
    public final ClientWrapper clientHolder;
    public final Deferred taskSource;

    @Override
    public final void onConnected(Bundle bundle) {
        try {
            // If the remote process has died, the deferred fails instead of completing.
            taskSource.zzd(clientHolder.client.getService());
        } catch (DeadObjectException e) {
            taskSource.zze(e);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // A suspension always fails the deferred, with the cause code in the message.
        taskSource.zze(new RuntimeException(TextHelpers.Format.join("onConnectionSuspended: ", i)));
    }

    public ConnectionCallbacks(ClientWrapper clientWrapper, Deferred deferred) {
        clientHolder = clientWrapper;
        taskSource = deferred;
    }
}
