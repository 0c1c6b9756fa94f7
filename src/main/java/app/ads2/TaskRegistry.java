package app.ads2;

/**
 * Holder of the small objects the ad task registries create for themselves.
 */
public final class TaskRegistry {
    private TaskRegistry() {}

    /**
     * A fresh object made for one registry or loader, whose identity (and monitor) belongs to
     * that owner alone.
     */
    public static final class LockHolder implements TimeConverter {
        /** Seek times are already in the stream's time base, so they pass through unchanged. */
        @Override
        public long toTargetTime(long timeUs) {
            return timeUs;
        }
    }
}
