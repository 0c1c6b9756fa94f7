/*
 * Returns the signal field of an AdRequestSignals on each get, cast to String; null passes
 * through.
 */
package app.ads2;

public final class StringSupplier2 implements Supplier {
    public final AdRequestSignals source;

    public StringSupplier2(AdRequestSignals adRequestSignals) {
        this.source = adRequestSignals;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        return (String) this.source.signal;
    }
}
