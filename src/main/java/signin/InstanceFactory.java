package signin;

import reflection.InstanceSupplier;

/**
 * Makes new, empty sets; as an InstanceSupplier it constructs through newSet().
 */
public interface InstanceFactory extends InstanceSupplier {
    Object newSet();

    @Override
    default Object construct() {
        return newSet();
    }
}
