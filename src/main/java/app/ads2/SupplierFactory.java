/*
 * Supplier whose get() result depends on kind: 0 wraps a provided Clock in a ClockHolder, 1 wraps
 * a provided Set in a ResponseSetBuilder, 2 builds a one-thread scheduled executor from a provided
 * ThreadFactory, and any other value returns a SignalSets delegate's dynamicUrls. The delegate's
 * type must match the kind, since each case casts it.
 */
package app.ads2;


import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class SupplierFactory implements Supplier {
    public final int kind;
    public final Object delegate;

    public SupplierFactory(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                app.util.Clock clock = (app.util.Clock) ((Provider2) obj).get();
                return new ClockHolder(clock);
            case 1:
                Set set = (Set) ((Provider2) obj).get();
                return new ResponseSetBuilder(set);
            case 2:
                ThreadFactory threadFactory = (ThreadFactory) ((Provider2) obj).get();
                // Each call makes a new pool, and the unconfigurable wrapper hides its setters so
                // callers cannot resize it.
                ScheduledExecutorService scheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
                Checks.checkNotNull(scheduledExecutorService);
                return scheduledExecutorService;
            default:
                return ((SignalSets) obj).dynamicUrls;
        }
    }
}
