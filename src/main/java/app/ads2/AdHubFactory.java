/*
 * Assembles a new AdHub on each get() from a fresh Placeholder2, the Context read from the
 * ContextHolder, a ScheduledExecutorService from the scheduler provider, Defaults.primaryExecutor,
 * an event limit and two boolean flags read from the config of typed providers. The constructor
 * accepts the concrete provider types that get() later casts to, and the fields are final, so
 * those casts keep matching what was stored.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdHubFactory implements Supplier {
    public final Provider2 context;
    public final Provider2 scheduler;
    public final Provider2 debugMode;
    public final Provider2 adIdHelper;
    public final Provider2 executor;

    @Override
    public final Object get() {
        Placeholder2 eventHubImpl = new Placeholder2();
        Context context2 = ((ContextHolder) this.context).getContext();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduler.get();
        ListeningExecutor executor = Defaults.primaryExecutor;
        ConcurrencyUtils.checkNotNull(executor);
        // maxEventsCount comes from the EventCountProvider stored as adIdHelper, and
        // trackingIdeaEnabled from the TrackingFlagProvider stored as executor.
        int maxEventsCount = Integer.valueOf(((EventCountProvider) this.adIdHelper).config.maxEventsCount);
        boolean trackingIdeaEnabled = Boolean.valueOf(((TrackingFlagProvider) this.executor).config.flags.trackingEnabled);
        boolean debugLoggingEnabled = Boolean.valueOf(((DebugFlagProvider) this.debugMode).config.flags.debugLoggingEnabled);
        AdHub adHubComponent = new AdHub(eventHubImpl, context2, scheduledExecutor, executor, maxEventsCount, trackingIdeaEnabled, debugLoggingEnabled);
        return adHubComponent;
    }

    public AdHubFactory(ContextHolder context, Provider2 scheduler, EventCountProvider adIdHelper, TrackingFlagProvider executor, DebugFlagProvider debugMode) {
        this.context = context;
        this.scheduler = scheduler;
        this.adIdHelper = adIdHelper;
        this.executor = executor;
        this.debugMode = debugMode;
    }
}
