/*
 * Each get call builds a fresh CounterBundle from the primary supplier's CounterState and a new
 * ServiceConfig filled from the two suppliers held by the secondary one. The secondary must be a
 * ServiceConfigFactory or the cast fails.
 */
package app.ads2;

public final class CompositeProvider2 implements InstanceSupplier {
    public final Provider2 primarySupplier;
    public final Provider2 secondarySupplier;

    public CompositeProvider2(Provider2 primarySupplier, Provider2 secondarySupplier) {
        this.primarySupplier = primarySupplier;
        this.secondarySupplier = secondarySupplier;
    }

    @Override
    public final Object get() {
        CounterState state = (CounterState) this.primarySupplier.get();
        ServiceConfigFactory factory = (ServiceConfigFactory) this.secondarySupplier;
        return new CounterBundle(state, new ServiceConfig(((ServiceFactory3) factory.serviceFactory).get(), ((SharedUtilProvider) factory.provider).get()));
    }
}
