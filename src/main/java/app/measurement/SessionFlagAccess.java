/*
 * Session flag that can be read with isEnabled and cleared with reset.
 */
package app.measurement;

public interface SessionFlagAccess {
    boolean isEnabled();

    void reset();
}
