/*
 * Builds listener-to-executor pairings from a wrapped provider, choosing the shape of the result
 * by the kind number fixed at construction.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Collections;
import java.util.Set;

public final class PrivateBinder implements Supplier {
    public final int kind;
    public final Provider2 source;

    // Kind 0 yields a flag-gated set of listener/executor pairs, any other kind a single pair.
    @Override
    public final Object get() {
        Set set;
        int kind = this.kind;
        Provider2 source = this.source;
        switch (kind) {
            case 0: {
                OptionalListener listener = (OptionalListener) source.get();
                ListeningExecutor pool = ThreadPools.defaultPool;
                Checks.checkNotNull(pool);
                BooleanFlag flag = AdConstants.LISTENER_SET_ENABLED;
                // The flag is read on each get, so a change affects later calls; when it is off,
                // the result is an empty set, never null.
                if (((Boolean) zzba.zzc().get(flag)).booleanValue()) {
                    set = Collections.singleton(new ExecutorPair(listener, pool));
                } else {
                    set = Collections.emptySet();
                }
                Checks.checkNotNull(set);
                return set;
            }

            default: {
                RetryScheduler environment = (RetryScheduler) source.get();
                ListeningExecutor pool = ThreadPools.defaultPool;
                Checks.checkNotNull(pool);
                return new ExecutorPair(environment, pool);
            }
        }
    }

    /**
     * The kind decides what the source must yield: an OptionalListener for 0 and a RetryScheduler
     * for any other value, else get throws ClassCastException.
     */
    public PrivateBinder(Provider2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
