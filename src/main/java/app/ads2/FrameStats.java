package app.ads2;

/** Counters kept by a FrameRateWindow. */
public final class FrameStats {
    /** Frames removed because they aged out of the window. */
    public int expiredFrames;
    public final Totals totals = new Totals();

    /** Running totals across the window's life. */
    public static final class Totals {
        public int dropped;
    }
}
