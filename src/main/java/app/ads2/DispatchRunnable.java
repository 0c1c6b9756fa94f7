/*
 * Runnable that carries out one of several deferred callbacks, picked by the integer kind set at
 * construction, with primary and secondary holding that kind's two objects. Kind 0 does nothing,
 * kind 1 sends a video "error" event, kind 2 passes a config result to a remote callback, and any
 * other kind forwards an error to a listener. Each cast in run only works if the runnable was
 * built with that kind's argument types.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import requests.RequestToken;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Kind 0 constructor; run does nothing for this kind.
     */
    public DispatchRunnable(RequestToken token, String str) {
        kind = 0;
        primary = token;
        secondary = str;
    }

    @Override
    public final void run() {
        int i = kind;
        Object secondaryObj = secondary;
        Object primaryObj = primary;
        switch (i) {
            case 0:
                // Nothing is dispatched for a request token.
                break;
            case 1:
                AdHolder adHolder = (AdHolder) primaryObj;
                String str2 = (String) secondaryObj;
                NullSafeParams listener = adHolder.playerView;
                // No event is sent when the holder has no player view; a view of any other type
                // than VideoPlayerView fails the cast.
                if (listener != null) {
                    ((VideoPlayerView) listener).sendVideoEvent(
                            "error",
                            "what", "ExoPlayerAdapter error", "extra", str2);
                }
                break;
            case 2:
                SignalsConfig config = (SignalsConfig) secondaryObj;
                RemoteCallback3 remoteCallback3 = (RemoteCallback3) primaryObj;
                try {
                    remoteCallback3.onResult(config.getResult());
                    return;
                } catch (RemoteException e) {
                    AdLogger.errorWithThrowable("", e);
                    break;
                }
            default:
                // Covers every kind except 0, 1 and 2, such as kind 3 from the three-argument
                // constructor; secondary must be an ErrorForwarder and primary a zze.
                ErrorForwarder forwarder = (ErrorForwarder) secondaryObj;
                zze error = (zze) primaryObj;
                forwarder.component.delegate.listener.onError(error);
                return;
        }
    }

    public DispatchRunnable(AdHolder holder, String str) {
        this.kind = 1;
        this.primary = holder;
        this.secondary = str;
    }

    /**
     * Arguments come in the order secondary, kind, primary, unlike the two fixed-kind
     * constructors.
     */
    public DispatchRunnable(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }
}
