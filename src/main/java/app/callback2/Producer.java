/*
 * Nests a consumer callback that is handed a ValueSupplier instead of a bare value.
 */
package app.callback2;

public interface Producer<T> {
    interface ValueConsumer<T> {
        void accept(ValueSupplier<T> supplier);
    }
}
