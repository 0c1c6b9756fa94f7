package app.ads2;

/**
 * What the header of one AC-4 sync frame gives: the sample rate, the frame size in bytes
 * (header included) and the number of samples per frame.
 */
public final class CodecConfig {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public CodecConfig(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
