package app.ads2;

import java.io.IOException;

/**
 * Wraps a period's sample stream and shifts its sample times by offsetUs: read times gain the
 * offset, and positions passed in lose it.
 */
public final class OffsetSampleStream implements StreamReader2 {
    public final StreamReader2 wrapped;
    public final long offsetUs;

    public OffsetSampleStream(StreamReader2 wrapped, long offsetUs) {
        this.wrapped = wrapped;
        this.offsetUs = offsetUs;
    }

    @Override
    public boolean isReady() {
        return this.wrapped.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
        this.wrapped.maybeThrowError();
    }

    @Override
    public int readData(ComponentWrapper formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = this.wrapped.readData(formatHolder, buffer, readFlags);
        // -4 means a sample was read; its time is moved into the outer timeline.
        if (result == -4) {
            buffer.timeUs += this.offsetUs;
        }
        return result;
    }

    @Override
    public int seekTo(long positionUs) {
        return this.wrapped.seekTo(positionUs - this.offsetUs);
    }
}
