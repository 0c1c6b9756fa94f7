/*
 * Builds one of three objects on each get() call, chosen by kind: 0 gives an AdapterLoader2, 1 an
 * AdViewBuilder, and any other value an AdSignalCollector. Some of the four providers are called
 * through get(), while others are cast to concrete supplier types and their fields read directly.
 * Each kind therefore needs providers of the matching types, or a ClassCastException follows.
 * Every call constructs fresh objects.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzbh;

public final class ComponentFactory4 implements Supplier {
  public final int kind;
  public final Provider2 firstProvider;
  public final Provider2 secondProvider;
  public final Provider2 thirdProvider;
  public final Provider2 fourthProvider;

  @Override
  public final Object get() {
    int type = kind;
    Provider2 first = firstProvider;
    Provider2 fourth = fourthProvider;
    Provider2 third = thirdProvider;
    Provider2 second = secondProvider;

    switch (type) {
      case 0:
        ScheduledTask taskRunner = (ScheduledTask) first.get();
        ListeningExecutor executor = (ListeningExecutor) second.get();
        // The third provider is read through contextSupplier and configSupplier rather than get(),
        // yielding the context and config for a new RtbInterstitialLoader.
        ContextSuppliers mediationConfig = (ContextSuppliers) third;

        Context ctx = (Context) mediationConfig.contextSupplier.get();
        AdRequestFactory2 config = (AdRequestFactory2) mediationConfig.configSupplier.get();

        RtbInterstitialLoader interstitialAdLoaderCallback = new RtbInterstitialLoader(ctx, config);

        ResponseLookup primitive = ((ResponseLookupProvider) fourth).get();

        return new AdapterLoader2(
            taskRunner,
            executor,
            primitive,
            interstitialAdLoaderCallback);
      case 1:
        Context context = (Context) first.get();
        ClientSupplier clientSupplier = (ClientSupplier) second;
        // The client is taken from the supplier's holder value, not from a get() call.
        zzbh client = (zzbh) clientSupplier.holder.value;
        ValueSupplier2 adInfoSupplier = (ValueSupplier2) third;
        AdAdapterConfig adInfo = adInfoSupplier.getValue();
        ComponentProvider componentProvider = (ComponentProvider) fourth;
        ComponentFactory componentFactory = (ComponentFactory) componentProvider.factory;
        NativeAdContainer delegate = componentFactory.get();
        return new AdViewBuilder(context, client,
            adInfo, delegate);
      default:
        // This branch ignores firstProvider and uses the shared default pool, checked for null
        // before use.
        Dependencies adConfig = ThreadPools.defaultPool;
        Checks.requireNonNull(adConfig);
        SignalsProvider signals = (SignalsProvider) second.get();
        SignalsConfig listenerExecutor = (SignalsConfig) third.get();
        SignalState provider = (SignalState) fourth.get();
        AdSignalCollector adSignalCollector = new AdSignalCollector(
            adConfig, signals,
            listenerExecutor, provider);
        return adSignalCollector;
    }
  }

  public ComponentFactory4(Provider2 adapterExecutor, Provider2 adapterLoader, Provider2 delegateProvider, Provider2 fourth, int kind) {
    this.kind = kind;
    this.firstProvider = adapterExecutor;
    this.secondProvider = adapterLoader;
    this.thirdProvider = delegateProvider;
    this.fourthProvider = fourth;
  }
}
