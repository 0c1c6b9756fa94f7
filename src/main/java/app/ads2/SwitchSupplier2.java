/*
 * Builds a new bound object on every get call, and the kind fixed at construction picks which one.
 * It pairs a state taken from the delegate with a thread pool, or pairs a reporter factory with
 * the default pool. The three-argument constructor lets the caller choose kinds 0 to 2, while the
 * other constructor sets kind 3, which reaches the default branch.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zzj;

public final class SwitchSupplier2 implements Supplier<Object> {

    public final Object source;
    public final Provider2 delegate;
    public final int kind;

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider2 delegate = this.delegate;
        switch (kind) {
            // Kind 3 and any unmatched kind land here: the delegate must yield a MediatorState,
            // which is paired with the inline pool instead of the default pool.
            default:
                MediatorState mediatorState = (MediatorState) delegate.get();
                return new ExecutorPair(mediatorState, ThreadPools.inlinePool);
            case 0:
                StaticState state = (StaticState) delegate.get();
                Dependencies threadPool = ThreadPools.defaultPool;
                Checks.checkNotNull(threadPool);
                return new ExecutorPair(state, threadPool);
            case 1:
                // Kind 1 casts the delegate itself instead of calling it, so that delegate must be
                // a CompositeBindingProvider.
                CompositeBindingProvider provider = (CompositeBindingProvider) delegate;
                CounterState counterState = (CounterState) provider.stateProvider.get();
                ServiceFactoryPair pair = (ServiceFactoryPair) provider.factoryPair;
                AdLoader2 loader = ((ServiceFactory3) pair.serviceFactory).get();
                zzj util = ((ProviderHolder) pair.holder).get();
                LoaderBinding v = new LoaderBinding(loader, util);
                CompositeBinding composite = new CompositeBinding(counterState, v);
                Dependencies threadPool3 = ThreadPools.defaultPool;
                Checks.checkNotNull(threadPool3);
                return new ExecutorPair(composite, threadPool3);
            case 2:
                Dependencies threadPool2 = ThreadPools.defaultPool;
                Checks.checkNotNull(threadPool2);
                // Only kind 2 reads source, which must be a Provider2 yielding a
                // CsiReporterFactory.
                CsiReporterFactory reporterFactory = (CsiReporterFactory) ((Provider2) source).get();
                return new CsiReporterBinding(threadPool2, reporterFactory);
        }
    }

    public SwitchSupplier2(AdSignalsWrapper source, Provider2 delegate) {
        this.kind = 3;
        this.source = source;
        this.delegate = delegate;
    }

    public SwitchSupplier2(Provider2 delegate, Provider2 source, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.source = source;
    }
}
