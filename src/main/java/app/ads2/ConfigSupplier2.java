/*
 * Supplies one object per switchId, each built from the Provider2 it holds. Id 0 gives a
 * PolicyViolationListener for the SessionKey. Id 1 gives a one-element set pairing an
 * AdClickListener with the inline pool. Id 2 gives a ContextAnalyticsSource for the context, and
 * any other id gives null.
 */
package app.ads2;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class ConfigSupplier2 implements Supplier
{
    public final int switchId;
    public final Object source;

    public ConfigSupplier2(final Object source, final int switchId) {
        this.switchId = switchId;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                final SessionKey sessionKey = (SessionKey)((Provider2)this.source).get();
                return new PolicyViolationListener(sessionKey);
            }
            case 1: {
                final AdClickListener adClickListener = (AdClickListener)((Provider2)this.source).get();
                final ListeningExecutor inlinePool = ThreadPools.inlinePool;
                // Collections.singleton yields an immutable set with exactly one ExecutorPair,
                // which pairs the listener with ThreadPools.inlinePool.
                final Set set = Collections.singleton(new ExecutorPair(adClickListener, inlinePool));
                Checks.checkNotNull(set);
                return set;
            }
            case 2: {
                // Case 2 requires the source to be a ContextHolder2 as well as a Provider2, or the
                // cast fails.
                final Context context = ((ContextHolder2)(Provider2)this.source).getContext();
                return new ContextAnalyticsSource(context);
            }
            default: {
                return null;
            }
        }
    }
}
