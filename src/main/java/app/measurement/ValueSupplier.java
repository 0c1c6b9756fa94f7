/*
 * Shared singleton that supplies a Lifecycle from a ConfigValueSource, using the same
 * InstanceSupplier and LockHolder.lock wrapping as the config supplier.
 */
package app.measurement;

public final class ValueSupplier implements Provider2 {
    public static final ValueSupplier INSTANCE = new ValueSupplier();
    public final Provider2 supplier;

    public ValueSupplier() {
        ConfigValueSource configValueSource = new ConfigValueSource();
        InstanceSupplier instanceSupplier = new InstanceSupplier(configValueSource);
        this.supplier = SupplierRegistry.LockHolder.lock(instanceSupplier);
    }

    @Override
    public final Object get() {
        // Every call reads through the locked supplier, and the cast checks that the result is a
        // Lifecycle.
        return (Lifecycle) this.supplier.get();
    }
}
