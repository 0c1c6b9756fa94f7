/*
 * Holds one script name and runs it through the proxy's zzn call. On a failed result it reports
 * that name with the error through zzt.zzo().else_; a successful result is ignored.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzt;

public final class ActiveViewJsCaller implements JsCallAction, ResultCallback2 {
    public final String script;

    // Mode 1 ignores the given script and uses the active-view call.
    public ActiveViewJsCaller(String script, int mode) {
        // Any mode other than 1 keeps the caller's script, even a null one.
        if (mode != 1) {
            this.script = script;
            return;
        }
        this.script = "ActiveViewListener.callActiveViewJs";
    }

    @Override
    public final void callJs(AppMeasurementProxy proxy) throws RemoteException {
        proxy.zzn(this.script);
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        zzt.zzo().else_(this.script, error);
    }
}
