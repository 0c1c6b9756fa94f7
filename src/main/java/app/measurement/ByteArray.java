/*
 * Backs a byte string with one array, so indexing, size, writing, decoding, UTF-8 checks and
 * hashing all read that array directly. Equality accepts any byte string: it rejects on size or on
 * differing cached hashes, hands other kinds to their own equals, and otherwise compares byte by
 * byte.
 */
package app.measurement;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public class ByteArray extends LeafBytes {
    /**
     * Stored without copying, and the constructor only rejects null, so later writes to the
     * caller's array show through.
     */
    public final byte[] bytes;

    public ByteArray(byte[] bArr) {
        Objects.requireNonNull(bArr);
        this.bytes = bArr;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteArray substring() {
        // A zero result from the range check gives the shared empty string; any other result gives
        // a reader over this array with that length.
        int iValidateRange = ByteString.validateRange(0, 47, size());
        return iValidateRange == 0 ? ByteString.EMPTY : new ByteArrayReader(this.bytes, iValidateRange);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        // Different sizes are never equal, and two empty strings always are.
        if (size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // Other byte string kinds compare themselves against this one.
        if (!(obj instanceof ByteArray)) {
            return obj.equals(this);
        }
        ByteArray byteArray = (ByteArray) obj;
        int i = this.hash;
        int i2 = byteArray.hash;
        // A hash of zero is treated as not yet known, so the cached hashes rule out equality only
        // when both are set and differ.
        if (i != 0 && i2 != 0 && i != i2) {
            return false;
        }
        int size = size();
        if (size > byteArray.size()) {
            throw new IllegalArgumentException("Length too large: " + size + size());
        }
        if (size > byteArray.size()) {
            throw new IllegalArgumentException(StringFormatter.format("Ran off end of other: 0, ", size, ", ", byteArray.size()));
        }
        byteArray.makeImmutable();
        int i3 = 0;
        int i4 = 0;
        // Sizes already match here, so one walk over all the bytes settles equality.
        while (i3 < size) {
            if (this.bytes[i3] != byteArray.bytes[i4]) {
                return false;
            }
            i3++;
            i4++;
        }
        return true;
    }

    public void makeImmutable() {
    }

    @Override
    public final void writeTo(Writer2 writer2) throws IOException {
        ((CodedOutput) writer2).writeRawBytes(this.bytes, size());
    }

    @Override
    public final String decode(Charset charset) {
        return new String(this.bytes, 0, size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        int size = size();
        return Utf8Validator.isWellFormed(this.bytes, 0, size);
    }

    @Override
    public final int partialHash(int i, int i2) {
        Charset charset = ByteUtil.UTF8;
        // Folds the first i2 bytes into the seed i as value*31 + byte, for example seed 1 over
        // bytes {2, 3} gives (1*31+2)*31+3 = 1026. Bytes are signed, so negative bytes lower the
        // result.
        for (int i3 = 0; i3 < i2; i3++) {
            i = (i * 31) + this.bytes[i3];
        }
        return i;
    }
}
