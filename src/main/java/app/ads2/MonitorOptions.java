package app.ads2;

/** Options a CuiMonitor is created with. */
public final class MonitorOptions {
    public MonitorOptions() {
    }
}
