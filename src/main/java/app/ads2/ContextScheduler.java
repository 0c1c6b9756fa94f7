package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A context paired with the scheduled executor that delayed work for it runs on. ManagerProvider
 * and AdSignalsProvider build one for the manager helper (ConfigPair), ContextExecutorProvider on
 * every get.
 */
public final class ContextScheduler {
    public final Context context;
    public final ScheduledExecutorService scheduler;

    public ContextScheduler(Context context, ScheduledExecutorService scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }
}
