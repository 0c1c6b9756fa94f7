/*
 * Supplies an app-open ad by reading a Context, a MessengerImpl and Options from its three
 * providers on every get() and passing them to Builders.createAppOpenAd.
 */
package app.ads2;

import android.content.Context;

public final class RendererProvider implements Supplier {

    public final Provider2 contextProvider;
    public final Provider2 optionsProvider;
    public final Provider2 settingsProvider;

    public RendererProvider(ConstantProvider contextProvider, Provider2 optionsProvider, Provider2 settingsProvider) {
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
	public final ResultProcessor get() {
        final Context context = (Context) this.contextProvider.get();
        // The provider named for options yields the MessengerImpl; the settings provider yields
        // the Options.
        final MessengerImpl messenger = (MessengerImpl) this.optionsProvider.get();
        final Options settings = (Options) this.settingsProvider.get();
        return Builders.createAppOpenAd(context, messenger, settings);
    }
}
