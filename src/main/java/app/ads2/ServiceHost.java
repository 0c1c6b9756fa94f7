package app.ads2;

/**
 * Holds the JavaScript engine the ad code shares. The current engine is swapped in when a newly
 * loaded one succeeds; state says how the last load went (0: the engine is loaded, 1: the load
 * failed or the engine reported ready). Every change to engine and state is made while holding
 * lock, and the monitor, when set, records each load outcome.
 */
public final class ServiceHost {
    public final Object lock = new Object();
    public int state;
    public RefCountedEngine engine;
    public CuiMonitor monitor;

    public ServiceHost(CuiMonitor monitor) {
        this.monitor = monitor;
    }
}
