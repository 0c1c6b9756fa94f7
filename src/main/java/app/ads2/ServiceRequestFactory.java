/*
 * Collects options and a SignalConfig through chained setters, then builds a ComponentGraph2
 * around the engine. build() first checks through Checks.requireInstance that signalSets and
 * storeHolder hold the expected types; those two public fields are set outside withFirst and
 * withSecond. Options and ruleSet are passed on without checks, so they may still be null at build
 * time.
 */
package app.ads2;

public final class ServiceRequestFactory implements Chainable {

    public SignalConfig ruleSet;
    public Options options;
    public SignalSets signalSets;
    public StoreHolder storeHolder;
    public final AdSignalComponent engine;

    public ServiceRequestFactory(AdSignalComponent engine) {
        this.engine = engine;
    }

    @Override
    public final Chainable withFirst(Options options) {
        this.options = options;
        return this;
    }

    @Override
    public final Chainable withSecond(SignalConfig ruleSet) {
        this.ruleSet = ruleSet;
        return this;
    }

    @Override
    public final Object build() {
        Checks.requireInstance(this.signalSets, SignalSets.class);
        Checks.requireInstance(this.storeHolder, StoreHolder.class);
        // Each build creates its own serializer, holder and event-kind objects, so separate graphs
        // share only the engine and the fields collected here.
        return new ComponentGraph2(this.engine, new AdResponseSerializer(), new DefaultHolder(), new AdResponseSerializer(),
                new EventKind(), this.signalSets, this.storeHolder, this.options, this.ruleSet);
    }
}
