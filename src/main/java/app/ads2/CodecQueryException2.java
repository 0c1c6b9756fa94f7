/*
 * Checked exception that wraps a cause under a fixed message about querying media codecs.
 */
package app.ads2;

public final class CodecQueryException2 extends Exception {

    public CodecQueryException2(Exception cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
