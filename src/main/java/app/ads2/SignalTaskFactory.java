/*
 * Creates signal tasks for ad objects whose response metadata has a body. createSignalTask wraps
 * null with Tasks2.wrapNullable and hands it to Tasks2.catchingAsync with a LoaderFactory built
 * from this factory, the event, the ad object and 1, running on executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalTaskFactory implements AdLoader3 {
    @Override
    public final ListenableFuture createSignalTask(TimedEvent event, AdObject adObject) {
        return Tasks2.catchingAsync(Tasks2.wrapNullable(null),
                new LoaderFactory(this, event, adObject, 1), executor);
    }

    @Override
    public final boolean isEligible(TimedEvent event, AdObject adObject) {
        // Either a null responseMeta or a null body makes the object ineligible.
        ResponseMeta meta = adObject.responseMeta;
        return meta != null && meta.body != null;
    }

    public final Context context;
    public final AdLoaderFactory config;
    public final Executor executor;
    public final Mapper logger;
    public final AdAdapterConfig clock;
    public final AdRepository store;

    public SignalTaskFactory(AdLoaderFactory config,
                      Context context, Executor executor, AdRepository store,
                      AdAdapterConfig clock, Mapper logger) {
        this.context = context;
        this.config = config;
        this.executor = executor;
        this.store = store;
        this.clock = clock;
        this.logger = logger;
    }
}
