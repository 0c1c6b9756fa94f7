/*
 * Interface for a source that supplies a single boolean value.
 */
package app.measurement;

public interface BooleanValue {
   boolean getValue();
}
