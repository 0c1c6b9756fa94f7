package app.ads2;

/**
 * Tracks whether an app op is active and for how long: AppOpListener sets these fields when the
 * op's active state changes.
 */
public final class AppOpTimer {
    /** Whether the op is active now. */
    public boolean active;
    /** When the op last became active, in wall-clock milliseconds. */
    public long activeSinceMillis;
    /** The last recorded duration, in milliseconds. */
    public long durationMillis;
}
