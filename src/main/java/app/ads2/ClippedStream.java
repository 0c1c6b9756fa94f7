package app.ads2;

import java.io.IOException;

/**
 * Wraps one sample stream of a ClippedPeriod's child: nothing is read while the period has an
 * initial discontinuity pending, and reading stops with an end-of-stream buffer once samples reach
 * the period's endUs.
 */
public final class ClippedStream implements StreamReader2 {
    public final ClippedPeriod parent;
    public final StreamReader2 childStream;
    public boolean sentEos;

    public ClippedStream(ClippedPeriod parent, StreamReader2 childStream) {
        this.parent = parent;
        this.childStream = childStream;
    }

    @Override
    public boolean isReady() {
        return !this.parent.isPendingInitialDiscontinuity() && this.childStream.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
        this.childStream.maybeThrowError();
    }

    @Override
    public int readData(ComponentWrapper formatHolder, DecoderInputBuffer buffer, int readFlags) {
        if (this.parent.isPendingInitialDiscontinuity()) {
            return -3;
        }
        if (this.sentEos) {
            buffer.flags = 4;
            return -4;
        }
        long bufferedPositionUs = this.parent.getBufferedPositionUs();
        int result = this.childStream.readData(formatHolder, buffer, readFlags);
        long endUs = this.parent.endUs;
        // A sample at or past endUs, or nothing left before the end of the source, ends the
        // clipped stream.
        if (endUs != Long.MIN_VALUE
                && ((result == -4 && buffer.timeUs >= endUs)
                        || (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.needsRead))) {
            buffer.reset();
            buffer.flags = 4;
            this.sentEos = true;
            return -4;
        }
        return result;
    }

    @Override
    public int seekTo(long positionUs) {
        if (this.parent.isPendingInitialDiscontinuity()) {
            return -3;
        }
        return this.childStream.seekTo(positionUs);
    }
}
