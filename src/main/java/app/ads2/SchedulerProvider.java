/*
 * Supplier that assembles a new SchedulerHandle on each get() from four parts: the provided
 * scheduled executor, the static default pool, the context wrapped in a ContextBundle, and a
 * handle built from the executor factory.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements Supplier {
    public final Provider2 scheduledExecutorProvider;
    public final Provider2 returnType;
    public final Provider2 contextFactory;
    public final Provider2 executorFactory;

    @Override
    public final SchedulerHandle get() {
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        // The static pool goes through Checks.checkNotNull before it is passed on.
        Dependencies n = ThreadPools.defaultPool;
        Checks.checkNotNull(n);
        // contextFactory must be a ContextFactory whose contextProvider is a ContextHolder2; the
        // constructor's parameter type ensures the first, and this cast checks the second.
        ContextBundle handler = new ContextBundle(((ContextHolder2) ((ContextFactory) this.contextFactory).contextProvider).getContext());
        return new SchedulerHandle(scheduledExecutorService, n, handler, HandleFactory.create(this.executorFactory));
    }

    public SchedulerProvider(Provider2 scheduledExecutorProvider, ContextFactory contextFactory, ServiceExecutorFactory executorFactory) {
        // returnType is always taken from ReturnRegistry rather than from a parameter.
        ObjectSupplier2 returnType = ReturnRegistry.returnType;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.returnType = returnType;
        this.contextFactory = contextFactory;
        this.executorFactory = executorFactory;
    }
}
