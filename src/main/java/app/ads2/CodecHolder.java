/*
 * Groups a record header, a track sample table and a sample buffer fixed at construction, together
 * with a mutable refCount that starts at zero.
 */
package app.ads2;

public final class CodecHolder {

    public final RecordHeader source;
    public final TrackSampleTable target;
    public final SampleBuffer buffer;

    public int refCount;

    public CodecHolder(RecordHeader source, TrackSampleTable target, SampleBuffer buffer) {
        this.source = source;
        this.target = target;
        this.buffer = buffer;
    }
}
