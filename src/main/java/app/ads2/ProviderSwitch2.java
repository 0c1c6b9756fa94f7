/*
 * Builds one of two signal sources chosen by kind, on each get call. Kind 0 checks the default
 * pool, calls provide on secondSupplier and discards the result, reads a Set from provider, and
 * returns a SignalSetSource over the pool and that set. Every other kind checks the pool and a
 * value nested inside provider, then returns a CombinedFutureFactory over the pool. provider is
 * used as a plain Provider2 for kind 0 but cast to ReturnStringProvider otherwise, so its real
 * type must match the kind.
 */
package app.ads2;

import java.util.Set;

public final class ProviderSwitch2 implements InstanceSupplier {
    public final Provider2 provider;
    public final Provider2 firstSupplier;
    public final Provider2 secondSupplier;
    public final int kind;

    public ProviderSwitch2(InstanceSupplier supplier, InstanceSupplier supplier2, Provider2 provider2, int i) {
        this.kind = i;
        this.firstSupplier = supplier;
        this.secondSupplier = supplier2;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Dependencies dependencies = ThreadPools.defaultPool;
                Checks.checkNotNull(dependencies);
                ((ReturnBooleanProvider) this.secondSupplier).provide();
                Set set = (Set) this.provider.get();
                return new SignalSetSource(dependencies, set);
            default:
                Dependencies dependencies2 = ThreadPools.defaultPool;
                Checks.checkNotNull(dependencies2);
                Checks.checkNotNull(((ReturnStringProvider) this.provider).source.holder.value);
                return new CombinedFutureFactory(dependencies2);
        }
    }
}
