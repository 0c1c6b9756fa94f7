package app.ads2;

/** Seek state shared between an extractor and its caller. */
public final class SeekState {
    private SeekState() {
    }

    /** Holds the position an extractor asks the caller to seek to next. */
    public static final class Position {
        public long position;
    }
}
