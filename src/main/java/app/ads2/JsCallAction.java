package app.ads2;

import android.os.RemoteException;

/** A JavaScript call that is run through the app measurement proxy. */
public interface JsCallAction {
    void callJs(AppMeasurementProxy proxy) throws RemoteException;
}
