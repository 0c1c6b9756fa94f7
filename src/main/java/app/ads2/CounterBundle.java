package app.ads2;

/**
 * The offline-signal counters (CounterState) paired with the statistics loader and stored
 * settings they go with (ServiceConfig), as CompositeProvider2 builds it on each get().
 */
public final class CounterBundle {
    public final CounterState state;
    public final ServiceConfig config;

    public CounterBundle(CounterState state, ServiceConfig config) {
        this.state = state;
        this.config = config;
    }
}
