/*
 * Supplier that, on each get(), asks the object held by ServiceHolder.INSTANCE for its entries and
 * returns them without caching.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

import java.util.List;

public final class EntriesSupplier implements Supplier {

    public static final EntriesSupplier INSTANCE = new EntriesSupplier();

    @Override
    public final Object get() {
        List flagList = Constants.flagList;
        ServiceHolder serv = ServiceHolder.INSTANCE;
        return serv.get().getEntries();
    }
}
