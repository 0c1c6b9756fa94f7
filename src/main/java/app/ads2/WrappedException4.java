/*
 * Checked exception that wraps another exception as its cause.
 */
package app.ads2;

public final class WrappedException4 extends Exception {
    public WrappedException4(Exception exc) {
        super(exc);
    }
}
