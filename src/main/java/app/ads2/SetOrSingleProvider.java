/*
 * Wraps a listener from the provider in an ExecutorPair with ThreadPools.inlinePool: kind 0 casts
 * it to OnSharedPreferenceChangeListener2 and returns a one-element set, and any other kind casts
 * it to Listener2 and returns the bare pair.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class SetOrSingleProvider implements Supplier {
    public final int kind;
    public final Object value;
    public final Provider2 provider;

    public SetOrSingleProvider(Object obj, Provider2 provider2, int i) {
        this.kind = i;
        this.value = obj;
        this.provider = provider2;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Collections.singleton yields an immutable set, so receivers cannot add to it.
                Set set = Collections.singleton(new ExecutorPair((OnSharedPreferenceChangeListener2) this.provider.get(), ThreadPools.inlinePool));
                Checks.checkNotNull(set);
                return set;
            }
            default:
                return new ExecutorPair((Listener2) this.provider.get(), ThreadPools.inlinePool);
        }
    }
}
