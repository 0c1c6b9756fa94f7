package transport;

/**
 * Looks up {@link Backend}s by name.
 */
public interface BackendRegistry {
    /**
     * Gets the backend for a given name
     *
     * @param name the name of the backend
     * @return the backend for that name
     */
    Backend get(String name);
}
