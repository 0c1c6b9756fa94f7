package app.ads2;

/**
 * Types an extractor uses to ask for a seek.
 */
public final class SeekTypes {
    private SeekTypes() {}

    /**
     * Where an extractor wants to continue reading: when read returns 1 (seek), position holds
     * the byte offset the input must be reopened at.
     */
    public static final class PositionHolder {
        public long position;
    }
}
