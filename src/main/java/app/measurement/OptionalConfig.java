package app.measurement;

/**
 * A value that may be absent; {@link Present} holds one.
 */
public abstract class OptionalConfig {
    public abstract boolean isPresent();

    /** The value; only meaningful when {@link #isPresent} is true. */
    public abstract Object get();
}
