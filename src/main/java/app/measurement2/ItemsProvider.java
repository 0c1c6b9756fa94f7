/*
 * Singleton supplier whose get returns the items list from the shared ListProviderHolder instance
 * on every call.
 */
package app.measurement2;

import app.measurement.ListProviderHolder;

import java.util.List;

public final class ItemsProvider implements Supplier {
    public static final ItemsProvider instance = new ItemsProvider();

    @Override
    public final Object get() {
        List secondValue = Constants.emptyList;
        return ListProviderHolder.INSTANCE.get().getItems();
    }
}
