package app.components;

/**
 * Creates a component from the container.
 */
public interface ComponentCreator {
    Object createComponent(ConnectionCallbacksAdapter adapter);
}
