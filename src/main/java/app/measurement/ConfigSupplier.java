/*
 * Shared singleton that supplies a ConfigValue built from a ConfigSource, wrapped in an
 * InstanceSupplier and passed through SupplierRegistry.LockHolder.lock.
 */
package app.measurement;

public final class ConfigSupplier implements Provider2 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final Provider2 supplier;

    public ConfigSupplier() {
        ConfigSource configSource = new ConfigSource();
        InstanceSupplier inputSupplier = new InstanceSupplier(configSource);
        this.supplier = SupplierRegistry.LockHolder.lock(inputSupplier);
    }

    @Override
    public final Object get() {
        // Every call reads through the locked supplier, and the cast checks that the result is a
        // ConfigValue.
        return (ConfigValue) this.supplier.get();
    }
}
