/*
 * Supplies one object on demand; callers cast the result to the type they expect.
 */
package app.measurement;

public interface Provider2 {
    Object get();
}
