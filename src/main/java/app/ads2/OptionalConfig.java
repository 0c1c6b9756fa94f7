package app.ads2;

/**
 * Reads one elementary stream of a transport stream: its payload arrives in segments (PES
 * packets), each started with its flags and time and ended by finishSegment.
 */
public interface OptionalConfig {
    /** Creates the track outputs this reader writes to, with ids from idGenerator. */
    void createTrackOutputs(ExtractorHelper extractorHelper, Options idGenerator);

    void startSegment(int flags, long pesTimeUs);

    void consume(ProtoByteReader data);

    void finishSegment();

    /** Forgets any partly read data, as after a seek. */
    void reset();
}
