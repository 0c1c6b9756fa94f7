package app.ads2;

/**
 * The in-stream metadata track of a progressive load (the blocks a ChunkedDataSource cuts out of
 * the stream): the queue the blocks go to as samples, the time the load started from, whether a
 * sample was written yet, and the period whose queued timestamps later samples keep up with.
 */
public final class TrackState {
    public final TrackConstants timestamps;
    public final SampleQueue sampleQueue;
    public final long timeUs;
    /** Set once the first sample was committed. */
    public boolean primed;

    public TrackState(TrackConstants timestamps, SampleQueue sampleQueue, long timeUs) {
        this.timestamps = timestamps;
        this.sampleQueue = sampleQueue;
        this.timeUs = timeUs;
    }
}
