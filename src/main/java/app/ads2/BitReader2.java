/*
 * Reads bit fields, most significant bit first, from a byte array. It keeps a byte position and a
 * bit position within that byte across calls. Each read takes whole bytes first, then the leftover
 * bits, and then checks the new position against limit.
 */
package app.ads2;

public final class BitReader2 {
    public int bitOffset;
    public final byte[] data;
    public int byteOffset;
    public final int limit;

    public BitReader2(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public final int readBits(int count) {
        int readOffset;
        int nextByte;
        int numWholeBytes = count >> 3;
        int value = 0;
        boolean valid = false;
        for (int i = 0; i < numWholeBytes; i++) {
            int shift = this.bitOffset;
            if (shift != 0) {
                // When not byte-aligned, one logical byte spans two array bytes. For example, with
                // bitOffset 3 it joins the low 5 bits of the current byte with the high 3 bits of
                // the next.
                nextByte = ((this.data[this.byteOffset] & 255) << shift) | ((this.data[this.byteOffset + 1] & 255) >>> (8 - shift));
            } else {
                nextByte = this.data[this.byteOffset];
            }
            count -= 8;
            // Decrementing count before shifting puts earlier bytes higher. For example, a 12-bit
            // read places its first byte at shift 4.
            value |= (nextByte & 255) << count;
            this.byteOffset++;
        }
        // Remaining bits that don't fill a whole byte
        if (count > 0) {
            int totalBitsRead = this.bitOffset + count;
            // Keeps only the low count bits. For example, count 3 gives 0b111.
            byte mask = (byte) (255 >> (8 - count));
            // The leftover bits cross a byte boundary. For example, bitOffset 6 and count 4 give
            // 10, which joins the low 2 bits of this byte with the high 2 bits of the next.
            if (totalBitsRead > 8) {
                int index = this.byteOffset;
                int low = (this.data[index] & 255) << (totalBitsRead - 8);
                this.byteOffset = index + 1;
                value |= mask & (((this.data[this.byteOffset] & 255) >> (16 - totalBitsRead)) | low);
            } else {
                value |= mask & ((this.data[this.byteOffset] & 255) >> (8 - totalBitsRead));
                // Ending exactly on a byte edge moves to the next byte, and bitOffset then becomes
                // 0.
                if (totalBitsRead == 8) {
                    this.byteOffset++;
                }
            }
            this.bitOffset = totalBitsRead % 8;
        }
        int end = this.byteOffset;
        // Valid only inside limit, or exactly on limit with no partial bits.
        if (end >= 0 && ((readOffset = this.bitOffset) >= 0 && (end < this.limit || (end == this.limit && readOffset == 0)))) {
            valid = true;
        }
        AdUtils2.checkState(valid);
        return value;
    }

}
