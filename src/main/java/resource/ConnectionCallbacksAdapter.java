package resource;

/**
 * A loaded resource of type T: its class, the value, its size in bytes, and the release of what
 * it holds.
 */
public interface ConnectionCallbacksAdapter<T> {
    void cleanup();

    Class<T> getDataClass();

    Object get();

    int getSize();
}
