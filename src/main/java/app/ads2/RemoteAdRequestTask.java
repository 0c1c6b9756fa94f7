/*
 * Asks the remote ad request service for an ad through an AdRequestServiceClient, with this task
 * as both connection and failure listener. On connection it sends the request once. Any failure,
 * including a failed connection, reports AdRequestError(1) to the callback.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzt;

import common.ConnectionResult;

public final class RemoteAdRequestTask extends ClientTaskBase {
    public RemoteAdRequestTask(Context context) {
        Looper looper = zzt.zzt().zzb();
        client = new AdRequestServiceClient(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The connecting flag makes a second onConnected do nothing, so the request is sent once
        // per task.
        synchronized (lock) {
            if (connecting) {
                return;
            }
            connecting = true;
            try {
                IAdService service = client.getServiceOrThrow();
                service.showAd(request, new ParcelCallbackAdapter(this));
            } catch (RemoteException | IllegalArgumentException ignored) {
                callback.onFailure(new AdRequestError(1));
            } catch (Throwable ex) {
                // Any other Throwable is passed to zzt.zzo() with this location before the same
                // failure is reported.
                zzt.zzo().goto_("RemoteAdRequestClientTask.onConnected", ex);
                callback.onFailure(new AdRequestError(1));
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // A failed connection is logged and then reported as a failure through the callback.
        AdLogger.logDebugLong("Cannot connect to remote service, fallback to local instance.");
        callback.onFailure(new AdRequestError(1));
    }
}
