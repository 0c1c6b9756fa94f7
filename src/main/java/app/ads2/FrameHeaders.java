package app.ads2;

/**
 * FLAC frame headers: Checker tells whether the bytes at a reader's position form a valid frame
 * header for a stream, and if so gives the frame's first sample number.
 */
public final class FrameHeaders {
    /** Bytes of the shortest frame header. */
    public static final int MIN_FRAME_HEADER_SIZE = 6;
    /** Bytes of the longest frame header. */
    public static final int MAX_FRAME_HEADER_SIZE = 16;

    private FrameHeaders() {
    }

    public static final class Checker {
        private Checker() {
        }

        /**
         * Reads a frame header at data's position and checks it against the stream: sync code,
         * channel assignment, bits per sample, reserved bit, the UTF-8 coded frame or sample
         * number, block size, sample rate and the CRC-8. On success the first sample number goes
         * into holder. The position is left after the bytes read.
         */
        public static boolean checkFrameHeader(ProtoByteReader data, FlacStreamInfo info, int frameStartMarker, Mp4DurationParser holder) {
            int frameStartPosition = data.position;
            long header = data.readUnsignedIntMixed();
            if ((header >>> 16) != frameStartMarker) {
                return false;
            }
            boolean blockSizeVariable = ((header >>> 16) & 1) == 1;
            int blockSizeKey = (int) ((header >> 12) & 0xF);
            int sampleRateKey = (int) ((header >> 8) & 0xF);
            int channelAssignmentKey = (int) ((header >> 4) & 0xF);
            int bitsPerSampleKey = (int) ((header >> 1) & 0x7);
            boolean reservedBit = (header & 1) == 1;
            return checkChannelAssignment(channelAssignmentKey, info)
                    && checkBitsPerSample(bitsPerSampleKey, info)
                    && !reservedBit
                    && checkFirstSampleNumber(info, data, blockSizeVariable, holder)
                    && checkBlockSize(data, info, blockSizeKey)
                    && checkSampleRate(data, info, sampleRateKey)
                    && checkCrc(data, frameStartPosition);
        }

        /** Keys up to 7 give that many channels minus one; 8 to 10 are the stereo modes. */
        private static boolean checkChannelAssignment(int key, FlacStreamInfo info) {
            if (key <= 7) {
                return key == info.channelCount - 1;
            }
            return key <= 10 && info.channelCount == 2;
        }

        /** Key 0 defers to the stream info; any other key must match its bits-per-sample code. */
        private static boolean checkBitsPerSample(int key, FlacStreamInfo info) {
            return key == 0 || key == info.bitsPerSampleIndex;
        }

        /**
         * The UTF-8 coded number is a sample number for a variable block size, otherwise a frame
         * number to multiply by the fixed block size. It must not pass the stream's sample count.
         */
        private static boolean checkFirstSampleNumber(FlacStreamInfo info, ProtoByteReader data, boolean blockSizeVariable, Mp4DurationParser holder) {
            long codedNumber;
            try {
                codedNumber = data.readUtf8Codepoint();
            } catch (NumberFormatException e) {
                return false;
            }
            long sampleNumber = blockSizeVariable ? codedNumber : codedNumber * info.maxBlockSize;
            holder.sampleNumber = sampleNumber;
            return sampleNumber <= info.totalSamples;
        }

        private static boolean checkBlockSize(ProtoByteReader data, FlacStreamInfo info, int key) {
            int blockSize = blockSizeSamples(data, key);
            return blockSize != -1 && blockSize <= info.maxBlockSize;
        }

        /**
         * The block size for a key: fixed values for keys 1 to 5 and 8 to 15, or one or two bytes
         * more of header (plus one) for keys 6 and 7. Key 0 is reserved: -1.
         */
        private static int blockSizeSamples(ProtoByteReader data, int key) {
            switch (key) {
                case 1:
                    return 192;
                case 2:
                case 3:
                case 4:
                case 5:
                    return 576 << (key - 2);
                case 6:
                    return data.readUnsignedByte() + 1;
                case 7:
                    return data.readUnsignedShortBE() + 1;
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    return 256 << (key - 8);
                default:
                    return -1;
            }
        }

        /**
         * Key 0 defers to the stream info, keys up to 11 must match its sample-rate code, and 12
         * to 14 carry the rate in kHz, Hz or tens of Hz in the header. 15 is invalid.
         */
        private static boolean checkSampleRate(ProtoByteReader data, FlacStreamInfo info, int key) {
            int expected = info.sampleRate;
            if (key == 0) {
                return true;
            } else if (key <= 11) {
                return key == info.sampleRateIndex;
            } else if (key == 12) {
                return data.readUnsignedByte() * 1000 == expected;
            } else if (key <= 14) {
                int rate = data.readUnsignedShortBE();
                if (key == 14) {
                    rate *= 10;
                }
                return rate == expected;
            }
            return false;
        }

        /** The byte after the header is the CRC-8 of the header bytes before it. */
        private static boolean checkCrc(ProtoByteReader data, int frameStartPosition) {
            int crc = data.readUnsignedByte();
            int frameEndPosition = data.position - 1;
            int computed = 0;
            for (int i = frameStartPosition; i < frameEndPosition; i++) {
                computed = ConfigConstants.crc8Table[computed ^ (data.buffer[i] & 0xFF)];
            }
            return crc == computed;
        }
    }
}
