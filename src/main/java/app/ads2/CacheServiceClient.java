/*
 * Connects to the remote ICacheService through the CACHE start action and exposes it as a
 * CacheServiceProxy. The constructor unwraps the context and passes it to zzc together with 123
 * and the two listeners. createServiceInterface turns the bound binder into a proxy, and
 * getCacheService casts what getService returns. hasCacheFeature checks, only while CACHE_FLAG is
 * on, whether the features the service reports include zzg.zza.
 */
package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzc;
import com.google.android.gms.ads.zzg;

import app.server.auth.ConnectionCallbacks;
import app.server.auth.ObjectUtils;
import common.Feature;

public final class CacheServiceClient extends zzc
{
    public CacheServiceClient(final Context context, final Looper looper, final ConnectionCallbacks.ConnectionListener connectionListener, final ConnectionCallbacks.FailureListener failureListener) {
        super(SafeContextWrapper.unwrap(context), looper, 123, connectionListener, failureListener);
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        if (queryLocalInterface instanceof CacheServiceProxy) {
            return (CacheServiceProxy)queryLocalInterface;
        }
        return new CacheServiceProxy(binder);
    }

    /**
     * Casts whatever getService returns, so it relies on createServiceInterface having produced a
     * CacheServiceProxy.
     */
    public final CacheServiceProxy getCacheService() throws DeadObjectException {
        return (CacheServiceProxy)super.getService();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    public final boolean hasCacheFeature() {
        final Feature[] availableFeatures = this.getAvailableFeatures();
        final BooleanFlag cacheFlag = AdConstants.CACHE_FLAG;
        if ((Boolean) zzba.zzc().get(cacheFlag)) {
            final Feature cacheFeature = zzg.zza;
            // A null feature array counts as zero features, so the loop is skipped and false is
            // returned.
            final int count = availableFeatures != null ? availableFeatures.length : 0;
            // True when the remote service reports the cache feature.
            for (int i = 0; i < count; i++) {
                if (ObjectUtils.objectsEqual(availableFeatures[i], cacheFeature)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zzg.zzb;
    }
}
