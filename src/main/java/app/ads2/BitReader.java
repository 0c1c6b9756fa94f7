/*
 * Reads bits least-significant first out of a byte array, tracking a byte index and a 0–7 bit
 * index. Every read advances through advance, which keeps the position within the data.
 */
package app.ads2;

public final class BitReader {
    public final byte[] data;
    public final int limit;
    public int bitIndex;
    public int byteIndex;


    /**
     * Returns bit bitIndex of the current byte; with byte 0x05, bit 0 gives true and bit 1 gives
     * false.
     */
    public final boolean readBoolean() {
        int a = data[byteIndex];
        int bitOffset = bitIndex;
        advance(1);
        return 1 == ((0xFF & a) >> bitOffset & 0x1);
    }


    public final int readBits(int count) {
        int off = byteIndex;
        int r = Math.min(count, 8 - this.bitIndex);
        int next = off + 1;
        // Takes the r bits still left in the current byte; whole following bytes are then ORed in
        // above them.
        int out = (255 & (data[off] & 0xFF) >> this.bitIndex) & (255 >> (8 - r));
        while (r < count) {
            out |= (data[next] & 0xFF) << r;
            r += 8;
            next++;
        }
        advance(count);
        // Masks to count bits. For example, bitIndex 4 with bytes 0xAB, 0xCD and count 8 gives 0xA
        // | 0xCD0 = 0xCDA, which masks to 0xDA.
        return -1 >>> 32 - count & out;
    }


    public BitReader(final byte[] array) {
        this.data = array;
        this.limit = array.length;
    }


    public final void advance(final int n) {
        int a = n / 8;
        this.byteIndex += a;
        this.bitIndex += (n - a * 8);
        // Carries bit overflow into the byte index: from byte 1, bit 6, advance(5) lands on byte
        // 2, bit 3.
        if (this.bitIndex > 7) {
            this.byteIndex++;
            this.bitIndex -= 8;
        }
        boolean b2 = false;
        // The only valid end position is exactly limit with bit 0; the fields are updated before
        // this result is passed to checkState.
        if (this.byteIndex >= 0 && (this.byteIndex < this.limit || (this.byteIndex == this.limit && this.bitIndex == 0))) {
            b2 = true;
        }
        AdUtils2.checkState(b2);
    }
}
