package app.ads2;

import android.os.RemoteException;

/** Receives an app event: the code that the ad error payload carries. */
public interface AppEventCallback {
    void onAppEvent(int code);

    /** Hears the event sent after onAdCompleted (AdEventForwarder dispatches it last). */
    void onEvent() throws RemoteException;
}
