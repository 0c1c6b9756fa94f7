package app.ads2;

/**
 * Converts a seek time in microseconds into the value the stream's timestamps are compared with
 * (for example a sample number).
 */
public interface TimeConverter {
    long toTargetTime(long timeUs);
}
