/*
 * Supplies the adapter config held by the given ConfigModule; both getters return the same field
 * and fail through Checks.checkNotNull when it is null.
 */
package app.ads2;

public final class ValueSupplier2 implements Supplier {
    public final ConfigModule value;

    public ValueSupplier2(ConfigModule value) {
        this.value = value;
    }

    public final AdAdapterConfig getValue() {
        AdAdapterConfig adapterConfig = this.value.adapterConfig;
        Checks.checkNotNull(adapterConfig);
        return adapterConfig;
    }

    @Override
    public final Object get() {
        AdAdapterConfig adapterConfig = this.value.adapterConfig;
        Checks.checkNotNull(adapterConfig);
        return adapterConfig;
    }
}
