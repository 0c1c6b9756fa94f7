package app.ads2;

import android.os.RemoteException;

/** Reports through the measurement proxy that an ad unit's exposure began. */
public final class ExposureStartCall implements JsCallAction {
    public final String adUnitId;

    public ExposureStartCall(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void callJs(AppMeasurementProxy proxy) throws RemoteException {
        proxy.zzm(this.adUnitId);
    }
}
