package app.ads2;

/**
 * Builds a new ServiceConfig on each get() from the loader its ServiceFactory3 makes and the
 * stored settings its util provider gives. CompositeProvider2 reads the two fields directly.
 * ComponentGraph2 and ServiceRegistry build one under the names StaticProvider and ManagerFactory.
 */
public final class ServiceConfigFactory implements Supplier {
    public final Provider2 serviceFactory;
    public final Provider2 provider;

    public ServiceConfigFactory(ServiceFactory3 serviceFactory, SharedUtilProvider provider) {
        this.serviceFactory = serviceFactory;
        this.provider = provider;
    }

    @Override
    public final ServiceConfig get() {
        return new ServiceConfig(((ServiceFactory3) this.serviceFactory).get(), ((SharedUtilProvider) this.provider).get());
    }
}
