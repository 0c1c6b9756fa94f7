/*
 * Supplier whose get returns the ruleSet field of its SignalSets, read at call time rather than at
 * construction.
 */
package app.ads2;

public final class ValueSupplier8 implements Supplier {
    public final SignalSets signalSets;

    public ValueSupplier8(SignalSets signalSets) {
        this.signalSets = signalSets;
    }

    @Override
    public final Object get() {
        return this.signalSets.ruleSet;
    }
}
