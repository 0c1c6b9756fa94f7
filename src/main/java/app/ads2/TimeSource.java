package app.ads2;

/** Times the steps of an ad load: the clock it reads and the timing settings it follows. */
public final class TimeSource {
    public final app.util.Clock clock;
    public final TimingConfig config;

    public TimeSource(app.util.Clock clock, TimingConfig config) {
        this.clock = clock;
        this.config = config;
    }
}
