/*
 * Abstract contract with three operations: check a SnapshotProvider, publish a value, and dispatch
 * a value to get a DispatchResult.
 */
package app.measurement;

public abstract class Dispatcher {
    public abstract boolean accept(final SnapshotProvider provider);

    public abstract void publish(final Object value);

    public abstract DispatchResult dispatch(final Object value);
}
