package app.ads2;

/**
 * A provider in the ad signal graph, one of several numbered by kind. It supplies the
 * MonitorOptions a CuiMonitor is created with: nothing else in the graph makes those options, and
 * AdSignalComponent caches this provider (ParcelWriter.monitor) as parcelMonitorProvider. Each
 * get() returns new options.
 */
public final class Monitor implements Provider2 {
    public final int kind;

    public Monitor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new MonitorOptions();
    }
}
