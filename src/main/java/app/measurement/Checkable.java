/*
 * Contract for objects that report both whether they are valid and whether they are enabled.
 */
package app.measurement;

public interface Checkable {
    boolean isValid();

    boolean isEnabled();
}
