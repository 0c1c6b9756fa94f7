/*
 * Supplier that assembles a new ServiceExecutor on each get call. Its parts are a context, an
 * executor, the default thread pool, a fresh PositionHolder, a service component, a tagged
 * callback, a deque and a monitor, each fetched from its provider at that moment.
 */
package app.ads2;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class ServiceExecutorFactory implements Supplier {
    public final Provider2 contextProvider;
    public final Provider2 executorProvider;
    public final Provider2 configProvider;
    public final Provider2 loggerProvider;
    public final Provider2 dequeProvider;
    public final Provider2 streamProvider;

    @Override
    public final Object get() {
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        Executor executor = (Executor) this.executorProvider.get();
        Dependencies defaultPool = ThreadPools.defaultPool;
        Checks.checkNotNull(defaultPool);
        // A new PositionHolder is made per call, so executors built by separate calls never share
        // one.
        PositionHolder positionHolder = new PositionHolder();
        ServiceComponent serviceComponent = (ServiceComponent) ((ServiceComponentProvider) this.configProvider).provider.get();
        Checks.checkNotNull(serviceComponent);
        Executor2 executor2 = ((Resolver) ((LoaderProvider) this.loggerProvider).resolver).get();
        TaggedCallback taggedCallback = new TaggedCallback(executor2, 3);
        ArrayDeque arrayDeque = (ArrayDeque) this.dequeProvider.get();
        CuiMonitor cuiMonitor = (CuiMonitor) this.streamProvider.get();
        return new ServiceExecutor(context, executor, defaultPool, positionHolder, serviceComponent, taggedCallback, arrayDeque, cuiMonitor);
    }

    /**
     * Three parameters are typed more narrowly than their fields, so the casts of contextProvider,
     * configProvider and loggerProvider in get succeed.
     */
    public ServiceExecutorFactory(ContextHolder2 contextProvider, Provider2 executorProvider, ServiceComponentProvider configProvider, LoaderProvider loggerProvider, Provider2 dequeProvider, Provider2 streamProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.dequeProvider = dequeProvider;
        this.streamProvider = streamProvider;
    }
}
