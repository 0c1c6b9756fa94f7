/*
 * Builds one of three objects, chosen by value, from two providers. Case 0 pairs the first
 * provider's DefaultProvider with the second's Executor. Case 1 pairs the first provider's
 * ListenerTarget with the shared default pool. Any other value builds a ScheduledFutureSupplier
 * from a clock and an adapter config.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ServiceProvider implements Supplier {
    public final int value;
    public final Provider2 first;
    public final Provider2 second;

    public ServiceProvider(Provider2 first, Provider2 second, int value) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.value) {
            case 0:
                return new ExecutorPair((DefaultProvider) this.first.get(), (Executor) this.second.get());
            case 1: {
                ListenerTarget target = (ListenerTarget) this.first.get();
                ListeningExecutor pool = ThreadPools.defaultPool;
                // Fails fast if the shared default pool has not been set yet.
                Checks.checkNotNull(pool);
                return new ExecutorPair(target, pool);
            }
            default:
                // Here the second provider must really be a ValueSupplier2; any other type fails
                // the cast.
                return new ScheduledFutureSupplier((app.util.Clock) this.first.get(), ((ValueSupplier2) this.second).getValue());
        }
    }
}
