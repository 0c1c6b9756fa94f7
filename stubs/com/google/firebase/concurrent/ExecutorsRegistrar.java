// Stand-in for Firebase's ExecutorsRegistrar (minified field for_): the lazily created shared scheduled executor.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    private static ScheduledExecutorService scheduler;

    /** Gives the one shared scheduled executor, created on first use. */
    public static final Supplier<ScheduledExecutorService> for_ = () -> {
        synchronized (ExecutorsRegistrar.class) {
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor();
            }
            return scheduler;
        }
    };
}
