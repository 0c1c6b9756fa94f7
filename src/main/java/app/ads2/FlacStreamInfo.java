/*
 * Holds the parameters of a FLAC stream, either parsed from a STREAMINFO block or supplied
 * directly. From them it derives FLAC frame-header codes, an audio/flac track format and a
 * duration. The byte-array constructor reads fixed-width bit fields in STREAMINFO order and leaves
 * metadata and DRM data null, while the field-wise constructor keeps both as given. Both
 * constructors compute the sample-rate and bit-depth codes through the same static lookups, which
 * return -1 for values that have no code.
 */
package app.ads2;

import java.util.Collections;

public final class FlacStreamInfo {
    public final Outcome metadata;
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int sampleRateIndex;
    public final int channelCount;
    public final int bitsPerSample;
    public final int bitsPerSampleIndex;
    public final long totalSamples;
    public final TimedEntries drmInitData;

    /**
     * The offset is given in bytes and turned into a bit position, because every later read is
     * counted in bits.
     */
    public FlacStreamInfo(byte[] bArr, int i) {
        BitBuffer playerMessage = new BitBuffer(bArr, bArr.length);
        playerMessage.setPosition(i * 8);
        this.minBlockSize = playerMessage.readBits(16);
        this.maxBlockSize = playerMessage.readBits(16);
        this.minFrameSize = playerMessage.readBits(24);
        this.maxFrameSize = playerMessage.readBits(24);
        int rate = playerMessage.readBits(20);
        this.sampleRate = rate;
        this.sampleRateIndex = sampleRateCode(rate);
        // Channel count and bit depth are stored minus one, so 3 bits give 1 to 8 channels and 5
        // bits give 1 to 32 bits.
        this.channelCount = playerMessage.readBits(3) + 1;
        this.bitsPerSample = playerMessage.readBits(5) + 1;
        this.bitsPerSampleIndex = bitsPerSampleCode(this.bitsPerSample);
        // the sample count is 36 bits wide: 4 high bits followed by 32 low bits
        int samplesHigh = playerMessage.readBits(4);
        int samplesLow = playerMessage.readBits(32);
        int version = RuntimeInfo.version;
        // Masking the low word makes a negative read count as unsigned: high 1 and low -1 give
        // 4294967296 + 4294967295 = 8589934591.
        this.totalSamples = ((samplesHigh & 4294967295L) << 32) | (samplesLow & 4294967295L);
        this.metadata = null;
        this.drmInitData = null;
    }

    public static int bitsPerSampleCode(int i) {
        if (i == 8) {
            return 1;
        }
        if (i == 12) {
            return 2;
        }
        if (i == 16) {
            return 4;
        }
        if (i != 20) {
            return i != 24 ? -1 : 6;
        }
        return 5;
    }

    public static int sampleRateCode(int i) {
        switch (i) {
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 88200:
                return 1;
            case 96000:
                return 11;
            case 176400:
                return 2;
            case 192000:
                return 3;
            default:
                return -1;
        }
    }

    public final TrackFormat createFormat(byte[] bArr, TimedEntries timedEntries) {
        // Sets the top bit of byte 4 in the caller's own array, which is then used as the only
        // initialization data entry.
        bArr[4] = Byte.MIN_VALUE;
        int i = this.maxFrameSize;
        if (i <= 0) {
            i = -1;
        }
        TimedEntries timedEntries2 = this.drmInitData;
        // The object's own DRM data combines with the argument. Own data alone is used as is, both
        // together give own entries followed by the argument's, and with no own data the argument
        // passes through.
        if (timedEntries2 != null) {
            timedEntries = timedEntries == null ? timedEntries2 : timedEntries2.appendEntries(timedEntries.entries);
        }
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.sampleMimeType = "audio/flac";
        builder.maxInputSize = i;
        builder.channelCount = this.channelCount;
        builder.sampleRate = this.sampleRate;
        builder.initializationData = Collections.singletonList(bArr);
        builder.drmInitData = timedEntries;
        return new TrackFormat(builder);
    }

    public FlacStreamInfo(int i, int i2, int i3, int i4, int i5, int i6, int i7, long j, Outcome outcome, TimedEntries timedEntries) {
        this.minBlockSize = i;
        this.maxBlockSize = i2;
        this.minFrameSize = i3;
        this.maxFrameSize = i4;
        this.sampleRate = i5;
        this.sampleRateIndex = sampleRateCode(i5);
        this.channelCount = i6;
        this.bitsPerSample = i7;
        this.bitsPerSampleIndex = bitsPerSampleCode(i7);
        this.totalSamples = j;
        this.metadata = outcome;
        this.drmInitData = timedEntries;
    }

    /**
     * Duration is the sample count times a million divided by the rate, so 441000 samples at 44100
     * Hz give 10000000 us. Zero samples return -9223372036854775807.
     */
    public final long getDurationUs() {
        long totalSamples = this.totalSamples;
        return totalSamples == 0 ? -9223372036854775807L : (totalSamples * 1000000) / this.sampleRate;
    }
}
