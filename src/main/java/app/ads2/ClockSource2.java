/*
 * Loads an ad asynchronously for an AdRequestParcel, with every stage on taskExecutor. When
 * zzs.zzy accepts the ad unit id, the load fails at once with AdLoadException(1); otherwise it
 * fetches through the first RequestFetcher. serviceResultFuture is then chained on, and an
 * AdLoadException from either branch goes to ChainedFutureMapper along with the second fetcher.
 * The other constructor arguments are only stored here.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ExecutionException;

public final class ClockSource2 {
    public final ListeningExecutor taskExecutor;
    public final ConnectionState cacheService;
    public final AdMetadata signalProvider;
    public final CuiMonitor settingsStore;
    public final Context context;
    public final SignalSettings clock;
    public ClockSource2(ListeningExecutor executor, ConnectionState connectionState, AdMetadata metadata, CuiMonitor cuiMonitor, Context context, SignalSettings versionInfo) {
        taskExecutor = executor;
        cacheService = connectionState;
        signalProvider = metadata;
        settingsStore = cuiMonitor;
        this.context = context;
        clock = versionInfo;
    }

    public final ListenableFuture loadAdAsync(AdRequestParcel request, RequestFetcher requestFetcher, RequestFetcher fetcher,
                                      ThrowingFunction serviceResultFuture) {
        ListenableFuture abstractFuture;
        String str = request.adUnitId;
        zzt.zzp();
        if (zzs.zzy(str)) {
            AdLoadException exception = new AdLoadException(1);
            abstractFuture = new ThrowableWrapper(exception);
        } else {
            // An ExecutionException from the fetch is mapped through LoadErrorMapper.INSTANCE,
            // which puts it in the form the later AdLoadException stage handles.
            abstractFuture = Tasks2.transformTyped(requestFetcher.fetch(request), ExecutionException.class, LoadErrorMapper.INSTANCE, taskExecutor);
        }
        // The fast-fail branch also passes through this stage, so the ChainedFutureMapper fallback
        // can act even when no fetch was made.
        return Tasks2.transformTyped(
                Tasks2.catchingAsync(ChainedFuture.from(abstractFuture), serviceResultFuture, taskExecutor),
                AdLoadException.class,
                new ChainedFutureMapper(this, fetcher, request, serviceResultFuture),
                taskExecutor);
    }
}
