package app.ads2;

/**
 * Reads bit fields, most significant bit first, from the first limit bytes of a byte array.
 */
public final class BitBuffer {
    public byte[] bytes;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitBuffer(byte[] data, int limit) {
        this.bytes = data;
        this.byteLimit = limit;
    }

    /** Moves to the given bit position, counted from the start of the array. */
    public final void setPosition(int position) {
        this.byteOffset = position / 8;
        this.bitOffset = position - (this.byteOffset * 8);
        assertValidOffset();
    }

    public final boolean readBit() {
        boolean result = (this.bytes[this.byteOffset] & (128 >> this.bitOffset)) != 0;
        skipBit();
        return result;
    }

    public final void skipBit() {
        this.bitOffset++;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.byteOffset++;
        }
        assertValidOffset();
    }

    /** Reads up to 32 bits as an int. */
    public final int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int result = 0;
        this.bitOffset += numBits;
        while (this.bitOffset > 8) {
            this.bitOffset -= 8;
            result |= (this.bytes[this.byteOffset++] & 255) << this.bitOffset;
        }
        result |= (this.bytes[this.byteOffset] & 255) >> (8 - this.bitOffset);
        result &= -1 >>> (32 - numBits);
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.byteOffset++;
        }
        assertValidOffset();
        return result;
    }

    public final void skipBits(int numBits) {
        int numBytes = numBits / 8;
        this.byteOffset += numBytes;
        this.bitOffset += numBits - (numBytes * 8);
        if (this.bitOffset > 7) {
            this.byteOffset++;
            this.bitOffset -= 8;
        }
        assertValidOffset();
    }

    private void assertValidOffset() {
        // The position may sit exactly at the limit, but never past it.
        AdUtils2.checkState(this.byteOffset >= 0
                && (this.byteOffset < this.byteLimit
                        || (this.byteOffset == this.byteLimit && this.bitOffset == 0)));
    }
}
