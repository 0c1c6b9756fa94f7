/*
 * Supplies a new EventListenerSet wrapping the set read from the HandleSet source, building a
 * fresh wrapper on each get call.
 */
package app.ads2;

import java.util.Set;

public final class CollectionSupplier implements Supplier {
    public final Provider2 source;

    @Override
    public final Object get() {
        Set set = ((HandleSet) source).get();
        return new EventListenerSet(set);
    }

    public CollectionSupplier(HandleSet handleSet) {
        this.source = handleSet;
    }
}
