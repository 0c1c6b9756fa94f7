/*
 * Bundles a track's format, its chunk index and the output that receives its samples, with a
 * mutable attempts counter that starts at zero. Calling equals on the literal means a null MIME
 * type just leaves the helper null.
 */
package app.ads2;

public final class AudioSampleConfig {
    public int attempts;
    public final TrackOutput listener;
    public final Track format;
    public final TrueHdHelper trueHdHelper;
    public final ChunkIndex2 reader;

    public AudioSampleConfig(Track sampleFormat, ChunkIndex2 chunkIndex2, TrackOutput sampleSink) {
        this.format = sampleFormat;
        this.reader = chunkIndex2;
        this.listener = sampleSink;
        // Only TrueHD audio needs the extra helper.
        this.trueHdHelper = "audio/true-hd".equals(sampleFormat.metadata.mimeType) ? new TrueHdHelper() : null;
    }
}
