/*
 * AdLoadException subtype carrying a message and its underlying cause.
 */
package app.ads2;

public final class WrappedException2 extends AdLoadException {
    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
    }
}
