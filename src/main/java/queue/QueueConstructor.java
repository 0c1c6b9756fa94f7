package queue;

import java.util.ArrayDeque;

import reflection.InstanceSupplier;

/**
 * Makes empty ArrayDeques (for Queue types) for ConstructorFactory.
 */
public final class QueueConstructor implements InstanceSupplier {
    public QueueConstructor() {
    }

    @Override
    public final Object construct() {
        return new ArrayDeque<>();
    }
}
