/*
 * Supplier that assembles a new AdRequestParcel3 on each get from the default pool, a ConfigPair
 * and a ScheduledTask. The ConfigPair combines the loader pool, the default pool and a
 * ContextScheduler. That scheduler is built from the context and the scheduled executor reached
 * through the factory's ContextExecutorProvider.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ManagerProvider implements Supplier {
    public final Provider2 scope = ReturnRegistry.defaultType;
    public final Provider2 holder;
    public final Provider2 contextProvider;

    public ManagerProvider(ContextExecutorFactory factory, Provider2 provider) {
        this.holder = factory;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Dependencies checkupDependencies = ThreadPools.defaultPool;
        Checks.checkNotNull(checkupDependencies);
        ContextExecutorFactory factory = (ContextExecutorFactory) this.holder;
        // getClass makes a null factory fail here with NullPointerException, before any pool or
        // context is used.
        factory.getClass();
        Dependencies commands = ThreadPools.loaderPool;
        Checks.checkNotNull(commands);
        ContextExecutorProvider contextExecutorProvider = (ContextExecutorProvider) factory.provider;
        Context context = ((ContextHolder2) contextExecutorProvider.contextSource).getContext();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) contextExecutorProvider.executorSupplier.get();
        ContextScheduler contextScheduler = new ContextScheduler(context, scheduledExecutorService);
        ConfigPair callback = new ConfigPair(commands, checkupDependencies, contextScheduler);
        // The second constructor argument must supply a ScheduledTask, or this cast throws.
        ScheduledTask interpreterCallback = (ScheduledTask) this.contextProvider.get();
        return new AdRequestParcel3(checkupDependencies, callback, interpreterCallback);
    }
}
