package app.ads2;

import java.util.Collections;
import java.util.List;

/** The format of one media track, as built by a TrackFormatBuilder. */
public final class TrackFormat {
    public final String mimeType;
    public final String sampleMimeType;
    public final String language;
    public final int accessibilityChannel;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    /** Never null: a builder without initialisation data gives an empty list. */
    public final List<byte[]> initializationData;
    public final TimedEntries drmInitData;

    public TrackFormat(TrackFormatBuilder builder) {
        this.mimeType = builder.mimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.initializationData = builder.initializationData == null
                ? Collections.<byte[]>emptyList() : builder.initializationData;
        this.drmInitData = builder.drmInitData;
    }
}
