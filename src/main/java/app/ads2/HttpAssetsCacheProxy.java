/*
 * Binds a remote proxy to the given IBinder under the IHttpAssetsCacheService interface descriptor
 * and adds no methods of its own.
 */
package app.ads2;

import android.os.IBinder;

public final class HttpAssetsCacheProxy extends RemoteProxy {

    public HttpAssetsCacheProxy(IBinder iBinder) {
	super(iBinder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
