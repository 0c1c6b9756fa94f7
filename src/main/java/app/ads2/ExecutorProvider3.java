/*
 * Builds a new ExecutorBinding on every get() from a CsiReporterFactory, a scheduled executor and
 * the shared default pool. It first passes a value nested two levels inside the first provider to
 * Checks.checkNotNull and then discards it. appContextProvider is declared as Provider2, but the
 * constructor requires a ReturnStringProvider, so the cast in get() matches.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider3 implements InstanceFactory {
    public final Provider2 appContextProvider;
    public final Provider2 signalsProvider;
    public final Provider2 executorProvider;

    public ExecutorProvider3(ReturnStringProvider provider2, Provider2 provider22, Provider2 provider23) {
        this.appContextProvider = provider2;
        this.signalsProvider = provider22;
        this.executorProvider = provider23;
    }

    @Override
    public final Object get() {
        Checks.checkNotNull(((ReturnStringProvider) this.appContextProvider).source.source.value);
        CsiReporterFactory csiReporterFactory = (CsiReporterFactory) this.signalsProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        Dependencies pool = ThreadPools.defaultPool;
        Checks.checkNotNull(pool);
        return new ExecutorBinding(csiReporterFactory, service, pool);
    }
}
