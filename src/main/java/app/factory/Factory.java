package app.factory;

import reflection.InstanceSupplier;

/**
 * Makes a new object on each call; as an InstanceSupplier it constructs through create().
 */
public interface Factory extends InstanceSupplier {
    Object create();

    @Override
    default Object construct() {
        return create();
    }
}
