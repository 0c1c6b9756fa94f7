/*
 * Interface for a source that supplies a single long value.
 */
package app.measurement;

public interface LongValue {
   long getValue();
}
