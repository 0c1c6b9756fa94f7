package app.ads2;

/** One frame in a FrameRateWindow: the wall-clock time it was recorded at. */
public final class FrameEntry {
    public final long timestamp;

    public FrameEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
