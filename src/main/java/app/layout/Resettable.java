/*
 * Declares one no-argument reset method for implementers.
 */
package app.layout;

public interface Resettable {
    void reset();
}
