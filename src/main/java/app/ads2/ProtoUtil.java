package app.ads2;

import java.nio.charset.Charset;

/** Helpers shared by the proto lists. */
public final class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /** An empty heap buffer, for input that has run out. */
    public static final java.nio.ByteBuffer EMPTY_BUFFER = java.nio.ByteBuffer.wrap(new byte[0]);

    private ProtoUtil() {
    }

    /** The hash of a long, as Long.hashCode computes it. */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }
}
