package app.components;

/**
 * Creates a component's instance from the container.
 */
public interface InstanceFactory {
    Object create(ConnectionCallbacksAdapter entryPoint);
}
