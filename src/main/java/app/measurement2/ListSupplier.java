/*
 * A singleton Supplier whose get returns the list held by the list flag's current value, read
 * through the flag's supplier on every call.
 */
package app.measurement2;

import app.measurement.ListFlag;
import app.measurement.ListFlagValues;

import java.util.List;

public final class ListSupplier implements Supplier {
    public static final ListSupplier INSTANCE;

    @Override
    public final java.lang.Object get() {
        List entries = Constants.flagCaches;
        return ((ListFlagValues) ListFlag.instance.supplier.getValue()).getList();
    }

    static {
        INSTANCE = new ListSupplier();
    }
}
