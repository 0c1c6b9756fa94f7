package app.ads2;

/** The timing settings a TimeSource is built with. */
public class TimingConfig {
}
