package app.ads2;

/**
 * The format shared by a run of samples in a SampleQueue, keyed there by the absolute index of
 * the run's first sample.
 */
public final class TimelineEntry {
    public final AudioConfig format;

    public TimelineEntry(AudioConfig format) {
        this.format = format;
    }
}
