package app.ads2;

/**
 * The counter state (CounterState) paired with the offline-signal loader and the stored settings
 * (ServiceConfig), as CompositeProvider2 builds it on each get().
 */
public final class CounterBundle {
    public final CounterState state;
    public final ServiceConfig config;

    public CounterBundle(CounterState state, ServiceConfig config) {
        this.state = state;
        this.config = config;
    }
}
