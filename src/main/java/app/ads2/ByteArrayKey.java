/*
 * Wraps a byte array so it can serve as a map or set key, comparing and hashing by array content
 * rather than by identity.
 */
package app.ads2;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        // The array is stored as given, not copied, so changing it later changes equality and
        // hash.
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArrayKey.class != obj.getClass() || !Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + 31;
    }
}
