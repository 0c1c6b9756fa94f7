/*
 * Single-method source of a T, passed to Producer.ValueConsumer callbacks.
 */
package app.callback2;

public interface ValueSupplier<T> {
    T get();
}
