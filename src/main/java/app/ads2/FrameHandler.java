package app.ads2;

/**
 * Reads the sections (PSI tables) carried on one transport stream PID. processFrame hands it the
 * stream's timestamp adjuster, the extractor output and the track id generator; parseTable then
 * gets each complete section, positioned at its table id and limited to its end (without CRC).
 */
public interface FrameHandler {
    void processFrame(Frame timestampAdjuster, ExtractorHelper output, Options idGenerator);

    void parseTable(ProtoByteReader sectionData);
}
