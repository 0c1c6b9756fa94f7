/*
 * Builds a fixed graph of providers once in the constructor and exposes three of them through zza,
 * zzb and zzc. Inputs come from AppConfig's holders and providers, the zzag argument, the
 * EventKind and the ExecutorHolder; each supplier takes earlier ones as constructor arguments, so
 * statements must stay in dependency order. Handles made by HandleFactory.create are kept in
 * fields so the same handle object reaches every consumer and accessor, while plain locals go
 * straight to their consumers.
 */
package app.ads2;

import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzah;
import com.google.android.gms.ads.nonagon.signalgeneration.zzai;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzak;
import com.google.android.gms.ads.nonagon.signalgeneration.zzan;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;

import app.util3.ParcelWriter;

import app.ads2.s32;

import java.util.List;

public final class SignalGenerator extends zzh {
    /**
     * Each field holds a handle from HandleFactory.create, kept because an accessor reads it or a
     * later statement in the constructor passes it on.
     */
    public final Provider2 configProvider;
    public final Provider2 recordProvider;
    public final Provider2 rendererSignalsProvider;
    public final Provider2 signalsFlagProvider;
    public final Provider2 rendererProvider;
    public final Provider2 rendererSignalsSource;
    public final Provider2 contextProvider;
    public final Provider2 zzagProvider;
    public final Provider2 signalsProvider;
    public final Provider2 signalsCollector;
    public final Provider2 tokenProvider;
    public final Provider2 tokenFlowProvider;
    public final Provider2 signalsBundler;
    public final Provider2 unsetValue;
    public final Provider2 adProvider;
    public final Provider2 signalsRequestProvider;
    public final Provider2 signalsCombiner;
    public final Provider2 executorProvider;
    public final Provider2 adSignalsProvider;
    public final Provider2 packageProvider;
    public final Provider2 returnProvider;
    public final Provider2 clockProvider;
    public final Provider2 reqProvider;
    public final Provider2 zzajProvider;
    public final Provider2 adSignalSource;
    public final Provider2 adRequestSource;
    public final Provider2 signalsWrapper;
    public final Provider2 finalSignalsProvider;

    @Override
    public final SignalsHolder zza() {
        return (SignalsHolder) this.signalsProvider.get();
    }

    @Override
    public final RequestBatcher zzb() {
        return (RequestBatcher) this.signalsWrapper.get();
    }

    @Override 
    public final s32 zzc() {
        return (s32) this.finalSignalsProvider.get();
    }

