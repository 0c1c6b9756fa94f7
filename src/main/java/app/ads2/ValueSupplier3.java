/*
 * Supplier that returns the source's current value as a TimedEvent on each get(), failing through
 * checkNotNull when it is null.
 */
package app.ads2;

public final class ValueSupplier3 implements Supplier {
    public final AdRequestSignals source;

    @Override
    public final Object get() {
        TimedEvent timedEvent = (TimedEvent) this.source.value;
        Checks.checkNotNull(timedEvent);
        return timedEvent;
    }

    public ValueSupplier3(AdRequestSignals adRequestSignals) {
        this.source = adRequestSignals;
    }
}
