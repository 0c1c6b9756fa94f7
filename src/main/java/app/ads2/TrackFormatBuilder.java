package app.ads2;

import java.util.List;

/**
 * Collects the fields of a TrackFormat (the format of one media track) before it is built. Fields
 * left unset keep Java's defaults (null or 0).
 */
public final class TrackFormatBuilder {
    /** The container MIME type, for example "application/cea-608". */
    public String mimeType;
    /** The MIME type of the samples, for example "audio/flac". */
    public String sampleMimeType;
    public String language;
    /** The caption channel, for CEA-608/708 tracks. */
    public int accessibilityChannel;
    /** The largest sample size, or -1 when not known. */
    public int maxInputSize;
    public int channelCount;
    public int sampleRate;
    /** Codec initialisation data, or null when the track needs none. */
    public List<byte[]> initializationData;
    /** The stream's metadata entries (for FLAC, its comments and pictures), or null. */
    public TimedEntries drmInitData;
}
