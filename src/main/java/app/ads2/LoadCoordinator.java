/*
 * Coordinates one ad load. process builds a component for the request; when its ad request already
 * carries zzs or zzx, it sends the component straight to the retry loader. Otherwise it tries the
 * cached primary loader and attaches RequestHandler to handle a failed cached load. handleResult
 * records a finished component and either reports its failure to the request manager or passes it
 * on to the retry loader. The latest component is kept in currentAd under the instance lock and
 * read through getResult.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class LoadCoordinator implements ResultProcessor {
    public final ResultProcessor retryLoader;
    public final ResultProcessor primaryLoader;
    public final RequestSettings requestSettings;
    public final String adUnitId;
    public final Executor executor;
    @GuardedBy("this")
    public ComponentProvider currentAd;

    public LoadCoordinator(LazyResultHolder lazyResultHolder, CachedLoader cachedLoader, RequestSettings requestSettings, String adUnitId, Dependencies executor) {
        this.retryLoader = lazyResultHolder;
        this.primaryLoader = cachedLoader;
        this.requestSettings = requestSettings;
        this.adUnitId = adUnitId;
        this.executor = executor;
    }

    @Override
    public final Object getResult() {
        ComponentProvider ad;
        synchronized (this) {
            ad = currentAd;
        }
        return ad;
    }

    @Override
    public final ListenableFuture process(LoadRequest loadRequest, TaskFactory2 taskFactory) {
        // The whole build and dispatch runs under the lock. Concurrent process calls on one
        // coordinator therefore wait for each other until each returns its future, not until that
        // future completes.
        synchronized (this) {
            Chainable provider = taskFactory.create(loadRequest.request);
            provider.withSecond(new SignalConfig(this.adUnitId));
            ComponentProvider component = (ComponentProvider) provider.build();
            component.getEventBus();
            component.getEventBus();
            zzl request = component.getEventBus().adRequest;
            // Either field being non-null selects the retry path, and currentAd is set only on
            // that path here; with both null the cached path is taken.
            if (request.zzs != null || request.zzx != null) {
                currentAd = component;
                LazyResultHolder lazyResultHolder = (LazyResultHolder) this.retryLoader;
                return lazyResultHolder.loadWithValue(loadRequest, taskFactory, component);
            }
            AdAdapterConfig holder = component.getEventBus();
            zzl holderRequest = holder.adRequest;
            String adUnit = holder.adUnitId;
            zzw adSize = holder.adSize;
            // taskSelector captures the holder's request, ad unit and size for RequestHandler,
            // which catchingAsync runs only if the cached load fails.
            AdRequestTask taskSelector = new AdRequestTask(taskFactory, loadRequest, holderRequest, adUnit, this.executor, adSize, null);
            CachedLoader cachedLoader = (CachedLoader) this.primaryLoader;
            ListenableFuture listenableFuture = cachedLoader.loadWithCache(loadRequest, taskFactory, component);
            AbstractFuture abstractFuture = AbstractFuture.of(listenableFuture);
            RequestHandler requestHandler = new RequestHandler(this, loadRequest, taskSelector, taskFactory, component);
            return Tasks2.catchingAsync(abstractFuture, requestHandler, this.executor);
        }
    }

    public final ListenableFuture handleResult(LoadResult loadResult, LoadRequest loadRequest) {
        ComponentProvider provider = loadResult.provider;
        // currentAd is updated before the failure check, so a failed result also becomes the
        // current ad.
        synchronized (this) {
            currentAd = provider;
        }
        if (loadResult.failure != null) {
            // A failure is reported only when a request manager exists. Either way the failure is
            // returned as a completed future.
            if (loadResult.provider.getRequestManager() != null) {
                AdFailure listener = loadResult.failure.listener;
                listener.notifyFailure(loadResult.provider.getRequestManager());
            }
            return Tasks2.wrapNullable(loadResult.failure);
        }
        // On success the loaded state is copied onto the core before the retry loader consumes the
        // component; taskFactory is passed as null on this path.
        loadResult.provider.getCore().state = loadResult.state;
        ComponentProvider provider3 = loadResult.provider;
        return ((LazyResultHolder) this.retryLoader).loadWithValue(loadRequest, null, provider3);
    }
}
