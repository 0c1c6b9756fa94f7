/*
 * Builds a new Session on every get from nine injected providers. Most of the providers are
 * unwrapped through their own get, but three are read differently. The session and settings
 * providers are cast back to the ConfigHolder2 and PairProvider types the constructor requires,
 * and their fields are read directly. The app info provider is cast to AdEventProvider, and its
 * listener yields the session id.
 */
package app.ads2;

import android.content.Context;

public final class ProviderFactory5 implements Supplier {
    public final  Provider2 cookieProvider;
    public final  Provider2 sessionProvider;
    public final  Provider2 appInfoProvider;
    public final  Provider2 stringProvider;
    public final  Provider2 contextProvider;
    public final  Provider2 settingsProvider;
    public final  Provider2 uoProvider;
    public final  Provider2 keyProvider;
    public final  Provider2 idProvider;

    public ProviderFactory5( Provider2 cookieProvider,  ConfigHolder2 sessionProvider,  Provider2 appInfoProvider,  Provider2 stringProvider,  Provider2 contextProvider,  PairProvider settingsProvider,  Provider2 uoProvider,  Provider2 keyProvider,  Provider2 idProvider) {
		this.cookieProvider = cookieProvider;
		this.sessionProvider = sessionProvider;
		this.appInfoProvider = appInfoProvider;
		this.stringProvider = stringProvider;
		this.contextProvider = contextProvider;
		this.settingsProvider = settingsProvider;
		this.uoProvider = uoProvider;
		this.keyProvider = keyProvider;
		this.idProvider = idProvider;
	}

	@Override
    public final Object get() {
        // The session id must be non-null or checkNotNull fails. A provider holding a different
        // type than its cast expects throws ClassCastException here, not at construction.
        return new Session((SignalCollector2) cookieProvider.get(),  ((ConfigHolder2) sessionProvider).settings(), (String) Checks.checkNotNull(((AdEventListener4) ((AdEventProvider) appInfoProvider)
        .listener.get()).sessionState.id), (String) stringProvider.get(), (Context) contextProvider.get(),  ((PairProvider) settingsProvider).holder.stringPair, (UoConfig) uoProvider.get(),  (app.util.Clock) keyProvider.get(), (RawSupplier) idProvider.get());
    }
}
