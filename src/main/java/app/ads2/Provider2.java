/*
 * Supplies an untyped Object from get(); code that uses it casts the result to the type it
 * expects.
 */
package app.ads2;

public interface Provider2 {
    Object get();
}
