/*
 * Adapts an AdSignalsWrapper to Supplier, returning the wrapper's value field afresh on every get
 * call.
 */
package app.ads2;

public final class ConfigValueSupplier implements Supplier {
    public final AdSignalsWrapper source;

    public ConfigValueSupplier(AdSignalsWrapper adSignalsWrapper) {
        this.source = adSignalsWrapper;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        return this.source.value;
    }
}
