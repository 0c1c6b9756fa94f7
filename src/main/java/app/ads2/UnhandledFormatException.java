/*
 * Checked exception whose message is "Unhandled format: " followed by the format's string form, or
 * "null".
 */
package app.ads2;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(AudioFormat format) {
        super("Unhandled format: ".concat(String.valueOf(format)));
    }
}
