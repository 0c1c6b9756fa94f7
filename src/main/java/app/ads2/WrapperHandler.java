/*
 * Supplier whose kind, fixed at construction, picks what get builds from its source and input. The
 * two-argument constructor sets kind 4, which takes the default branch. The three-argument one
 * lets the caller choose 0 to 3, with any other value also taking the default.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zzj;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class WrapperHandler implements Supplier {
    public final int kind;
    public final Object input;
    public final Provider2 source;

    public WrapperHandler(AdSignalsWrapper adSignalsWrapper, Provider2 provider2) {
        this.kind = 4;
        this.input = adSignalsWrapper;
        this.source = provider2;
    }

    @Override
    public final Object get() {
        Set singleton;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pair the source value with the input's value, so input must then
                // be a Provider2.
                DefaultProvider defaultProvider = (DefaultProvider) this.source.get();
                return new ExecutorPair(defaultProvider, (Executor) ((Provider2) this.input).get());
            case 1:
                return new ComponentBinding((ComponentSource) this.source.get(), (ServiceComponent) ((Provider2) this.input).get());
            case 2:
                // Kind 2 ignores input and pairs the source value with the default pool, which
                // must be present.
                StaticState staticState = (StaticState) this.source.get();
                Dependencies pool = ThreadPools.defaultPool;
                Checks.require(pool);
                return new ExecutorPair(staticState, pool);
            case 3:
                // Kind 3 casts source and input to concrete provider types and calls their own get
                // methods.
                SignalBridge serviceManager = ((ServiceManagerProvider) this.source).get();
                zzj utility = ((SharedUtilProvider) this.input).get();
                return new SignalGatherer(serviceManager, utility);
            default:
                // The default kind pairs the key provider with the inline pool and wraps the pair
                // in an immutable one-element set.
                KeyProvider keyProvider = (KeyProvider) this.source.get();
                Dependencies dependencies = ThreadPools.inlinePool;
                singleton = Collections.singleton(new ExecutorPair(keyProvider, dependencies));
                Checks.require(singleton);
                return singleton;
        }
    }

    public WrapperHandler(Provider2 provider2, Provider2 provider22, int i) {
        this.kind = i;
        this.source = provider2;
        this.input = provider22;
    }
}
