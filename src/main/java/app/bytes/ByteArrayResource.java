/*
 * Wraps a non-null byte array as a ResourceHandle; the constructor rejects null.
 */
package app.bytes;

import app.resource.ResourceHandle;

/**
 * A resource holding a byte array.
 */
public final class ByteArrayResource implements ResourceHandle {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public final Object get() {
        // Returns the stored array itself, not a copy.
        return bytes;
    }
}
