/*
 * Supplier that creates a new ServiceWrapper on each get() from the holder's context and the
 * provided scheduled executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider5 implements Supplier {

    /**
     * Declared as Provider2, but get() casts it to ContextHolder2, which the constructor's
     * parameter type guarantees.
     */
    public final Provider2 contextHolder;
    public final Provider2 serviceExecutorProvider;

    @Override
    public final Object get() {
        Context context = ((ContextHolder2) this.contextHolder).getContext();
        // The provider must return a ScheduledExecutorService; anything else throws
        // ClassCastException.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.serviceExecutorProvider.get();
        return new ServiceWrapper(context, scheduledExecutorService);
    }

    public ServiceProvider5(ContextHolder2 contextHolder, Provider2 serviceExecutorProvider) {
        this.contextHolder = contextHolder;
        this.serviceExecutorProvider = serviceExecutorProvider;
    }
}
