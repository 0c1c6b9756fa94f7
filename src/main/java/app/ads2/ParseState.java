/*
 * Per-track parsing state that wraps one TrackOutput and a reusable ExtractorSample. reset clears
 * the sample and the counters between uses.
 */
package app.ads2;

public final class ParseState {

    public final ExtractorSample state = new ExtractorSample();
    public final TrackOutput input;

    public ByteArrayKey decoder;
    public RecordHeader header;
    public int position;
    public int count;
    public int limit;
    public SizedBytes trailer;

    public ChunkReader reader;

    public ParseState(TrackOutput input) {
        this.input = input;
    }


    /**
     * header and reader are left untouched here, so they carry over across resets while the other
     * fields are cleared.
     */
    public final void reset() {
        ExtractorSample extractorSample = this.state;
        extractorSample.size = 0;
        extractorSample.timeUs = 0L;
        extractorSample.keyframe = false;
        extractorSample.encrypted = false;
        extractorSample.buffer = null;
        this.count = 0;
        this.limit = 0;
        this.position = 0;
        this.decoder = null;
        this.trailer = null;
    }
}
