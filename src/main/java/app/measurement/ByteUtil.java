/*
 * Holds shared byte constants: the UTF-8 charset, an empty byte array, and a helper that folds a
 * long into an int hash.
 */
package app.measurement;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtil {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];
    static {
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public final static int hashLong(long j) {
        // XORs the high 32 bits into the low 32, e.g. 0x100000001L gives 1 ^ 1 = 0.
        return (int) (j ^ (j >>> 32));
    }
}
