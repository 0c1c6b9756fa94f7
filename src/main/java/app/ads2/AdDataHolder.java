package app.ads2;

import javax.annotation.Nullable;

/**
 * A value handed on together with a number saying what it is for (kind); an ad's holder also
 * carries its state machine once one is attached.
 */
public final class AdDataHolder implements TimeConverter {
    public final Object source;
    public final int kind;
    @Nullable public Object stateMachine;

    public AdDataHolder(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /**
     * As a binary-search seek converter: over a FLAC stream info (kind 0) the sample number at
     * timeUs, kept between 0 and the last sample; otherwise the time itself.
     */
    @Override
    public long toTargetTime(long timeUs) {
        if (this.kind == 0 && this.source instanceof FlacStreamInfo) {
            FlacStreamInfo info = (FlacStreamInfo) this.source;
            long sampleNumber = (timeUs * info.sampleRate) / 1000000L;
            return Math.max(0L, Math.min(sampleNumber, info.totalSamples - 1));
        }
        return timeUs;
    }
}
