package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/** Turns binders received over IPC into the ad interfaces they stand for. */
public final class AdBinders {
    private AdBinders() {
    }

    /** The INativeAdImage behind the binder: the local object when in process, else a proxy. */
    public static CallbackBinder asCallbackBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (local instanceof CallbackBinder) {
            return (CallbackBinder) local;
        }
        return new NativeAdImageProxy(binder);
    }
}
