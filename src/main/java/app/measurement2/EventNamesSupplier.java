/*
 * Supplier that returns getAll of the current ConsentFlags value, read afresh on every call.
 */
package app.measurement2;

import internal.ConsentFlags;

import java.util.List;

public final class EventNamesSupplier implements Supplier {
    public static final EventNamesSupplier INSTANCE = new EventNamesSupplier();

    @Override // app.measurement2.Supplier
    public final Object get() {
        List list = Constants.EMPTY;
        return ConsentFlags.INSTANCE.get().getAll();
    }
}
