/*
 * Builds a new SignalDispatcher on every get() from five injected providers, resolving each one at
 * call time so nothing is cached between calls.
 */
package app.ads2;

public final class AdRequestFactory implements Supplier {
    public final Provider2 adInfoProvider;
    public final Provider2 adResponse;
    public final Provider2 adSettings;
    public final Provider2 adConfigFactory;
    public final Provider2 localeProvider;

    @Override
    public final Object get() {
        // localeProvider must be a GotoTable and adConfigFactory a NewInstanceSupplier; their
        // objects come from getAdObject and the inner factory rather than from get().
        return new SignalDispatcher((AdConfigHolder) this.adResponse.get(), (UrlLoader) this.adSettings.get(), ((GotoTable) this.localeProvider).getAdObject(), (AdUnitData) ((NewInstanceSupplier) this.adConfigFactory).factory.get(), (RequestBatcher) this.adInfoProvider.get());
    }

    public AdRequestFactory(Provider2 provider2, Provider2 provider22, Provider2 provider23, NewInstanceSupplier newInstanceSupplier, Provider2 provider24) {
        this.adResponse = provider2;
        this.adSettings = provider22;
        this.localeProvider = provider23;
        this.adConfigFactory = newInstanceSupplier;
        this.adInfoProvider = provider24;
    }
}
