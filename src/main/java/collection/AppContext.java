package collection;

import java.util.ArrayList;

import reflection.InstanceSupplier;

/**
 * Makes empty ArrayLists (for Collection types that are not sets or queues) for ConstructorFactory.
 */
public final class AppContext implements InstanceSupplier {
    public AppContext() {
    }

    @Override
    public final Object construct() {
        return new ArrayList<>();
    }
}
