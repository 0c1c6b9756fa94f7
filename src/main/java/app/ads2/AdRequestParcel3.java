package app.ads2;

/**
 * What ManagerProvider builds for the request URL builder: the default pool, the pools and
 * scheduler pair (ConfigPair) and the scheduled task it runs with.
 */
public final class AdRequestParcel3 {
    public final ListeningExecutor executor;
    public final ConfigPair pools;
    public final ScheduledTask task;

    public AdRequestParcel3(Dependencies executor, ConfigPair pools, ScheduledTask task) {
        this.executor = executor;
        this.pools = pools;
        this.task = task;
    }
}
