package app.measurement;

/**
 * The value a {@link ResultCallable} read, as of the call.
 */
public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
