/*
 * Builds a new AdInfo2 from eighteen values resolved through its injected providers on every get
 * call. Most values come from a plain get on a provider. Five handles are wrapped as LazyValue
 * objects through HandleFactory.create. An AdExposureTracker is built from the service context and
 * its server config. The session is read from the registry holder and checked for null. The
 * constructor takes nineteen providers in an order that differs from the field order.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceGraphFactory implements Supplier {
    public final Provider2 policyValidatorProvider;
    public final Provider2 registryHolder;
    public final Provider2 writerHandle;
    public final Provider2 monitorHandle;
    public final Provider2 sessionProvider;
    public final Provider2 nativeSupplier;
    public final Provider2 readerHandle;
    public final Provider2 decoderHandle;
    public final Provider2 overlayPresenterProvider;
    public final Provider2 executorProvider;
    public final Provider2 serviceContextProvider;
    public final Provider2 trackerProvider;
    public final Provider2 holderProvider;
    public final Provider2 rawSupplier;
    public final Provider2 callbackHolderProvider;
    public final Provider2 dispatcherProvider;
    public final Provider2 encoderHandle;
    public final Provider2 appContextHolder;
    public final Provider2 configHolder;
    
    @Override
    public final Object get() {
        // Each cast assumes its provider holds the type named here; a mismatch fails with
        // ClassCastException when get runs.
        DependencyBundle dependencyBundle = ((SessionProvider) this.sessionProvider).get();
        Executor executor = (Executor) this.executorProvider.get();
        NativeValueHolder warmUpState = ((NativeSupplier) this.nativeSupplier).getNativeValue();
        AssetValue assetValue = (AssetValue) this.trackerProvider.get();
        AdOverlayPresenter jsEventHandler = ((OverlayPresenterProvider) this.overlayPresenterProvider).get();
        PolicyValidator eventTracker = (PolicyValidator) this.policyValidatorProvider.get();
        // The session is read directly from the holder's registry field instead of through a get
        // call, then passed to Checks.checkNotNull.
        MessageDispatcher session = (MessageDispatcher) ((RegistryHolder) this.registryHolder).holder.registry;
        Checks.checkNotNull(session);
        // These five handles are wrapped instead of resolved now, and they enter AdInfo2 in this
        // same order.
        LazyValue loadAdTask = HandleFactory.create(this.monitorHandle);
        LazyValue readyTask = HandleFactory.create(this.writerHandle);
        LazyValue speechView = HandleFactory.create(this.readerHandle);
        LazyValue webView = HandleFactory.create(this.encoderHandle);
        LazyValue showAdTask = HandleFactory.create(this.decoderHandle);
        // The context and server config come from the service context's two inner providers, and a
        // new AdExposureTracker is built on every call.
        ServiceContextProvider serviceContext = (ServiceContextProvider) this.serviceContextProvider;
        Context context = ((ContextHolder2) serviceContext.contextProvider).getContext();
        ServerConfig serverConfig = ((ServerConfigProvider) serviceContext.configProvider).getConfig();
        AdExposureTracker exposureTracker = new AdExposureTracker(context, serverConfig.exposureSettings);
        AssetsSupplier assetsSupplier = (AssetsSupplier) ((Provider2) this.rawSupplier).get();
        AdSize containerView = ((ConfigHolder2) this.configHolder).getVersionInfo();
        Context keyStore = ((ContextHolder2) this.appContextHolder).getContext();
        SdkConfig floatingView = (SdkConfig) this.holderProvider.get();
        NativeConfigHolder targetSupplier = (NativeConfigHolder) this.callbackHolderProvider.get();
        // Resolved but not passed on to the result
        WeakEvent adHolder = (WeakEvent) this.dispatcherProvider.get();
        // Argument order follows the AdInfo2 constructor: bundle, executor, native value, asset
        // value, overlay presenter, validator, session, the five lazy handles, exposure tracker,
        // assets supplier, size, context, SDK config and native config.
        return new AdInfo2(dependencyBundle, executor, warmUpState, assetValue, jsEventHandler, eventTracker, session, loadAdTask, readyTask, speechView, webView, showAdTask, exposureTracker, assetsSupplier, containerView, keyStore, floatingView, targetSupplier);
    }
    
    /**
     * Positions map to fields as follows: the session, executor, native and tracker providers come
     * first. Then come the overlay presenter, policy validator, registry holder, and the monitor,
     * writer, reader, encoder and decoder handles. Next are the service context, raw supplier,
     * config holder and app context holder. Last are the holder, callback holder and dispatcher
     * providers.
     */
    public ServiceGraphFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, OverlayPresenterProvider overlayPresenterProvider, Provider2 provider6, RegistryHolder registryHolder, Provider2 provider7, Provider2 provider8, Provider2 provider9, Provider2 provider10, Provider2 provider11, ServiceContextProvider serviceContextProvider, Provider2 provider12, ConfigHolder2 configHolder, ContextHolder2 contextHolder, Provider2 provider13, Provider2 provider14, Provider2 provider15) {
        this.sessionProvider = provider2;
        this.executorProvider = provider3;
        this.nativeSupplier = provider4;
        this.trackerProvider = provider5;
        this.overlayPresenterProvider = overlayPresenterProvider;
        this.policyValidatorProvider = provider6;
        this.registryHolder = registryHolder;
        this.monitorHandle = provider7;
        this.writerHandle = provider8;
        this.readerHandle = provider9;
        this.encoderHandle = provider10;
        this.decoderHandle = provider11;
        this.serviceContextProvider = serviceContextProvider;
        this.rawSupplier = provider12;
        this.configHolder = configHolder;
        this.appContextHolder = contextHolder;
        this.holderProvider = provider13;
        this.callbackHolderProvider = provider14;
        this.dispatcherProvider = provider15;
    }
}
