package app.ads2;

import android.content.Context;

/**
 * Wires a small provider graph for one signal request from the app configuration, a context and an
 * ad string. The same ad-signal and event provider objects are passed into the bundle, result and
 * response nodes.
 */
public final class SignalProviderGraph {
    public final Provider2 adSignalsSupplier;
    public final Provider2 eventSupplier;
    public final Provider2 bundleSupplier;
    public final Provider2 resultSupplier;
    public final Provider2 responseSupplier;

    public SignalProviderGraph(AppConfig appConfig, Context context, String adString) {
        // The context is wrapped once and reused by the loader provider, the bundle node and the
        // response node.
        InstanceProvider withNewComponentId = InstanceProvider.of(context);
        Provider2 bidProvider = appConfig.bidProvider;
        RewardedAdLoaderProvider loaderProvider = new RewardedAdLoaderProvider(withNewComponentId, bidProvider, appConfig.settingsProvider);
        Provider2 create = HandleFactory.create(new ValueSupplier4(bidProvider, 3));
        this.adSignalsSupplier = create;
        Provider2 create2 = HandleFactory.create(MacFactory.SHARED_C);
        this.eventSupplier = create2;
        Provider2 clickProvider = appConfig.clickProvider;
        InstanceProvider contextHolder = appConfig.contextHolder;
        Provider2 create3 = HandleFactory.create(new SignalProviderNode(withNewComponentId, clickProvider, contextHolder, loaderProvider, create, create2));
        this.bundleSupplier = create3;
        // ServiceFactory gets kind 6 and draws on the bundle, ad-signal and event suppliers built
        // just above.
        this.resultSupplier = HandleFactory.create(new ServiceFactory(create3, create, create2, 6));
        // The ad string may be null, hence ofNullable here, while the context goes through of.
        this.responseSupplier = HandleFactory.create(new ResponseProviderNode(InstanceProvider.ofNullable(adString), create3, withNewComponentId, create, create2, appConfig.settingsHolder));
    }
}
