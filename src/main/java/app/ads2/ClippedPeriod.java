/*
 * Wraps a media period so that playback is cut off at endUs, where Long.MIN_VALUE means no end.
 * Most calls pass straight to the wrapped period; the clipping logic sits in the position getters,
 * seek tolerance and sanity checks. Streams returned from selectTracks are ClippedStream wrappers
 * around the child's streams, and seekToUs resets their end-of-stream flags. prepare must run
 * before any callback arrives, since it stores the listener that the onMessage and onEvent
 * forwards use.
 */
package app.ads2;

import java.io.IOException;

public final class ClippedPeriod implements MediaPeriod, EventSink2 {
    public final MediaPeriod mediaPeriod;
    /**
     * Clip end in microseconds; Long.MIN_VALUE leaves the period unclipped.
     */
    public long endUs;
    public EventSink2 callback;
    // -9223372036854775807L stands for "unset"
    public long pendingInitialDiscontinuityPositionUs;
    /**
     * One wrapper per stream slot from the last selectTracks call; null where that slot has no
     * stream.
     */
    public ClippedStream[] sampleStreams;

    public ClippedPeriod(LazyMediaPeriod lazyMediaPeriod, long endUs) {
        this.mediaPeriod = lazyMediaPeriod;
        this.sampleStreams = new ClippedStream[0];
        // Starts with a discontinuity pending at position 0; seekToUs, selectTracks or
        // readDiscontinuity clear it.
        this.pendingInitialDiscontinuityPositionUs = 0L;
        this.endUs = endUs;
    }

    public final boolean isPendingInitialDiscontinuity() {
        return this.pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekTolerance) {
        // A seek to 0 always goes to 0, so the tolerances are not consulted.
        if (positionUs == 0) {
            return 0L;
        }
        long toleranceBeforeUs = ConfigConstants.clamp(seekTolerance.toleranceBeforeUs, 0L, positionUs);
        long endUs = this.endUs;
        // Keeps the adjusted seek inside the clip; with positionUs 5,000,000 and endUs 6,000,000,
        // the after-tolerance upper bound is 1,000,000.
        long toleranceAfterUs = ConfigConstants.clamp(seekTolerance.toleranceAfterUs, 0L, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
        // A new SeekParameters is built only when clamping changed a value, so the caller's
        // instance is passed on otherwise.
        if (toleranceBeforeUs != seekTolerance.toleranceBeforeUs || toleranceAfterUs != seekTolerance.toleranceAfterUs) {
            seekTolerance = new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekTolerance);
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long endUs = this.endUs;
        // Buffering at or past the clip end is reported as Long.MIN_VALUE, the same value the
        // child uses for end of source, so the clip counts as fully buffered.
        if (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long endUs = this.endUs;
        // Loading is reported as finished once the child would load at or beyond the clip end.
        if (endUs != Long.MIN_VALUE && nextLoadPositionUs >= endUs) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void onMessage(LoaderCallback source) {
        // Forwards with this wrapper as the source, so the listener only ever sees the clipped
        // period.
        this.callback.onMessage(this);
    }

    @Override
    public final void onEvent(MediaPeriod period) {
        this.callback.onEvent(this);
    }

    @Override
    public final void prepare(EventSink2 callback, long positionUs) {
        this.callback = callback;
        // Registers itself, not the caller, with the child so that child callbacks pass through
        // the forwards above.
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final long seekToUs(long positionUs) {
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        // Clears each wrapper's sentEos flag so streams that hit the clip end before the seek
        // deliver samples again.
        for (ClippedStream clippedStream : this.sampleStreams) {
            if (clippedStream != null) {
                clippedStream.sentEos = false;
            }
        }
        long seekPositionUs = this.mediaPeriod.seekToUs(positionUs);
        boolean valid = false;
        // The child may land elsewhere than asked, but only within 0 to endUs; anything else fails
        // checkState.
        if (seekPositionUs != positionUs) {
            if (seekPositionUs >= 0) {
                long endUs = this.endUs;
                if (endUs == Long.MIN_VALUE || seekPositionUs <= endUs) {
                    valid = true;
                }
            }
        } else {
            valid = true;
        }
        AdUtils2.checkState(valid);
        return seekPositionUs;
    }

    @Override
    public final long selectTracks(ItemSource[] selections, boolean[] mayRetainStreamFlags, StreamReader2[] streams, boolean[] streamResetFlags, long positionUs) {
        long expectedPositionUs;
        this.sampleStreams = new ClippedStream[streams.length];
        StreamReader2[] childStreams = new StreamReader2[streams.length];
        int i = 0;
        int index = 0;
        while (true) {
            StreamReader2 childStream = null;
            if (index >= streams.length) {
                break;
            }
            ClippedStream[] clippedStreams = this.sampleStreams;
            // Non-null entries must be ClippedStream instances from an earlier call, since they
            // are cast here and unwrapped to their child streams.
            ClippedStream clippedStream = (ClippedStream) streams[index];
            clippedStreams[index] = clippedStream;
            if (clippedStream != null) {
                childStream = clippedStream.childStream;
            }
            childStreams[index] = childStream;
            index++;
        }
        long selectedPositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        // Both branches yield positionUs here; the pending discontinuity is dropped straight
        // after.
        if (isPendingInitialDiscontinuity() && positionUs == 0) {
            expectedPositionUs = 0;
        } else {
            expectedPositionUs = positionUs;
        }
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        boolean valid = true;
        if (selectedPositionUs != expectedPositionUs) {
            if (selectedPositionUs < 0 || (this.endUs != Long.MIN_VALUE && selectedPositionUs > this.endUs)) {
                valid = false;
            }
        }
        AdUtils2.checkState(valid);
        while (true) {
            if (i >= streams.length) {
                break;
            }
            StreamReader2 childStream = childStreams[i];
            if (childStream == null) {
                this.sampleStreams[i] = null;
            } else {
                ClippedStream[] clippedStreams = this.sampleStreams;
                // Reuses an existing wrapper while the child kept the same stream, and wraps any
                // new child stream afresh.
                if (clippedStreams[i] == null || clippedStreams[i].childStream != childStream) {
                    clippedStreams[i] = new ClippedStream(this, childStream);
                }
            }
            // Hands the wrappers back in the caller's array, replacing the child streams the child
            // wrote there.
            streams[i] = this.sampleStreams[i];
            i++;
        }
        return selectedPositionUs;
    }

    @Override
    public final void maybeThrowPrepareError() throws IOException {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long readDiscontinuity() {
        if (isPendingInitialDiscontinuity()) {
            long initialDiscontinuityUs = this.pendingInitialDiscontinuityPositionUs;
            // Cleared before the recursive call, so that call takes the child branch: a child
            // discontinuity wins, otherwise the stored initial position is returned.
            this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            long discontinuity = readDiscontinuity();
            return discontinuity != -9223372036854775807L ? discontinuity : initialDiscontinuityUs;
        }
        long childDiscontinuity = this.mediaPeriod.readDiscontinuity();
        if (childDiscontinuity == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long endUs = this.endUs;
        boolean valid = true;
        AdUtils2.checkState(childDiscontinuity >= 0);
        // A child discontinuity must lie between 0 and the clip end, unless the clip has no end.
        if (endUs != Long.MIN_VALUE && childDiscontinuity > endUs) {
            valid = false;
        }
        AdUtils2.checkState(valid);
        return childDiscontinuity;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }
}
