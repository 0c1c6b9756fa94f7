/*
 * Checked exception that wraps a codec query failure as its cause, with a fixed message.
 */
package app.ads2;

public final class CodecQueryException extends Exception {
    public CodecQueryException(Exception cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
