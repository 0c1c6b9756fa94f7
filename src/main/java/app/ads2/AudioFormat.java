package app.ads2;

/**
 * The PCM format an audio processor takes or gives: sample rate, channel count and encoding.
 * NOT_SET stands for "no format", e.g. a processor that is not active.
 */
public final class AudioFormat {
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    // Bytes in one frame (one sample per channel), or -1 for an encoding that is not linear PCM.
    public final int bytesPerFrame;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.bytesPerFrame = ConfigConstants.isEncodingLinearPcm(encoding)
                ? bytesPerSample(encoding) * channelCount
                : -1;
    }

    /** Bytes per sample of a linear PCM encoding: 8 bit 1, 16 bit 2, 24 bit 3, 32 bit and float 4. */
    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case 3:
                return 1;
            case 2:
            case 0x10000000:
                return 2;
            case 0x20000000:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public final String toString() {
        return "AudioFormat[sampleRate=" + this.sampleRate + ", channelCount=" + this.channelCount
                + ", encoding=" + this.encoding + ']';
    }
}
