/*
 * Parses an AVC decoder configuration record from a ProtoByteReader into an immutable AvcConfig.
 * parse reads the NAL length size, then each SPS and PPS unit, rewrites every unit as a
 * start-code-prefixed byte array and collects them in one list with the SPS units first. The first
 * SPS, if there is one, goes through NalUtil.parseSps to get the frame size and pixel aspect
 * ratio, and CodecUtil builds the codec string from its profile, constraints and level.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List initializationData;
    public final String codecs;
    public final float pixelAspectRatio;
    public final int nalUnitLengthSize;
    public final int width;
    public final int height;

    public static AvcConfig parse(ProtoByteReader protoByteReader) throws ParsingException {
        try {
            protoByteReader.skipBytes(4);
            // The low two bits plus one give the NAL length field size, so a byte of 0xFF yields
            // 4; a result of 3 is rejected.
            int readUnsignedByte = (protoByteReader.readUnsignedByte() & 3) + 1;
            if (readUnsignedByte == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList2 = new ArrayList();
            // Only the low five bits count SPS units. Each unit is a big-endian 16-bit length
            // followed by that many bytes, copied after the 4-byte start code, so a 10-byte unit
            // becomes 14 bytes.
            int readUnsignedByte2 = protoByteReader.readUnsignedByte() & 31;
            for (int i6 = 0; i6 < readUnsignedByte2; i6++) {
                int readUnsignedShortBE = protoByteReader.readUnsignedShortBE();
                int i7 = protoByteReader.position;
                protoByteReader.skipBytes(readUnsignedShortBE);
                byte[] bArr = protoByteReader.buffer;
                int i8 = readUnsignedShortBE + 4;
                byte[] bArr2 = new byte[i8];
                System.arraycopy(CodecUtil.NAL_START_CODE, 0, bArr2, 0, 4);
                System.arraycopy(bArr, i7, bArr2, 4, readUnsignedShortBE);
                arrayList2.add(bArr2);
            }
            // The PPS count uses the whole byte, and its units are framed the same way and
            // appended after the SPS units.
            int readUnsignedByte3 = protoByteReader.readUnsignedByte();
            for (int i9 = 0; i9 < readUnsignedByte3; i9++) {
                int readUnsignedShortBE2 = protoByteReader.readUnsignedShortBE();
                int i10 = protoByteReader.position;
                protoByteReader.skipBytes(readUnsignedShortBE2);
                byte[] bArr3 = protoByteReader.buffer;
                int i11 = readUnsignedShortBE2 + 4;
                byte[] bArr4 = new byte[i11];
                System.arraycopy(CodecUtil.NAL_START_CODE, 0, bArr4, 0, 4);
                System.arraycopy(bArr3, i10, bArr4, 4, readUnsignedShortBE2);
                arrayList2.add(bArr4);
            }
            String str;
            int i3;
            int i5;
            float f;
            if (readUnsignedByte2 > 0) {
                byte[] bArr5 = (byte[]) arrayList2.get(0);
                VideoFormatInfo parseSps = NalUtil.parseSps((byte[]) arrayList2.get(0), readUnsignedByte + 1, bArr5.length);
                i3 = parseSps.width;
                i5 = parseSps.height;
                f = parseSps.pixelAspectRatio;
                str = CodecUtil.buildAvcCodecString(parseSps.profile, parseSps.constraints, parseSps.level);
            } else {
                str = null;
                i3 = -1;
                i5 = -1;
                f = 1.0f;
            }
            return new AvcConfig(arrayList2, readUnsignedByte, i3, i5, f, str);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParsingException.indexError("Error parsing AVC config", e);
        }
    }

    public AvcConfig(ArrayList arrayList, int i, int i2, int i3, float f, String str) {
        this.initializationData = arrayList;
        this.nalUnitLengthSize = i;
        this.width = i2;
        this.height = i3;
        this.pixelAspectRatio = f;
        this.codecs = str;
    }
}
