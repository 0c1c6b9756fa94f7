/*
 * Generic source that returns a value of type T with no arguments.
 */
package suppliers;

public interface Supplier<T> {
    T get();
}
