package app.measurement;

/**
 * What a {@link Dispatcher} returns for a dispatched value.
 */
public interface DispatchResult {
}
