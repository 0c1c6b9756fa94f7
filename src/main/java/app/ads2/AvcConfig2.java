/*
 * Parses an AVC decoder configuration record into its parameter sets, the NAL length-field size
 * and a pixel aspect ratio. Every SPS and then every PPS is copied out behind a 4-byte start code.
 * The first SPS is then bit-read only as far as its VUI aspect ratio fields. A record too short
 * for these reads is reported as a ProcessingException.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig2 {

    /**
     * Holds the sequence parameter sets first and then the picture parameter sets, each prefixed
     * with NalUtil.startCode.
     */
    public final List parameterSets;

    /**
     * Size in bytes of the length field before each NAL unit: 1, 2 or 4.
     */
    public final int nalLengthSize;

    /**
     * Width over height of one pixel; it stays 1.0 when the first SPS gives no aspect information.
     */
    public final float pixelAspectRatio;

    public static AvcConfig2 parse(ByteArrayReader byteArrayReader) throws ProcessingException {
        int i3 = 0;
        try {
            // Skips the version, profile, compatibility and level bytes that come before the
            // length-size byte.
            byteArrayReader.skipBytes(4);
            // Takes the low two bits plus one, so bit values 0, 1 and 3 give sizes 1, 2 and 4. A
            // bit value of 2 would give 3, and the check below throws IllegalStateException, which
            // the catch at the end does not convert.
            int i = (byteArrayReader.readUnsignedByte() & 3) + 1;
            if (i == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // Only the low five bits count the SPS entries.
            int readUnsignedByte = byteArrayReader.readUnsignedByte() & 31;
            for (int i4 = 0; i4 < readUnsignedByte; i4++) {
                int readUnsignedShort = byteArrayReader.readUnsignedShort();
                int i5 = byteArrayReader.position;
                byteArrayReader.skipBytes(readUnsignedShort);
                byte[] bArr = byteArrayReader.buffer;
                // Example: an entry of length 25 becomes a 29-byte array, with the start code in
                // bytes 0 to 3 and the entry in bytes 4 to 28.
                byte[] bArr2 = new byte[(readUnsignedShort + 4)];
                System.arraycopy(NalUtil.startCode, 0, bArr2, 0, 4);
                System.arraycopy(bArr, i5, bArr2, 4, readUnsignedShort);
                arrayList.add(bArr2);
            }
            // Unlike the SPS count, the PPS count uses the whole byte.
            int readUnsignedByte2 = byteArrayReader.readUnsignedByte();
            for (int i6 = 0; i6 < readUnsignedByte2; i6++) {
                int readUnsignedShort2 = byteArrayReader.readUnsignedShort();
                int i7 = byteArrayReader.position;
                byteArrayReader.skipBytes(readUnsignedShort2);
                byte[] bArr3 = byteArrayReader.buffer;
                byte[] bArr4 = new byte[(readUnsignedShort2 + 4)];
                System.arraycopy(NalUtil.startCode, 0, bArr4, 0, 4);
                System.arraycopy(bArr3, i7, bArr4, 4, readUnsignedShort2);
                arrayList.add(bArr4);
            }
            float f = 1.0f;
            if (readUnsignedByte > 0) {
                // Walks the first SPS up to its VUI aspect ratio fields.
                byte[] bArr5 = (byte[]) arrayList.get(0);
                ExpGolombBitReader bitBuffer = new ExpGolombBitReader((byte[]) arrayList.get(0), i, bArr5.length);
                bitBuffer.skipBits(8);
                int readBits = bitBuffer.readBits(8);
                bitBuffer.skipBits(16);
                bitBuffer.readUnsignedExpGolomb();
                // Only these profile values carry the chroma format, bit depth and scaling matrix
                // fields, and those fields must be consumed to reach the later ones.
                if (readBits == 100 || readBits == 110 || readBits == 122 || readBits == 244 || readBits == 44 || readBits == 83 || readBits == 86 || readBits == 118 || readBits == 128 || readBits == 138) {
                    int readUnsignedExpGolomb3 = bitBuffer.readUnsignedExpGolomb();
                    if (readUnsignedExpGolomb3 == 3) {
                        bitBuffer.readBit();
                        readUnsignedExpGolomb3 = 3;
                    }
                    bitBuffer.readUnsignedExpGolomb();
                    bitBuffer.readUnsignedExpGolomb();
                    bitBuffer.skipBits(1);
                    if (bitBuffer.readBit()) {
                        // A chroma format of 3 means 12 scaling lists instead of 8.
                        int i8 = readUnsignedExpGolomb3 != 3 ? 8 : 12;
                        int i9 = 0;
                        while (i9 < i8) {
                            if (bitBuffer.readBit()) {
                                // The first six lists hold 16 entries each; the rest hold 64.
                                int i10 = i9 < 6 ? 16 : 64;
                                int i11 = 8;
                                int i12 = 8;
                                int i13 = 0;
                                while (i13 < i10) {
                                    if (i12 != 0) {
                                        // Each delta is added to the last scale modulo 256. For
                                        // example, a last scale of 8 and a delta of -3 give (8 - 3
                                        // + 256) % 256 = 5. Once the next scale reaches 0, no
                                        // further deltas are read for that list.
                                        i12 = ((bitBuffer.readSignedExpGolomb() + i11) + 256) % 256;
                                    }
                                    if (i12 != 0) {
                                        i11 = i12;
                                    }
                                    i13++;
                                }
                            }
                            i9++;
                        }
                    }
                }
                bitBuffer.readUnsignedExpGolomb();
                int readUnsignedExpGolomb4 = bitBuffer.readUnsignedExpGolomb();
                // Picture order count type 0 has one field, and type 1 has three plus one more for
                // each cycle entry. Any other type has none.
                if (readUnsignedExpGolomb4 == 0) {
                    bitBuffer.readUnsignedExpGolomb();
                } else if (readUnsignedExpGolomb4 == 1) {
                    bitBuffer.readBit();
                    bitBuffer.readSignedExpGolomb();
                    bitBuffer.readSignedExpGolomb();
                    long readUnsignedExpGolomb5 = bitBuffer.readUnsignedExpGolomb();
                    while (i3 < readUnsignedExpGolomb5) {
                        bitBuffer.readUnsignedExpGolomb();
                        i3++;
                    }
                }
                bitBuffer.readUnsignedExpGolomb();
                bitBuffer.skipBits(1);
                bitBuffer.readUnsignedExpGolomb();
                bitBuffer.readUnsignedExpGolomb();
                if (!bitBuffer.readBit()) {
                    bitBuffer.skipBits(1);
                }
                bitBuffer.skipBits(1);
                if (bitBuffer.readBit()) {
                    bitBuffer.readUnsignedExpGolomb();
                    bitBuffer.readUnsignedExpGolomb();
                    bitBuffer.readUnsignedExpGolomb();
                    bitBuffer.readUnsignedExpGolomb();
                }
                // Both the VUI-present flag and the aspect-ratio-present flag must be set. Because
                // of short-circuit evaluation, the second bit is not read when the first is 0.
                if (bitBuffer.readBit() && bitBuffer.readBit()) {
                    int readBits3 = bitBuffer.readBits(8);
                    if (readBits3 == 255) {
                        int readBits4 = bitBuffer.readBits(16);
                        int readBits5 = bitBuffer.readBits(16);
                        if (readBits4 != 0 && readBits5 != 0) {
                            // Example: an explicit width of 4 and height of 3 give 1.3333; a zero
                            // in either one keeps 1.0.
                            f = (float) readBits4 / readBits5;
                        }
                    } else if (readBits3 < 17) {
                        // Values 0 through 16 index NalUtil.aspectRatios; any other value below
                        // 255 keeps 1.0.
                        f = NalUtil.aspectRatios[readBits3];
                    }
                }
            }
            return new AvcConfig2(arrayList, i, f);
        } catch (ArrayIndexOutOfBoundsException e) {
            // When a truncated record makes an index run past the end of the buffer, the exception
            // surfaces here and is rethrown with this message.
            throw new ProcessingException("Error parsing AVC config", e);
        }
    }

    public AvcConfig2(ArrayList list, int i, float f) {
        this.parameterSets = list;
        this.nalLengthSize = i;
        this.pixelAspectRatio = f;
    }
}
