package app.providers;

/**
 * A source of one value, read anew on every call (ResourceConfig).
 */
public interface ValueProvider {
    Object get();
}
