/*
 * Supplier that gathers context, event settings, ad object and version info from four providers
 * into a new AdContextBundle on every get.
 */
package app.ads2;

import android.content.Context;

public final class ContextualFactory implements Supplier {

   public final Provider2 adsSettingsProvider;
   public final Provider2 versionInfoProvider;
   public final Provider2 contextProvider;
   public final Provider2 adObjectProvider;


   public ContextualFactory(ContextHolder2 contextProvider, Provider2 adsSettingsProvider, Provider2 adObjectProvider, ConfigHolder2 versionInfoProvider) {
      this.contextProvider = contextProvider;
      this.adsSettingsProvider = adsSettingsProvider;
      this.adObjectProvider = adObjectProvider;
      this.versionInfoProvider = versionInfoProvider;
   }

   @Override
   public final Object get() {
      // Each cast throws ClassCastException if a provider is not of the expected type.
      Context context = ((ContextHolder2)this.contextProvider).getContext();
      // adsSettingsProvider must be a ConfigSupplier; events is read from its source field
      // directly, not through get().
      Event events = ((ConfigSupplier)this.adsSettingsProvider).source.events;
      AdObject adObject = ((GotoTable)this.adObjectProvider).getAdObject();
      SignalSettings versionInfo = ((ConfigHolder2)this.versionInfoProvider).getVersionInfo();
      return new AdContextBundle(context, events, adObject, versionInfo);
   }
}
