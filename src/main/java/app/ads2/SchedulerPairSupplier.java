/*
 * Builds a new TimeoutScheduler on each get, from a ScheduledExecutorService and a Clock read from
 * its two providers.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerPairSupplier implements Supplier
{
    public final Provider2 executorProvider;
    public final Provider2 keyProvider;

    public SchedulerPairSupplier(final Provider2 executorProvider, final Provider2 keyProvider) {
        this.executorProvider = executorProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public final TimeoutScheduler get() {
        // Both providers are read on every call, and the casts fail if they supply other types.
        return new TimeoutScheduler((ScheduledExecutorService)this.executorProvider.get(), (app.util.Clock)this.keyProvider.get());
    }
}
