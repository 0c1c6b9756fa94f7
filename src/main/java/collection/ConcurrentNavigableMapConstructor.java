/*
 * Supplies a new, empty ConcurrentSkipListMap on every construct call, so each caller gets its own
 * sorted concurrent map.
 */
package collection;

import java.util.concurrent.ConcurrentSkipListMap;

import reflection.InstanceSupplier;

/**
 * Makes empty ConcurrentSkipListMaps (for ConcurrentNavigableMap types) for ConstructorFactory.
 */
public final class ConcurrentNavigableMapConstructor implements InstanceSupplier {
    public ConcurrentNavigableMapConstructor() {
    }

    @Override
    public final Object construct() {
        return new ConcurrentSkipListMap<>();
    }
}
