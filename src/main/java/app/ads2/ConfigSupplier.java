/*
 * Supplies the configData of the AdViewRequest given at construction, reading the field again on
 * every get call.
 */
package app.ads2;

// Supplier 实现：从 AdViewRequest 中获取配置
public final class ConfigSupplier implements Supplier {
    public final AdViewRequest source;

    public ConfigSupplier(AdViewRequest source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.configData;
    }
}
