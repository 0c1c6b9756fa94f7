/*
 * Exposes the first length bytes of a backing array, with length checked against the array size at
 * construction.
 */
package app.measurement;

public final class ByteArrayReader extends ByteArray {
    public final int length;

    public ByteArrayReader(byte[] bytes, int length) {
        super(bytes);
        ByteString.validateRange(0, length, bytes.length);
        this.length = length;
    }

    @Override
    public final byte internalByteAt(int index) {
        int length = this.length;
        // Negative when index < 0 or index >= length
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(StringFormatter.format("Index < 0: ", index));
            } else {
                throw new ArrayIndexOutOfBoundsException(StringFormatter.format("Index > length: ", index, ", ", length));
            }
        }
        return this.bytes[index];
    }

    @Override
    public final byte byteAt(int index) {
        // Reads the array directly, so only Java's own array bounds check applies here.
        return this.bytes[index];
    }

    @Override
    public final void makeImmutable() {
    }

    @Override
    public final int size() {
        return this.length;
    }
}
