/*
 * Supplier that binds the object from source to the inline pool: kind 0 returns one ExecutorPair,
 * and any other kind returns a set holding one such pair.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class SingletonProvider implements Supplier {
    public final int kind;
    public final Object value;
    public final Provider2 source;

    public SingletonProvider(Object value, Provider2 source, int kind) {
        this.kind = kind;
        this.value = value;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider2 source = this.source;
        switch (kind) {
            case 0: {
                // source is read on every get, so each call makes a new pair.
                LoadEventListener listener = (LoadEventListener) source.get();
                return new ExecutorPair(listener, ThreadPools.inlinePool);
            }
            default: {
                KeyProvider keyProvider = (KeyProvider) source.get();
                // Collections.singleton returns an immutable set, so callers cannot add listeners
                // to it.
                Set singleton = Collections.singleton(new ExecutorPair(keyProvider, ThreadPools.inlinePool));
                Checks.checkNotNull(singleton);
                return singleton;
            }
        }
    }
}
