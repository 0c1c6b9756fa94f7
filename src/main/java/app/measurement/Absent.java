/*
 * The single shared empty value: isPresent is false, get throws IllegalStateException, and
 * toString reads Optional.absent().
 */
package app.measurement;

/**
 * The empty {@link OptionalConfig}: no value.
 */
public final class Absent extends OptionalConfig {
    public static final Absent INSTANCE = new Absent();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private Absent() {
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
