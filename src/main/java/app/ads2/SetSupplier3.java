/*
 * Supplies objects chosen by switchId, mostly ExecutorPairs on ThreadPools.defaultPool or sets of
 * them. Case 0 gives an empty set, or a single PingTracker pair when the dependency yields JSON.
 * Case 1 pairs either the TrackerOverride or the BaseTracker, depending on OVERRIDE_FLAG. Case 2
 * picks a Callback2, wrapped in a SchedulingCallback when ASYNC_FLAG is on. Any other id pairs a
 * VolatileState. The first constructor fixes switchId at 3 and uses
 * ReturnRegistry.DEFAULT_FALLBACK as the fallback provider.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SetSupplier3 implements Supplier
{
    public final int switchId;
    public final Object dependency;
    public final Provider2 source;
    /**
     * The provider case 2 uses when ASYNC_FLAG is off; the first constructor sets it to
     * DEFAULT_FALLBACK.
     */
    public final Provider2 fallback;

    public SetSupplier3(final SchedulerProvider dependency, final Provider2 source) {
        final ObjectSupplier2 default_FALLBACK = ReturnRegistry.DEFAULT_FALLBACK;
        this.switchId = 3;
        this.dependency = dependency;
        this.source = source;
        this.fallback = default_FALLBACK;
    }

    public SetSupplier3(final Provider2 source, final ProviderFactory fallback, final Provider2 dependency, final int switchId) {
        this.switchId = switchId;
        this.source = source;
        this.fallback = fallback;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                final PingTracker pingTracker = (PingTracker)this.source.get();
                final ListeningExecutor default_POOL = ThreadPools.defaultPool;
                Checks.checkNotNull(default_POOL);
                Set set;
                // A null JSON from the dependency means no pair is supplied, so the result is an
                // empty set rather than null.
                if ((JSONObject)((Provider2)this.dependency).get() == null) {
                    set = Collections.emptySet();
                }
                else {
                    set = Collections.singleton(new ExecutorPair(pingTracker, default_POOL));
                }
                Checks.checkNotNull(set);
                return set;
            }
            case 1: {
                final BaseTracker baseTracker = (BaseTracker)this.source.get();
                final ListeningExecutor default_POOL = ThreadPools.defaultPool;
                Checks.checkNotNull(default_POOL);
                // Both trackers are obtained before the flag is read, so both providers are called
                // even though only one result is used.
                final TrackerOverride trackerOverride = (TrackerOverride)((Provider2)this.dependency).get();
                final BooleanFlag overrideFlag = AdConstants.OVERRIDE_FLAG;
                return ((Boolean) zzba.zzc().get(overrideFlag)).booleanValue() ? new ExecutorPair(trackerOverride, default_POOL) : new ExecutorPair(baseTracker, default_POOL);
            }
            case 2: {
                // HandleFactory wraps both providers, and get is called only on the one the flag
                // selects.
                final AdMetadata create = HandleFactory.create(this.source);
                final AdMetadata create2 = HandleFactory.create(this.fallback);
                final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)((Provider2)this.dependency).get();
                final BooleanFlag asyncFlag = AdConstants.ASYNC_FLAG;
                Callback2 callback;
                if ((Boolean) zzba.zzc().get(asyncFlag)) {
                    callback = new SchedulingCallback((Callback2)create.get(), scheduledExecutorService);
                }
                else {
                    callback = (Callback2)create2.get();
                }
                Checks.checkNotNull(callback);
                return callback;
            }
            default: {
                final VolatileState volatileState = (VolatileState)this.source.get();
                final ListeningExecutor default_POOL = ThreadPools.defaultPool;
                Checks.checkNotNull(default_POOL);
                return new ExecutorPair(volatileState, default_POOL);
            }
        }
    }
}
