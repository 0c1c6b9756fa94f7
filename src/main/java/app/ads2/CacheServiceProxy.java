/*
 * Binder proxy that tags its calls with the cache service interface descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class CacheServiceProxy extends RemoteProxy {

    public CacheServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }
}
