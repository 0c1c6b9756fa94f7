/*
 * Collects renderer modules in untyped fields, then assembles a RendererComponent in build. build
 * creates new Registry, BaseModule and ExtraModule instances on each call. withFirst and
 * withSecond set the two signal inputs and return this for chaining.
 */
package app.ads2;

public final class AdRequestBuilder implements RendererComponentBuilder {
    public Object requestData;
    public Object sessionSource;
    public Object mediaSource;
    public Object adSource;
    public Object eventBus;
    public Object onSignals;
    public Object rmSignals;

    public AdRequestBuilder() {
        this.mediaSource = new CollectionsUtil.StringMap<>();
        this.eventBus = new CollectionsUtil.StringMap<>();
    }

    /**
     * Sets only requestData. sessionSource, adSource, mediaSource and eventBus must all be
     * assigned before build.
     */
    public AdRequestBuilder(AppConfig requestData) {
        this.requestData = requestData;
    }

    @Override
    public final RendererComponent build() {
        // Only these four modules are checked. requestData, onSignals and rmSignals are passed on
        // unchecked and may be null. Each field is cast before it is checked, so a field of the
        // wrong type fails with ClassCastException.
        Checks.checkBuilderRequirement((ValueHolder) this.sessionSource, ValueHolder.class);
        Checks.checkBuilderRequirement((RequestContextModule) this.adSource, RequestContextModule.class);
        Checks.checkBuilderRequirement((StateModule) this.mediaSource, StateModule.class);
        Checks.checkBuilderRequirement((OverlayDispatcher) this.eventBus, OverlayDispatcher.class);

        // The two Registry arguments are distinct new instances.
        return new RendererComponent(
                (AppConfig) this.requestData,
                (OverlayDispatcher) this.eventBus,
                (StateModule) this.mediaSource,
                new Registry(),
                new BaseModule(),
                new Registry(),
                new ExtraModule(),
                (ValueHolder) this.sessionSource,
                (RequestContextModule) this.adSource,
                (OnSignals) this.onSignals,
                (RmSignals) this.rmSignals
        );
    }

    @Override
    public final RendererComponentBuilder withFirst(OnSignals onSignals) {
        this.onSignals = onSignals;
        return this;
    }

    @Override
    public final RendererComponentBuilder withSecond(RmSignals rmSignals) {
        this.rmSignals = rmSignals;
        return this;
    }
}
