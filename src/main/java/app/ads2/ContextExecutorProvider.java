package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextExecutorProvider implements Supplier {
    public final Provider2 contextSource;
    public final Provider2 executorSupplier;

    public ContextExecutorProvider(ContextHolder2 contextHolder, Provider2 provider2) {
        contextSource = contextHolder;
        executorSupplier = provider2;
    }

    @Override
    public final Object get() {
        // Each call builds a new ContextScheduler. The supplier must yield a
        // ScheduledExecutorService, or a ClassCastException is thrown.
        Context contextWrapper = ((ContextHolder2) contextSource).getContext();
        ScheduledExecutorService executorService = (ScheduledExecutorService) executorSupplier.get();
        return new ContextScheduler(contextWrapper, executorService);
    }
}
