package app.ads2;

import java.io.IOException;

/**
 * The type of the media extractors (also those made by reflection: ExtractorFactory, Builders):
 * an extractor reads a container format from an input and writes its tracks, samples and seek
 * map to an output.
 */
public interface ExtractorBase {
    /** Gives the extractor the output its tracks and seek map go to; called once, before read. */
    void init(ExtractorHelper output);

    /** Whether the input, read from its start, holds this extractor's format. */
    boolean sniff(BufferedExtractorInput input) throws IOException;

    /**
     * Reads from the input: 0 to be called again, -1 at the end of the input, 1 when the input must
     * be reopened at seekPosition.position.
     */
    int read(ByteStreamReader input, SeekTypes.PositionHolder seekPosition) throws IOException;

    /** The next read starts at byte position, which belongs to the sample time timeUs. */
    void seek(long position, long timeUs);
}
