package app.ads2;

/** The renderer graph's module that provides the ad adapter configuration it was built with. */
public class ConfigModule {
    public final AdAdapterConfig adapterConfig;

    public ConfigModule(AdAdapterConfig adapterConfig) {
        this.adapterConfig = adapterConfig;
    }
}
