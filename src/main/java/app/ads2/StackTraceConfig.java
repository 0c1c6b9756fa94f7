package app.ads2;

/** The configured number of stack-trace frames to keep. */
public final class StackTraceConfig {
    public final int limit;

    public StackTraceConfig(int limit) {
        this.limit = limit;
    }
}
