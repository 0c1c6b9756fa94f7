package app.ads2;

import java.io.IOException;

/**
 * Seeks within a stream that carries no index of its own: getValue reads from the input and
 * gives the position to read from next, or -1 when no seek is under way; setValue starts a seek
 * to a time; createDefaultRange gives the stream's time-to-position map. CommonUtils is the
 * seeker of a stream that cannot seek (no position, a map of unknown duration starting at 0).
 */
public interface Verifier {
    long getValue(BufferedExtractorInput input) throws IOException;

    void setValue(long timeUs);

    Listener createDefaultRange();
}
