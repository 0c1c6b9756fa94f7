/*
 * Session flag that can be read with isEnabled and cleared with reset.
 */
package app.measurement;

public interface SessionFlagReader {
    boolean isEnabled();

    void reset();
}
