/*
 * Supplies a new RewardedAdSession on each get call, built from a string, a loader, a context, an
 * event forwarder, a string pair and settings held by six providers.
 */
package app.ads2;

import android.content.Context;

public final class RewardedAdSessionProvider implements Supplier {
    public final ValueProvider stringProvider;
    public final ValueProvider co1Provider;
    public final ValueProvider contextProvider;
    public final ValueProvider zn1Provider;
    public final ValueProvider to1Provider;
    public final ValueProvider chProvider;

    public RewardedAdSessionProvider(OptionalValue stringProvider, ValueProvider co1Provider, OptionalValue contextProvider, ValueProvider zn1Provider, ValueProvider to1Provider, ConfigHolder chProvider) {
        this.stringProvider = stringProvider;
        this.co1Provider = co1Provider;
        this.contextProvider = contextProvider;
        this.zn1Provider = zn1Provider;
        this.to1Provider = to1Provider;
        this.chProvider = chProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried again on each call; only chProvider is read through
        // getSettings, which requires it to be a ConfigHolder.
        return new RewardedAdSession((String) this.stringProvider.get(), (RewardedAdLoader) this.co1Provider.get(), (Context) this.contextProvider.get(), (AdEventForwarder) this.zn1Provider.get(), (StringPair) this.to1Provider.get(), ((ConfigHolder) this.chProvider).getSettings());
    }
}
