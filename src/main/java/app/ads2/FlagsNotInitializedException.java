/*
 * Checked exception with a fixed message, raised when flags are read before being initialized.
 */
package app.ads2;

public final class FlagsNotInitializedException
        extends Exception {

    public FlagsNotInitializedException() {
        super("Flags were accessed before initialized.");
    }
}
