/*
 * Scans and parses H.264 byte streams. findNalEnd locates the next 00 00 01 start code in a chunk
 * and carries a three-flag state array between calls, so codes split across chunks are still
 * found; resetScanState clears that array whenever a code is reported. parseSps reads a sequence
 * parameter set with an Exp-Golomb bit reader and derives the cropped picture size and pixel
 * aspect ratio. It reads the bits as given, so escape bytes should already be removed.
 * removeEmulationPrevention removes those 00 00 03 escapes in place, using a static offsets buffer
 * that all calls share under lock.
 */
package app.ads2;

import java.util.Arrays;

public final class NalUtil {

    public static final byte[] startCode = new byte[]{0, 0, 0, 1};
    /**
     * Pixel width-to-height ratios, indexed directly by the aspect ratio index that parseSps
     * reads.
     */
    public static final float[] aspectRatios = new float[]{1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};

    public static final Object lock = new Object();
    /**
     * Positions of escapes found by removeEmulationPrevention; the array doubles when full and is
     * only touched while holding lock.
     */
    public static int[] escapeOffsets = new int[10];

    /**
     * Pass the same state array for consecutive chunks of one stream. The result is the start of
     * the found code, which lies before offset when the code began in the previous chunk; the
     * result is end when no code was found.
     */
    public static int findNalEnd(byte[] data, int offset, int end, boolean[] state) {
        int length = end - offset;
        AdUtils2.checkState(length >= 0);

        if (length == 0) {
            return end;
        } else if (state[0]) {
            resetScanState(state);
            return offset - 3;
        } else if (length > 1 && state[1] && data[offset] == 1) {
            resetScanState(state);
            return offset - 2;
        } else if (length > 2 && state[2] && data[offset] == 0 && data[offset + 1] == 1) {
            resetScanState(state);
            return offset - 1;
        } else {
            int limit = end - 1;

            // Steps three bytes at a time, because any 00 00 01 puts one of its bytes, each 0 or
            // 1, on a checked index. For example, with bytes 5 0 0 1 7 and offset 0 the scan
            // checks index 2, a zero whose two preceding bytes do not match, then index 3, and
            // returns 1.
            for(int i = offset + 2; i < limit; i += 3) {
                if ((data[i] & 254) == 0) {
                    if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                        resetScanState(state);
                        return i - 2;
                    }

                    // Only advance by one position on the next iteration.
                    i -= 2;
                }
            }

            // Records how much of the chunk's tail matches a start code, combining with the old
            // flags when the chunk is shorter than three bytes. The loop never reaches the last
            // byte, so a code ending exactly at end is reported on the next call.
            state[0] = length > 2 ? data[end - 3] == 0 && data[end - 2] == 0 && data[end - 1] == 1 : length == 2 ? state[2] && data[end - 2] == 0 && data[end - 1] == 1 : state[1] && data[end - 1] == 1;
            state[1] = length > 1 ? data[end - 2] == 0 && data[end - 1] == 0 : state[2] && data[end - 1] == 0;
            state[2] = data[end - 1] == 0;
            return end;
        }
    }

    public static VideoFormatInfo parseSps(byte[] nalData, int nalOffset, int nalLimit) {
        ExpGolombBitReader data = new ExpGolombBitReader(nalData, nalOffset, nalLimit);
        int profileIdc = data.readBits(8);
        int constraintFlags = data.readBits(8);
        int levelIdc = data.readBits(8);
        int seqParameterSetId = data.readUnsignedExpGolombCodeNum();
        int field[];
        int chromaFormatIdc;
        int width;
        int height;
        int aspectRatioIdc = 1;
        int sar_width = 1;
        int sar_height = 1;


        int remainingRefFrameCount;
        // Only these profiles carry chroma format, bit depth and scaling matrix fields; the others
        // get chroma format 1.
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = data.readUnsignedExpGolombCodeNum();
            if (chromaFormatIdc == 3) {
                data.readBit();
                chromaFormatIdc = 3;
            }

            data.readUnsignedExpGolombCodeNum();
            data.readUnsignedExpGolombCodeNum();
            data.skipBit();
            boolean masksPathPresent = data.readBit();
            if (masksPathPresent) {
                // There are eight scaling lists, or twelve with chroma format 3. The first six
                // hold 16 entries and the rest 64. The values are read only to advance the reader,
                // and a list stops reading deltas once nextScale reaches zero.
                remainingRefFrameCount = chromaFormatIdc != 3 ? 8 : 12;

                for(int j = 0; j < remainingRefFrameCount; ++j) {
                    if (data.readBit()) {
                        field = j < 6 ? new int[16] : new int[64];
                        int previousScale = 8;
                        int nextScale = 8;

                        for(int k = 0; k < field.length; ++k) {
                            if (nextScale != 0) {
                                int deltaScale = data.readSignedExpGolombCodeNum();
                                nextScale = (previousScale + deltaScale + 256) % 256;
                            }

                            previousScale = nextScale == 0 ? previousScale : nextScale;
                        }
                    }
                }
            }
        } else {
            chromaFormatIdc = 1;
        }

        int frameNumLength = data.readUnsignedExpGolombCodeNum();
        int picOrderCntType = data.readUnsignedExpGolombCodeNum();

        int i;
        // Picture order count fields are read only to reach the size fields that follow.
        if (picOrderCntType == 0)
            data.readUnsignedExpGolombCodeNum();
        else if (picOrderCntType == 1) {
            data.readBit();
            data.readSignedExpGolombCodeNum();
            data.readSignedExpGolombCodeNum();
            long numRefFramesInPicOrderCntCycle = data.readUnsignedExpGolombCodeNum();

            for(i = 0; i < numRefFramesInPicOrderCntCycle; ++i)
                data.readUnsignedExpGolombCodeNum();
        }

        data.readUnsignedExpGolombCodeNum();
        data.skipBit();
        int picWidthInMbs = data.readUnsignedExpGolombCodeNum() + 1;
        int picHeightInMapUnits = data.readUnsignedExpGolombCodeNum();
        boolean frameMbsOnlyFlag22 = data.readBit();
        i = (frameMbsOnlyFlag22 ? 1 : 0);

        // sarWidth__ is 1 when frameMbsOnlyFlag22 is set and 2 otherwise, and it multiplies the
        // height in map units.
        int sarWidth__ = 2 - i;
        int sarHeight__ = (picHeightInMapUnits + 1) * sarWidth__;
        if (!frameMbsOnlyFlag22) {
            data.skipBit();
        }

        data.skipBit();
        width = picWidthInMbs * 16;
        height = sarHeight__ * 16;
        boolean frameCroppingFlag = data.readBit();
        // For example, 120 macroblocks wide with picHeightInMapUnits 67 and frame-only coding
        // gives 1920x1088. With chroma format 1 and a bottom crop of 4, the height loses 2 * 4 = 8
        // rows, leaving 1080.
        if (frameCroppingFlag) {
            int frameCropLeftOffset = data.readUnsignedExpGolombCodeNum();
            int frameCropRightOffset = data.readUnsignedExpGolombCodeNum();
            int frameCropTopOffset = data.readUnsignedExpGolombCodeNum();
            int frameCropBottomOffset = data.readUnsignedExpGolombCodeNum();
            int cropUnitMult_width = 1;
            int cropUnitMult_height = sarWidth__;

            // Crop units depend on the chroma subsampling.
            if (chromaFormatIdc != 0) {
                cropUnitMult_width = chromaFormatIdc == 3 ? 1 : 2;
                cropUnitMult_height = chromaFormatIdc == 1 ? 2 : 1;
                cropUnitMult_height *= sarWidth__;
            }

            cropUnitMult_width *= frameCropLeftOffset + frameCropRightOffset;
            cropUnitMult_height *= frameCropTopOffset + frameCropBottomOffset;
            width -= cropUnitMult_width;
            height -= cropUnitMult_height;
        }

        float pixelWidthHeightRatio = 1.0F;
        boolean vuiParametersPresentFlag = data.readBit();
        if (vuiParametersPresentFlag && data.readBit()) {
            aspectRatioIdc = data.readBits(8);

            // With 255 the ratio is read as two 16-bit values, and a zero in either keeps 1.0. An
            // index past the table also falls back to 1.0, after a warning.
            if (aspectRatioIdc == 255) {
                sar_width = data.readBits(16);
                sar_height = data.readBits(16);

                if (sar_width != 0 && sar_height != 0) {
                    pixelWidthHeightRatio = (float)sar_width / (float)sar_height;
                }
            } else if (aspectRatioIdc < aspectRatios.length) {
                pixelWidthHeightRatio = aspectRatios[aspectRatioIdc];
            } else {
                pixelWidthHeightRatio = 1.0F;
                ErrorLogger.warn();
            }
        }

        return  new VideoFormatInfo(profileIdc, constraintFlags, levelIdc, seqParameterSetId, width, height, pixelWidthHeightRatio);
    }

    // Removes emulation prevention sequences (0x000003) in place and returns the new length.
    public static int removeEmulationPrevention(int length, byte[] data) {

        // The lock guards the shared escapeOffsets buffer, so concurrent calls run one at a time.
        synchronized(lock) {
            int escapedCount = 0;
            int index = 0;

            while (index < length) {
                // Finds the next 00 00 03. Once fewer than three bytes remain, index jumps to
                // length and the loop ends. After a match the search resumes past the 03 byte.
                while (index < length - 2 && (data[index] != 0 || data[index + 1] != 0 || data[index + 2] != 3)) {
                    index++;
                }
                if (index >= length - 2) {
                    index = length;
                }
                if (index < length) {
                    if (escapeOffsets.length <= escapedCount) {
                        escapeOffsets = Arrays.copyOf(escapeOffsets, escapeOffsets.length * 2);
                    }
                    escapeOffsets[escapedCount++] = index;
                    index += 3;
                }
            }

            int size = length - escapedCount;

            int srcIndex = 0;
            int dstIndex = 0;
            int copyLength;
            // Moves each segment between escapes down over the gaps, rewriting every escape as 00
            // 00 without its 03. For example, 0 0 3 1 with length 4 records offset 0, writes 0 0,
            // copies the 1 to index 2 and returns 3.
            for(int i = 0; i < escapedCount; i++) {
                copyLength = escapeOffsets[i] - srcIndex;
                System.arraycopy(data, srcIndex, data, dstIndex, copyLength);
                dstIndex += copyLength;
                data[dstIndex++] = 0;
                data[dstIndex++] = 0;
                srcIndex += copyLength + 3;
            }

            copyLength = size - dstIndex;
            System.arraycopy(data, srcIndex, data, dstIndex, copyLength);
            return size;
        }
    }

    /**
     * Clears all three carry-over flags so the next scan starts with no partial match.
     */
    public static void resetScanState(boolean[] state) {
        state[0] = false;
        state[1] = false;
        state[2] = false;
    }
}
