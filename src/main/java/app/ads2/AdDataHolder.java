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

    /**
     * As a composite loader (kind 12) over an array of loaders: the earliest buffered position
     * among the loaders that have not reached the end, or Long.MIN_VALUE when all have.
     */
    public long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (LoaderCallback loader : (LoaderCallback[]) this.source) {
            long loaderBufferedPositionUs = loader.getBufferedPositionUs();
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    /** Kind 12: the earliest next load position among the loaders, or Long.MIN_VALUE. */
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (LoaderCallback loader : (LoaderCallback[]) this.source) {
            long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    /**
     * Kind 12: asks the loaders that would load next (or that are behind positionUs) to load, and
     * repeats while any of them made progress; returns whether any did.
     */
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            madeProgressThisIteration = false;
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            for (LoaderCallback loader : (LoaderCallback[]) this.source) {
                long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                boolean isLoaderBehind = loaderNextLoadPositionUs != Long.MIN_VALUE
                        && loaderNextLoadPositionUs <= positionUs;
                if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
                    madeProgressThisIteration |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    /** Kind 12: whether any of the loaders is loading. */
    public boolean isLoading() {
        for (LoaderCallback loader : (LoaderCallback[]) this.source) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /** Kind 12: lets every loader that is a media period drop what lies before positionUs. */
    public void discardBuffer(long positionUs) {
        for (LoaderCallback loader : (LoaderCallback[]) this.source) {
            if (loader instanceof MediaPeriod) {
                ((MediaPeriod) loader).discardBuffer(positionUs);
            }
        }
    }
}
