/*
 * On each get, pulls a cache request, an executor, a context and a clock from four providers and
 * builds a fresh RequestRunner from them. Nothing is kept between calls.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorProvider4 implements Supplier {
    public final Provider2 executorProvider;
    public final Provider2 requestProvider;
    public final Provider2 contextProvider;
    public final Provider2 schedulerProvider;

    /**
     * The parameter order differs from the field order: the request provider comes first and the
     * executor provider second.
     */
    public ExecutorProvider4(Provider2 requestProvider, Provider2 executorProvider, Provider2 contextProvider, Provider2 schedulerProvider) {
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        // Each provided value is cast to its expected type, so a provider that supplies the wrong
        // type fails here with a ClassCastException.
        CacheRequest cacheRequest = (CacheRequest) this.requestProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        Context context = (Context) this.contextProvider.get();
        app.util.Clock clock = (app.util.Clock) this.schedulerProvider.get();
        return new RequestRunner(executor, new RequestContext(context, cacheRequest), clock);
    }
}
