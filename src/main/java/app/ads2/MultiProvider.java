/*
 * Supplier with three products chosen by type: 0 gives a ResponseContext or null, 1 gives a
 * SignalCollector2 cached on a SignalSets, and any other value gives an AdLoaderTask. The
 * five-provider constructor fixes type 2; the other takes any type and an arbitrary source object,
 * whose required kind depends on the branch.
 */
package app.ads2;

import android.content.Context;

public final class MultiProvider implements Supplier {

   public final int type;
   public final Provider2 providerA;
   public final Provider2 providerB;
   public final Provider2 providerC;
   public final Provider2 providerD;
   public final Object source;


   public MultiProvider(Provider2 providerA, AdSignalsCollectorProvider providerB, Provider2 providerC, Provider2 providerD, Provider2 source) {
      this.type = 2;
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerC = providerC;
      this.providerD = providerD;
      this.source = source;
   }

   public MultiProvider(Object source, Provider2 providerA, Provider2 providerB, Provider2 providerC, Provider2 providerD, int type) {
      this.type = type;
      this.source = source;
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerC = providerC;
      this.providerD = providerD;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0:
         Context context = (Context)this.providerA.get();
         SignalSettings versionInfo = ((ConfigHolder2)this.providerB).getVersionInfo();
         AdObject adObject = ((GotoTable)this.providerC).getAdObject();
         AdResponseParcel response = adObject.adResponse;
         // Returns null when the ad object has no response, so callers must handle a missing
         // context; the timeout comes from the ad object's config.
         return response != null ? new ResponseContext(context, versionInfo, response, adObject.adConfig.timeout) : null;
      case 1:
         SignalSets signalSets = (SignalSets)this.source;
         ClientComponents.Builder builder = (ClientComponents.Builder)this.providerA.get();
         SignalConfig signalConfig = ((SignalConfigProvider)this.providerB).get();
         ErrorMapper errorMapper = (ErrorMapper)this.providerC.get();
         UrlLoader urlLoader = (UrlLoader)this.providerD.get();
         // Only the first call builds the collector; later calls reuse the one stored on the
         // SignalSets, although all four providers are still asked for values each time.
         if(signalSets.webViewConfig == null) {
            signalSets.webViewConfig = new SignalCollector2(builder, signalConfig, errorMapper, urlLoader);
         }

         SignalCollector2 collector = signalSets.webViewConfig;
         Checks.requireNonNull(collector);
         return collector;
      default:
         DeprecatedAdLoader loader = (DeprecatedAdLoader)this.providerA.get();
         AdSignalsCollector signalsCollector = ((AdSignalsCollectorProvider)this.providerB).get();
         AdRequestInfo requestInfo = ((ValueSupplier2)this.providerC).getValue();
         String first = (String)this.providerD.get();
         // In this branch source must be a Provider2 yielding a String, or the cast throws.
         String second = (String)((Provider2)this.source).get();
         return new AdLoaderTask(loader, signalsCollector, requestInfo, first, second);
      }
   }
}
