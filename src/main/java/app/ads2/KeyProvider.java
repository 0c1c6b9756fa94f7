package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What ExecutorFactory (kind 0) builds for one ad: the listener registry it reports to, the ad's
 * server entry, the scheduler its timed work runs on and the default pool. SingletonProvider hands
 * it out as a one-element listener set on the inline pool.
 */
public final class KeyProvider {
    public final ObservableSet listeners;
    public final AdObject adObject;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public KeyProvider(ObservableSet listeners, AdObject adObject, ScheduledExecutorService scheduler, Executor executor) {
        this.listeners = listeners;
        this.adObject = adObject;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
