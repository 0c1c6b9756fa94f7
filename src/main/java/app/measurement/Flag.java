package app.measurement;

/**
 * A configuration flag read through {@link FlagValue}.
 */
public interface Flag {
    /** The current value, or the default when none is set. */
    Object get();

    /** Same as {@link #get}. */
    default Object getValue() {
        return get();
    }
}
