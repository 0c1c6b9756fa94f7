package app.ads2;

import android.os.IBinder;

/** Proxy for an H5 ads manager of another process. */
public final class H5AdsManagerProxy extends RemoteProxy implements H5AdsManager {
    public H5AdsManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }
}
