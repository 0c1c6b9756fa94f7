package app.ads2;

/**
 * The format shared by a run of samples in a SampleQueue, keyed there by the absolute index of
 * the run's first sample.
 */
public final class TimelineEntry {
    public final AudioConfig format;
    /**
     * What the run holds besides its format (the DRM session reference of its samples); null here,
     * as protected content is not played. SampleQueue reads it when it drops the run.
     */
    public EventPayload payload;

    public TimelineEntry(AudioConfig format) {
        this.format = format;
    }
}