    public SignalGenerator(AppConfig appConfig, zzag zzagArg, EventKind eventKind, ExecutorHolder executorHolder) {
        // Made once and passed both to rendererSignalsProvider and, at the end, to
        // ClientInfoProvider, so both see the same instance.
        PackageNameSupplier2 packageNameSupplier = new PackageNameSupplier2(appConfig.contextHolder);
        this.configProvider = HandleFactory.create(new zzah(zzagArg));
        this.recordProvider = HandleFactory.create(NativeFactory.INSTANCE);
        this.rendererSignalsProvider = HandleFactory.create(new RendererSignalsProvider(appConfig.contextHolder, packageNameSupplier, appConfig.configHolder, this.configProvider, this.recordProvider, 0));
        this.signalsFlagProvider = HandleFactory.create(ConnectionBase.INSTANCE);
        // rendererProvider wraps ParcelWriter.unsetValue and, with signalsFlagProvider, fills the
        // two map entries below.
        this.rendererProvider = HandleFactory.create(ParcelWriter.unsetValue);
        // reads a static field only so that the class is initialized here
        int mapMarker = ProviderMap.CLASS_MARKER;
        // A two-entry map keyed by TransactionType, pairing SIGNALS with signalsFlagProvider and
        // RENDERER with rendererProvider; both handles must exist before these puts.
        SwitchSupplier2Set mapBuilder = new SwitchSupplier2Set(2);
        mapBuilder.put(TransactionType.SIGNALS, this.signalsFlagProvider);
        mapBuilder.put(TransactionType.RENDERER, this.rendererProvider);
        ProviderMap providerMap = mapBuilder.toMutable();
        // This one ReturnRegistry.DEFAULT value is passed to many suppliers below, so they all
        // receive the same object.
        ReturnType returnType = ReturnRegistry.DEFAULT;
        // Combines rendererSignalsProvider with that map; this handle later becomes the first
        // collection entry of the combiner set.
        this.rendererSignalsSource = HandleFactory.create(new RendererSignalsSource(returnType, new Combiner(this.rendererSignalsProvider, providerMap), 0));
        // One AdSignalsCombiner, built from executorHolder and not wrapped itself, is shared by
        // signalsProvider, returnProvider, mergedSignalProvider, many later suppliers and
        // ClientInfoProvider.
        AdSignalsCombiner adSignalsCombiner = new AdSignalsCombiner(executorHolder);
        this.contextProvider = HandleFactory.create(MacFactory.SHARED_B);
        this.zzagProvider = HandleFactory.create(new zzai(zzagArg));
        // signalsProvider backs zza and is also read by signalsCollector and mergedSignalProvider,
        // so it must be built before both.
        this.signalsProvider = HandleFactory.create(new SignalsSupplier(appConfig.returnProvider, appConfig.eventHolder, adSignalsCombiner, this.contextProvider, this.zzagProvider));
        // reads a static field only so that the class is initialized here
        int setMarker = HandleSet.CLASS_MARKER;
        // Each ListFactory.newList size here matches the adds that follow: two providers and an
        // empty second list.
        List collectorProviders = ListFactory.newList(2);
        List collectorCollections = ListFactory.newList(0);
        collectorProviders.add(SignalHandlers.DEFAULT);
        collectorProviders.add(MacFactory.SHARED_A);
        this.signalsCollector = HandleFactory.create(new SignalsCollectingProvider(this.signalsProvider, new HandleSet(collectorProviders, collectorCollections), appConfig.superProvider, 0));
        // The token set holds DefaultCore.INSTANCE alone; tokenFlowProvider switches between that
        // set and tokenProvider.
        List tokenProviders = ListFactory.newList(1);
        List tokenCollections = ListFactory.newList(0);
        tokenProviders.add(DefaultCore.INSTANCE);
        HandleSet tokenHandles = new HandleSet(tokenProviders, tokenCollections);
        // tokenProvider reads the shared recordProvider, also passed to rendererSignalsProvider,
        // resultHandler and ClientInfoProvider.
        this.tokenProvider = HandleFactory.create(new TokenSupplier(this.recordProvider, 1));
        this.tokenFlowProvider = HandleFactory.create(new SwitchProvider(tokenHandles, this.tokenProvider, 2));
        // signalsBundler joins the collected signals with the token flow; it becomes the first
        // provider entry of the combiner set.
        this.signalsBundler = HandleFactory.create(new NetworkHandler(this.signalsCollector, returnType, this.tokenFlowProvider, 2));
        this.unsetValue = HandleFactory.create(new LinkedValueProvider(appConfig.mProvider, appConfig.instanceValue, 1));
        // Not wrapped in a handle; its only use is as the second collection entry of the combiner
        // set.
        EventValueProvider eventValueProvider = new EventValueProvider(eventKind, this.unsetValue);
        this.adProvider = HandleFactory.create(CLK.ProviderDefaults.DEFAULT);
        // Each step of this chain wraps the previous one, from the context holder up to
        // requestSupplier, which signalsRequestProvider then wraps.
        ContextSupplier contextSupplier = new ContextSupplier(appConfig.contextHolder);
        RegistrySupplier registrySupplier = new RegistrySupplier(contextSupplier, appConfig.finalProvider);
        RegistrySupplier2 registrySupplier2 = new RegistrySupplier2(registrySupplier, appConfig.registry);
        RequestSupplier requestSupplier = new RequestSupplier(this.adProvider, registrySupplier2);
        this.signalsRequestProvider = HandleFactory.create(new SwitchSupplier2(requestSupplier, returnType, 1));
        // The adds to the two lists interleave, yet each list ends up ordered
        // rendererSignalsSource then eventValueProvider, and signalsBundler then
        // signalsRequestProvider.
        List combinerProviders = ListFactory.newList(2);
        List combinerCollections = ListFactory.newList(2);
        combinerCollections.add(this.rendererSignalsSource);
        combinerProviders.add(this.signalsBundler);
        combinerCollections.add(eventValueProvider);
        combinerProviders.add(this.signalsRequestProvider);
        HandleSet combinerHandles = new HandleSet(combinerProviders, combinerCollections);
        CompositeProvider compositeProvider = new CompositeProvider(combinerHandles);
        // signalsCombiner is read three times later, by packageProvider, ClientInfoProvider and
        // finalSignalsProvider, which all receive this one handle.
        this.signalsCombiner = HandleFactory.create(new CombinerProvider(returnType, appConfig.catchProvider, compositeProvider, 1));
        // These locals build the request-parameter chain that ends in zzanValue, used only by
        // finalSignalsProvider.
        ContextHandler contextHandler = new ContextHandler(appConfig.contextHolder);
        ConfigSupplier configSupplier = new ConfigSupplier(appConfig.yProvider);
        RequestParamsSupplier requestParamsSupplier = new RequestParamsSupplier(appConfig.contextHolder, appConfig.constProvider, appConfig.xHolder, configSupplier, appConfig.zProvider, appConfig.finallyProvider);
        ParamsProvider paramsProvider = new ParamsProvider(appConfig.catchProvider, contextHandler, requestParamsSupplier);
        zzan zzanValue = new zzan(returnType, paramsProvider);
        // executorProvider builds its supplier from executorHolder and the context holder, and six
        // later statements read it.
        this.executorProvider = HandleFactory.create(new ExecutorSupplier(executorHolder, appConfig.contextHolder, 0));
        // executorWrapper wraps the executorProvider handle and is reused by filterHandler and
        // ClientInfoProvider, while adSignalsProvider takes both the handle and the wrapper.
        ExecutorWrapper executorWrapper = new ExecutorWrapper(this.executorProvider);
        this.adSignalsProvider = HandleFactory.create(new RendererSignalsSource(this.executorProvider, executorWrapper, 1));
        this.packageProvider = HandleFactory.create(new PackageSignalProvider(this.signalsCombiner, this.executorProvider, 3));
        // returnSwitchProvider is the one entry given to providerBuilder through addAll rather
        // than add.
        ProviderB returnProviderB = new ProviderB(returnType, 6);
        SwitchProvider returnSwitchProvider = new SwitchProvider(returnProviderB, appConfig.catchProvider, 3);
        // returnProvider, clockProvider and clockWrapper are built in dependency order, and
        // mergedSignalProvider then needs the wrapper, the clock handle and reqProvider.
        this.returnProvider = HandleFactory.create(new ReturnSignalProvider(appConfig.superProvider, appConfig.eventHolder, adSignalsCombiner, 1));
        this.clockProvider = HandleFactory.create(new ClockSupplier(appConfig.superProvider, this.returnProvider, 0));
        ClockWrapper clockWrapper = new ClockWrapper(this.clockProvider);
        // reqProvider switches on the context and event holders and feeds only
        // mergedSignalProvider.
        this.reqProvider = HandleFactory.create(new SwitchProvider(appConfig.contextHolder, appConfig.eventHolder, 4));
        MergedSignalProvider mergedSignalProvider = new MergedSignalProvider(clockWrapper, appConfig.publicProvider, this.clockProvider, this.reqProvider, adSignalsCombiner, this.signalsProvider);
        ConfigSignalProvider configSignalProvider = new ConfigSignalProvider(appConfig.pProvider, adSignalsCombiner, appConfig.contextHolder, appConfig.kProvider, 2);
        CombinedSignalSupplier combinedSignalSupplier = new CombinedSignalSupplier(appConfig.superProvider, adSignalsCombiner, 2);
        // zzajProvider is shared by providerSwitch2 and supplierFactory; neither this handle nor
        // fieldSupplier2, adSignalSource or adRequestSource is added to the builder, only the
        // objects wrapping them.
        this.zzajProvider = HandleFactory.create(new zzaj(zzagArg));
        ProviderSwitch2 providerSwitch2 = new ProviderSwitch2(returnType, appConfig.contextHolder, this.zzajProvider, 0);
        RequestSignalProvider requestSignalProvider = new RequestSignalProvider(returnType, appConfig.requestProvider, appConfig.packageProvider, appConfig.qProvider, 2);
        AbstractBinder abstractBinder = new AbstractBinder(this.executorProvider, returnType, 3);
        SupplierFactory supplierFactory = new SupplierFactory(this.zzajProvider, 1);
        FieldSupplier2 fieldSupplier2 = new FieldSupplier2(executorHolder);
        FinalHandler fieldHandler = new FinalHandler(returnType, fieldSupplier2, 3);
        TransientHandler transientHandler = new TransientHandler(appConfig.contextHolder, returnType, 3);
        FilterHandler filterHandler = new FilterHandler(executorWrapper, this.adSignalsProvider, 4);
        // optionalWrapper and resultBinder each receive OptionalValue.ofNullable(null) instead of
        // a value from appConfig.
        OptionalWrapper optionalWrapper = new OptionalWrapper(OptionalValue.ofNullable(null), 2);
        SwitchingSupplier switchingSupplier = new SwitchingSupplier(adSignalsCombiner, appConfig.configHolder, appConfig.eventHolder, 0);
        OverlayProvider overlayProvider = new OverlayProvider(
                returnType,
                appConfig.contextHolder,
                3);
        this.adSignalSource = HandleFactory.create(new AdSignalProvider(appConfig.synchronizedProvider, appConfig.contextHolder, returnType, 0));
        ProtectedSource protectedSource = new ProtectedSource(this.adSignalSource, returnType, 1);
        AdSignalProvider adSignalProvider = new AdSignalProvider(returnType, appConfig.contextHolder, appConfig.configHolder, 1);
        ComponentFactory2 componentFactory2 = new ComponentFactory2(returnType, appConfig.contextHolder, 5);
        ValueSupplier valueSupplier = new ValueSupplier(returnType, 4);
        NetworkHandler networkHandler = new NetworkHandler(appConfig.privateProvider, returnType, appConfig.contextHolder, 5);
        ReturnSupplier returnSupplier = new ReturnSupplier(returnType, 1);
        SwitchingProvider switchingProvider = new SwitchingProvider(returnType, appConfig.sProvider, 7);
        SwitchSupplier2 kSupplier = new SwitchSupplier2(returnType, appConfig.kProvider, 2);
        // adRequestSource feeds only adSignalsBuilder, which also takes appConfig.requestProvider
        // directly.
        this.adRequestSource = HandleFactory.create(new ProviderB(appConfig.requestProvider, 5));
        AdSignalsBuilder adSignalsBuilder = new AdSignalsBuilder(appConfig.catchProvider, this.zzagProvider, appConfig.nativeProvider, this.executorProvider, adSignalsCombiner, this.adRequestSource, appConfig.requestProvider, appConfig.defaultProvider);
        ProtectedSource contextSource = new ProtectedSource(returnType, appConfig.contextHolder, 2);
        ResultBinder resultBinder = new ResultBinder(OptionalValue.ofNullable(null), 2);
        ResultHandler resultHandler = new ResultHandler(this.recordProvider, this.contextProvider, 2);
        ConfigHandler configHandler = new ConfigHandler(appConfig.abstractProvider, adSignalsCombiner, this.zzagProvider);
        ResultHandler transientResultHandler = new ResultHandler(returnType, appConfig.transientProvider, 1);
        SignalJoinProvider signalJoinProvider = new SignalJoinProvider(returnType, appConfig.catchProvider, this.zzagProvider, this.executorProvider, adSignalsCombiner, appConfig.instanceValue, 0);
        FinalHandler combinerHandler = new FinalHandler(returnType, adSignalsCombiner, 2);
        ModuleFactory moduleFactory = new ModuleFactory(appConfig.contextHolder, appConfig.kProvider, appConfig.catchProvider, returnType, 3);
        CombinedProvider combinedProvider = new CombinedProvider(adSignalsCombiner, appConfig.jProvider);
        ProtectedHandler protectedHandler = new ProtectedHandler(appConfig.contextHolder, 1);
        ProtectedContextHandler protectedContextHandler = new ProtectedContextHandler(appConfig.contextHolder, adSignalsCombiner, 1);
        // The 35 and 1 equal the 35 add calls and the one addAll call that follow.
        ProviderBuilder providerBuilder = new ProviderBuilder(35, 1);
        providerBuilder.addAll(returnSwitchProvider);
        providerBuilder.add(mergedSignalProvider);
        providerBuilder.add(configSignalProvider);
        providerBuilder.add(combinedSignalSupplier);
        providerBuilder.add(providerSwitch2);
        providerBuilder.add(requestSignalProvider);
        providerBuilder.add(abstractBinder);
        providerBuilder.add(supplierFactory);
        providerBuilder.add(fieldHandler);
        providerBuilder.add(transientHandler);
        providerBuilder.add(filterHandler);
        providerBuilder.add(optionalWrapper);
        providerBuilder.add(switchingSupplier);
        providerBuilder.add(overlayProvider);
        providerBuilder.add(protectedSource);
        providerBuilder.add(adSignalProvider);
        // appConfig.pProvider and reportProvider join the set as given; pProvider is also an
        // argument of configSignalProvider above.
        providerBuilder.add(appConfig.pProvider);
        providerBuilder.add(componentFactory2);
        providerBuilder.add(appConfig.reportProvider);
        providerBuilder.add(valueSupplier);
        providerBuilder.add(networkHandler);
        providerBuilder.add(returnSupplier);
        providerBuilder.add(switchingProvider);
        providerBuilder.add(kSupplier);
        providerBuilder.add(adSignalsBuilder);
        providerBuilder.add(contextSource);
        providerBuilder.add(resultBinder);
        providerBuilder.add(resultHandler);
        providerBuilder.add(configHandler);
        providerBuilder.add(transientResultHandler);
        providerBuilder.add(signalJoinProvider);
        providerBuilder.add(combinerHandler);
        providerBuilder.add(moduleFactory);
        providerBuilder.add(combinedProvider);
        providerBuilder.add(protectedHandler);
        providerBuilder.add(protectedContextHandler);
        // The built set's only use is as an argument of ResourceLoaderFactory.
        HandleSet eventSink = providerBuilder.build();
        // Built after the set but before resourceLoaderFactory, which takes this handle too; zzb
        // reads the same handle.
        this.signalsWrapper = HandleFactory.create(new SignalsWrapperProvider(appConfig.finallyProvider, 2));
        ResourceLoaderFactory resourceLoaderFactory = new ResourceLoaderFactory(appConfig.contextHolder, eventSink, this.signalsWrapper, appConfig.dProvider);
        // ClientInfoProvider gathers the shared handles and resourceLoaderFactory, so all of them
        // must exist first.
        ClientInfoProvider clientInfo2 = new ClientInfoProvider(this.signalsCombiner, appConfig.configHolder, executorWrapper, packageNameSupplier, this.adSignalsProvider, this.packageProvider, appConfig.registry, this.recordProvider, resourceLoaderFactory, adSignalsCombiner);
        // Last step: the zzak supplier combines signalsCombiner, zzanValue and clientInfo2, and
        // zzc reads this handle.
        this.finalSignalsProvider = HandleFactory.create(new zzak(this.signalsCombiner, zzanValue, clientInfo2));
    }
}
