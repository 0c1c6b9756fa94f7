package attr;

import java.util.TreeMap;

import reflection.InstanceSupplier;

/**
 * Makes empty TreeMaps (for SortedMap types) for ConstructorFactory.
 */
public final class AttrResolver implements InstanceSupplier {
    public AttrResolver() {
    }

    @Override
    public final Object construct() {
        return new TreeMap<>();
    }
}
