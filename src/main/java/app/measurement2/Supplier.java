/*
 * Produces a value on request, returned as an untyped Object.
 */
package app.measurement2;

public interface Supplier {
    Object get();
}
