package app.ads2;

/** Holds the clock that the ad graph's timers and timestamps read. */
public final class ClockHolder {
    public final app.util.Clock clock;

    public ClockHolder(app.util.Clock clock) {
        this.clock = clock;
    }
}
