package app.measurement;

/**
 * Holds the value a {@link ResultCallable} reads each time it is called.
 */
public final class ValueSource {
    public volatile Object value;
}
