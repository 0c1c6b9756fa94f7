package sortedset;

import java.util.TreeSet;

import reflection.InstanceSupplier;

/**
 * Makes empty TreeSets (for SortedSet types) for ConstructorFactory.
 */
public final class SortedSetConstructor implements InstanceSupplier {
    public SortedSetConstructor() {
    }

    @Override
    public final Object construct() {
        return new TreeSet<>();
    }
}
