package app.ads2;

import java.util.Arrays;

/**
 * A Tink key type, identified by its type URL (for example
 * "type.googleapis.com/google.crypto.tink.HmacKey"); two KeyTypes with the same URL are equal.
 */
public final class KeyType implements TaskInput {
    public final byte[] typeUrlBytes;

    public KeyType(byte[] typeUrlBytes) {
        this.typeUrlBytes = typeUrlBytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyType && Arrays.equals(typeUrlBytes, ((KeyType) o).typeUrlBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(typeUrlBytes);
    }

    @Override
    public String toString() {
        return new String(typeUrlBytes, java.nio.charset.StandardCharsets.US_ASCII);
    }
}
