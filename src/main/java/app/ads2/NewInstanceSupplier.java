/*
 * Supplier that passes each get to the held InstanceFactory and returns whatever it produces.
 */
package app.ads2;

public final class NewInstanceSupplier implements Supplier {
    public final InstanceFactory factory;

    @Override
    public final Object get() {
        return factory.get();
    }

    public NewInstanceSupplier(InstanceFactory factory) {
        this.factory = factory;
    }
}
