/*
 * Builds, in a single constructor pass, a fixed graph of provider objects from an
 * AdSignalComponent configuration, a ComponentContext, SignalSets and several serializer, option
 * and flag arguments, then serves the component's entry points from that graph. Each object is
 * created after the fields and locals it receives, and shared pieces such as sinkAdapter,
 * returnValue, defaultBinding, throwsBinding and eventDispatcher are passed to many consumers, so
 * those consumers all hold the same instances. Intermediate results are grouped into HandleSets,
 * string- or TransactionType-keyed map snapshots and one large list, and these feed aggregate
 * providers such as the one stored in adSignal. The overridden getters read stored bindings
 * through get() and cast the result, return fields of environment or context, or build a new
 * RequestBuilder on each call that is bound to this graph.
 */
package app.ads2;

import app.util3.ParcelWriter;
import java.util.List;

/**
 * Wires the ad component's providers and exposes the component entry points.
 */
public final class ComponentGraph2 extends ComponentBase
{
    /**
     * The field initializer runs before the constructor body, so selfRef already holds this graph
     * when the constructor wraps it for appOpenProvider and when createAd passes it to each
     * RequestBuilder.
     */
    public final ComponentGraph2 selfRef = this;
    /**
     * Configuration source whose provider fields (elseProvider, catchProvider, gotoProvider and
     * many others) are read throughout the constructor; createAd also hands it to each
     * RequestBuilder.
     */
    public final AdSignalComponent config;
    /**
     * Kept so that getEventBus can read its environment field on each call; during construction it
     * also feeds sinkAdapter, defaultBinding, contextField and contextParams.
     */
    public final ComponentContext context;
    /**
     * getRequestManager returns its superBinding field, and the constructor uses it as the input
     * of most of the fields assigned at the end.
     */
    public final SignalSets environment;
    /**
     * One instance per graph, built first from context, so every later constructor that takes
     * sinkAdapter receives this same object.
     */
    public final SinkAdapter sinkAdapter;
    /**
     * Assigned before the other bindings because requestRouter, resourceLoaderFactory,
     * promptBinding, coordinator, requestFactory and retryProvider all take it; getConfig reads it
     * back and casts the result.
     */
    public final Provider2 timeoutGuard;
    public final Provider2 publicBinding;
    public final Provider2 dispatchBinding;
    /**
     * Passed as the first argument of the AdSignalsProvider stored in adSignal; its construction
     * needs timeoutGuard and dispatchBinding, so both are assigned before it.
     */
    public final ServiceSupplier requestRouter;
    /**
     * Built over config.elseProvider and shared by classLoaderBinding and jobBinding, so those two
     * see one instance.
     */
    public final PackageNameSupplier2 retryPolicy;
    public final Provider2 errorHandler;
    public final Provider2 classLoaderBinding;
    public final Provider2 constantBinding;
    public final Provider2 finalBinding;
    public final Provider2 superBinding;
    public final Provider2 throwBinding;
    public final Provider2 whileBinding;
    public final Provider2 importBinding;
    public final Provider2 nativeBinding;
    public final Provider2 publicApiBinding;
    public final Provider2 returnBinding;
    public final ServiceFactory3 staticRegistry;
    public final Provider2 switchBinding;
    public final Provider2 throwsBinding;
    public final Provider2 defaultBinding;
    public final Provider2 extendsBinding;
    /**
     * Pairs two snapshots built in the constructor: a one-entry map keyed "setAppMeasurementNPA"
     * and an eight-entry map of setting names; it is one of adSignal's inputs.
     */
    public final MapProvider finallyRegistry;
    public final Provider2 packageBinding;
    public final Provider2 privateBinding;
    public final Provider2 abstractBinding;
    public final ContinuationHandler continueHandler;
    public final Provider2 strictBinding;
    public final Provider2 volatileBinding;
    public final Provider2 interfaceBinding;
    public final Provider2 protectedBinding;
    public final Provider2 transientBinding;
    public final EventSink dispatchRegistry;
    public final ServiceSupplier2 eventFlagBinding;
    public final Provider2 synchronizedBinding;
    public final ProviderSwitch3 sessionHolder;
    public final ProviderBinder2 sessionFactory;
    public final Provider2 cacheBinding;
    public final Provider2 dataBinding;
    public final Provider2 eventBinding;
    public final Provider2 eventDispatcher;
    public final ProviderHolder eventQueue;
    public final Provider2 syncSignalBinding;
    public final Provider2 whileContextBinding;
    /**
     * Created directly rather than through HandleFactory.ofNullable; serviceManagerProvider and
     * adSignal both receive this same instance.
     */
    public final ClientInfoProvider jobBinding;
    public final Provider2 keyBinding;
    public final Provider2 loaderBinding;
    /**
     * getConfiguration reads and casts it; it wraps a RegistryHandler over environment and a
     * HandleSet of five entries and two collections.
     */
    public final Provider2 mediaBinding;
    public final Provider2 notificationBinding;
    public final Provider2 optionBinding;
    public final Provider2 promptBinding;
    public final Provider2 quotaBinding;
    public final Provider2 sessionBinding;
    public final Provider2 tokenBinding;
    public final Provider2 updateBinding;
    public final Provider2 uiBinding;
    public final Provider2 hostBinding;
    public final Provider2 xmlBinding;
    public final Provider2 jobSourceBinding;
    public final Provider2 yamlBinding;
    /**
     * The aggregate that collects the request-side graph; getCore reads it and casts the value to
     * CoreType.
     */
    public final Provider2 adSignal;
    public final OutputHandler adapterRegistry;
    public final BannerSource bannerSource;
    public final SerializerProvider serializerProvider;
    public final DispatchProvider dispatchProvider;
    public final DefaultHandler defaultHandler;
    public final OutputOptions outputOptions;
    public final Provider2 strictWrapperBinding;
    public final WidgetProvider widgetProvider;
    public final ValueSupplier valueSupplier;
    public final PlacementProvider placementProvider;
    public final Provider2 applicationInfoBinding;
    public final JobSource jobSource;
    public final WorkQueueProvider workQueueProvider;
    public final ResultListProvider resultListProvider;
    public final SignalIntake signalIntake;
    public final RequestRelay requestRelay;
    public final Provider2 registryBinding;
    public final Provider2 producerBinding;
    public final Provider2 notificationRelayBinding;
    public final FlagProvider flagProvider;
    public final InstanceListener instanceListener;
    public final UsageSource usageSource;
    public final Provider2 relayBinding;
    public final BackgroundHandler backgroundHandler;
    public final Provider2 eventFilterBinding;
    public final SupplierFactory supplierFactory;
    public final StaticSignal staticSignal;
    public final WrapperProvider wrapperProvider;
    public final Provider2 attachBinding;
    public final SessionInfo sessionInfo;
    public final ContextHolder2 contextHolder;

    /**
     * Assigns each final field once, in dependency order: for example throwBinding needs
     * dispatchBinding, and nativeBinding needs throwBinding and importBinding, so moving a
     * statement above its inputs breaks the wiring. secondarySerializer is read only by
     * xmlBinding, options only by continueHandler, and configFlags and signalConfig only through
     * OptionalValue.ofNullable wrappers.
     */
    public ComponentGraph2(AdSignalComponent config, AdResponseSerializer serializer, OptionSet options, AdResponseSerializer secondarySerializer, EventKind eventKind, SignalSets environment, ComponentContext context, ConfigFlags configFlags, SignalConfig signalConfig)
    {
        this.config = config;
        this.context = context;
        this.environment = environment;
        this.sinkAdapter = new SinkAdapter(context);
        // Most bindings below follow this pattern: the object is built, wrapped with
        // HandleFactory.ofNullable, and read later through get(); here the inner ValueSupplier4
        // draws from config.finallyProvider.
        this.timeoutGuard = HandleFactory.ofNullable(new ValueSupplier4(config.finallyProvider, 4));
        this.publicBinding = HandleFactory.ofNullable(MacFactory.SHARED_B);
        // Shared constant handed to dispatchBinding, requestRouter, defaultSet,
        // integrationProvider, channelHandler and eventJobProvider.
        CoreInstance defaultInstance = DefaultCore.DEFAULT_INSTANCE;
        this.dispatchBinding = HandleFactory.ofNullable(new MultiProvider(config.returnProvider, config.lifecycle, this.sinkAdapter, this.publicBinding, defaultInstance));
        // Several later locals (elseSource, blockSource, serializerSource, handlerSource,
        // executorSource, retrySource) read the same config.elseProvider field; returnValue, read
        // on the next line, is the shared ServiceConstants value passed to most providers below.
        ContextSource elseProvider = config.elseProvider;
        ValueSource returnValue = ServiceConstants.returnValue;
        this.requestRouter = new ServiceSupplier(config.instanceofProvider, elseProvider, config.gotoProvider, this.sinkAdapter, defaultInstance, this.timeoutGuard, this.dispatchBinding);
        this.retryPolicy = new PackageNameSupplier2(elseProvider);
        this.errorHandler = HandleFactory.ofNullable(ErrorHandlerFactory.INSTANCE);
        ListenerSet defaultListeners = ListenerDefaults.DEFAULT_LISTENERS;
        // classLoaderBinding combines elseProvider, retryPolicy, gotoProvider, the default
        // listeners and errorHandler, so retryPolicy and errorHandler are assigned just above;
        // strictBinding and quotaBinding build on it later.
        this.classLoaderBinding = HandleFactory.ofNullable(new SetOrSingleProvider(config.elseProvider, this.retryPolicy, config.gotoProvider, defaultListeners, this.errorHandler, 0));
        this.constantBinding = HandleFactory.ofNullable(MediaUtil.EMPTY_QUEUE);
        this.finalBinding = HandleFactory.ofNullable(ParcelWriter.UNSET_VALUE);
        int mapMarker = MapValueSnapshot.INIT_MARKER;
        // The capacity matches the puts that follow: 2 for the SIGNALS and RENDERER keys; the
        // resulting snapshot and classLoaderBinding form componentBinder, which superBinding
        // wraps.
        MapBuilder transactionMap = new MapBuilder(2);
        transactionMap.put(TransactionType.SIGNALS, this.constantBinding);
        transactionMap.put(TransactionType.RENDERER, this.finalBinding);
        MapValueSnapshot transactionSnapshot = transactionMap.build();
        ComponentBinder componentBinder = new ComponentBinder(this.classLoaderBinding, transactionSnapshot);
        this.superBinding = HandleFactory.ofNullable(new ProviderBinder(returnValue, componentBinder, 0));
        int setMarker = HandleSet.INIT_MARKER;
        // HandleSet takes an entries list and a collections list; each newList size here equals
        // the number of adds that follow, 2 entries (zeroHandler, nativeEntry) and 0 collections.
        List throwEntries = ListUtils.newList(2);
        List throwCollections = ListUtils.newList(0);
        HandlerEntry zeroHandler = HandlerConstants.ZERO_HANDLER;
        throwEntries.add(zeroHandler);
        NativeEntry nativeEntry = MacFactory.NATIVE_ENTRY;
        throwEntries.add(nativeEntry);
        HandleSet throwSet = new HandleSet(throwEntries, throwCollections);
        this.throwBinding = HandleFactory.ofNullable(new ServiceFactory15(this.dispatchBinding, throwSet, config.superProvider, 0));
        // whileSet, holding only DEFAULT_RETURN, is consumed by importBinding rather than
        // whileBinding; whileBinding is assigned in between because importBinding takes both.
        List whileEntries = ListUtils.newList(1);
        List whileCollections = ListUtils.newList(0);
        CoreReturn defaultReturn = DefaultCore.DEFAULT_RETURN;
        whileEntries.add(defaultReturn);
        HandleSet whileSet = new HandleSet(whileEntries, whileCollections);
        this.whileBinding = HandleFactory.ofNullable(new ParamSupplier(this.errorHandler, 1));
        this.importBinding = HandleFactory.ofNullable(new SwitchProvider(whileSet, this.whileBinding, 2));
        this.nativeBinding = HandleFactory.ofNullable(new NetworkHandler(this.throwBinding, returnValue, this.importBinding, 2));
        // eventKindProvider on the next line needs publicApiBinding, which is also reused by
        // dispatchRegistry, the eventKind-based monitors and flagProvider.
        this.publicApiBinding = HandleFactory.ofNullable(new ProviderSwitch3(config.metricsProvider, config.instanceofProvider, 1));
        ServiceProvider4 eventKindProvider = new ServiceProvider4(eventKind, this.publicApiBinding);
        this.returnBinding = HandleFactory.ofNullable(AppConfig.POOL_OF_FOUR);
        ServiceResolver serviceResolver = new ServiceResolver(config.elseProvider);
        // staticRegistry is kept as a field because serviceManagerProvider reuses it; here it
        // chains through staticProvider and compositeProvider, together with returnBinding, into
        // switchBinding.
        this.staticRegistry = new ServiceFactory3(serviceResolver, config.finalProvider);
        StaticProvider staticProvider = new StaticProvider(this.staticRegistry, config.networkProvider);
        CompositeProvider2 compositeProvider = new CompositeProvider2(this.returnBinding, staticProvider);
        this.switchBinding = HandleFactory.ofNullable(new SwitchSupplier2(compositeProvider, returnValue, 1));
        // Entry and collection adds interleave, but each list keeps its own order: entries
        // nativeBinding then switchBinding, collections superBinding then eventKindProvider.
        List signalEntries = ListUtils.newList(2);
        List signalCollections = ListUtils.newList(2);
        signalCollections.add(this.superBinding);
        signalEntries.add(this.nativeBinding);
        signalCollections.add(eventKindProvider);
        signalEntries.add(this.switchBinding);
        HandleSet signalSet = new HandleSet(signalEntries, signalCollections);
        ResultWrapper resultWrapper = new ResultWrapper(signalSet);
        // throwsBinding wraps resultWrapper over signalSet and is reused by dataBinding,
        // jobBinding, coordinator, managerProvider, retryProvider and adSignal.
        this.throwsBinding = HandleFactory.ofNullable(new GateHandler(returnValue, config.catchProvider, resultWrapper, 1));
        // npaHolder carries config.transport and becomes the single value of the
        // "setAppMeasurementNPA" map.
        ContextHolder2 npaHolder = new ContextHolder2(config.transport, 0);
        MapBuilder npaMap = new MapBuilder(1);
        npaMap.put("setAppMeasurementNPA", npaHolder);
        MapValueSnapshot npaSnapshot = npaMap.build();
        // defaultBinding is built from context and elseProvider and must precede cookieSupplier,
        // sessionFactory, cacheBinding, dataBinding and the other consumers further down.
        this.defaultBinding = HandleFactory.ofNullable(new ProviderSwitch2(context, config.elseProvider, 0));
        ValueSupplier cookieSupplier = new ValueSupplier(this.defaultBinding, 1);
        ParamSupplier renderInBrowserSupplier = new ParamSupplier(config.settingsProvider, 0);
        this.extendsBinding = HandleFactory.ofNullable(new ParamSupplier2(config.networkProvider, 0));
        TransientSource contentVerticalSource = new TransientSource(config.networkProvider, 0);
        CacheHandler consentConfigHandler = new CacheHandler(config.elseProvider, 0);
        Provider2 transientProvider = config.transientProvider;
        UiSource inspectorGestureSource = new UiSource(transientProvider, 1);
        FetchHandler testModeHandler = new FetchHandler(transientProvider, 0);
        PayloadHandler policyViolationsHandler = new PayloadHandler(transientProvider, 0);
        // Capacity 8 for eight puts; extendsBinding is both a field and the value under
        // "contentUrlOptedOutSetting", so the map and the field share one instance, while the last
        // three entries draw on the same config.transientProvider.
        MapBuilder settingsMap = new MapBuilder(8);
        settingsMap.put("setCookie", cookieSupplier);
        settingsMap.put("setRenderInBrowser", renderInBrowserSupplier);
        settingsMap.put("contentUrlOptedOutSetting", this.extendsBinding);
        settingsMap.put("contentVerticalOptedOutSetting", contentVerticalSource);
        settingsMap.put("setAppMeasurementConsentConfig", consentConfigHandler);
        settingsMap.put("setInspectorGesture", inspectorGestureSource);
        settingsMap.put("setTestMode", testModeHandler);
        settingsMap.put("setPolicyViolations", policyViolationsHandler);
        MapValueSnapshot settingsSnapshot = settingsMap.build();
        this.finallyRegistry = new MapProvider(npaSnapshot, settingsSnapshot);
        ExtraConfig extraConfig = new ExtraConfig(config.uiProvider, config.throwProvider, config.dataProvider, config.classProvider);
        this.packageBinding = HandleFactory.ofNullable(new EnvironmentSource(this.publicBinding, 1));
        // privateBinding takes packageBinding, which is why packageBinding is built from
        // publicBinding on the previous line.
        this.privateBinding = HandleFactory.ofNullable(new MultiProvider(environment, config.superProvider, extraConfig, this.packageBinding, config.cacheProvider, 1));
        this.abstractBinding = HandleFactory.ofNullable(new SwitchProvider(config.elseProvider, config.lifecycle, 4));
        // The options constructor argument is used only here.
        this.continueHandler = new ContinuationHandler(options, this.abstractBinding, 1);
        // configFlagsValue is shared by strictBinding and flagsSource.
        OptionalValue configFlagsValue = OptionalValue.ofNullable(configFlags);
        // strictBinding feeds volatileBinding, tokenBinding, uiBinding, strictWrapperBinding,
        // applicationInfoBinding and producerBinding.
        this.strictBinding = HandleFactory.ofNullable(new LinkedProvider(this.classLoaderBinding, configFlagsValue, 2));
        this.volatileBinding = HandleFactory.ofNullable(new ChainedProvider(this.strictBinding, returnValue, 1));
        this.interfaceBinding = HandleFactory.ofNullable(new RelayProvider(this.dispatchBinding, config.returnProvider, 0));
        this.protectedBinding = HandleFactory.ofNullable(new OutputHandler(this.whileBinding, config.classProvider, config.lifecycle));
        // transientBinding needs both interfaceBinding and protectedBinding, assigned on the two
        // lines above.
        this.transientBinding = HandleFactory.ofNullable(new ServiceProvider4(this.interfaceBinding, returnValue, this.protectedBinding, 1));
        // dispatchRegistry and eventFlagBinding later become the two collections of mediaSet.
        this.dispatchRegistry = new EventSink(eventKind, this.publicApiBinding);
        this.eventFlagBinding = new ServiceSupplier2(environment, 2);
        this.synchronizedBinding = HandleFactory.ofNullable(new NetworkHandler(config.transientProvider, this.sinkAdapter, this.publicBinding, 3));
        this.sessionHolder = new ProviderSwitch3(this.synchronizedBinding, returnValue, 2);
        // sessionFactory wraps defaultBinding and is then passed alongside defaultBinding into
        // cacheBinding, and later into sessionFilter and jobBinding.
        this.sessionFactory = new ProviderBinder2(this.defaultBinding);
        this.cacheBinding = HandleFactory.ofNullable(new ProviderBinder(this.defaultBinding, this.sessionFactory, 1));
        this.dataBinding = HandleFactory.ofNullable(new ProducerFactory(this.throwsBinding, this.defaultBinding, 3));
        // catchSwitch joins signalList through addAll rather than add, making it the single addAll
        // counted by the ListBuilder.
        ContextHolder2 returnHolder = new ContextHolder2(returnValue, 6);
        SwitchProvider catchSwitch = new SwitchProvider(returnHolder, config.catchProvider, 3);
        // eventBinding feeds eventDispatcher, which eventQueue holds; eventDispatcher is also
        // reused by mediaGateway, formatProvider, emitterProvider, serializerProvider,
        // outputOptions, placementProvider and registryBinding.
        this.eventBinding = HandleFactory.ofNullable(new BindingHandler(config.superProvider, config.lifecycle, this.sinkAdapter, 1));
        this.eventDispatcher = HandleFactory.ofNullable(new LinkedProvider(config.superProvider, this.eventBinding, 0));
        this.eventQueue = new ProviderHolder(this.eventDispatcher);
        MediaGateway mediaGateway = new MediaGateway(this.eventQueue, config.publicProvider, this.eventDispatcher, this.abstractBinding, this.sinkAdapter, this.dispatchBinding);
        ServiceProvider3 policyServiceProvider = new ServiceProvider3(config.policyProvider, this.sinkAdapter, config.elseProvider, config.kernelProvider, 2);
        ApplicationInfoProvider superInfoProvider = new ApplicationInfoProvider(config.superProvider, this.sinkAdapter, 2);
        // defaultSet holds defaultInstance alone with no collections and is shared by
        // joinedProvider and defaultSetFactory.
        List defaultEntries = ListUtils.newList(1);
        List defaultCollections = ListUtils.newList(0);
        defaultEntries.add(defaultInstance);
        HandleSet defaultSet = new HandleSet(defaultEntries, defaultCollections);
        JoinedProvider joinedProvider = new JoinedProvider(returnValue, config.elseProvider, defaultSet, 0);
        WorkerProvider workerProvider = new WorkerProvider(returnValue, config.whileProvider, config.packageProvider, config.queryProvider, 2);
        ChainedProvider defaultChain = new ChainedProvider(this.defaultBinding, returnValue, 3);
        SupplierFactory defaultSetFactory = new SupplierFactory(defaultSet, 1);
        FieldSupplier2 contextField = new FieldSupplier2(context);
        FinalHandler contextHandler = new FinalHandler(returnValue, contextField, 3);
        ContextSource elseSource = config.elseProvider;
        TransientHandler elseHandler = new TransientHandler(elseSource, returnValue, 3);
        FilterHandler sessionFilter = new FilterHandler(this.sessionFactory, this.cacheBinding, 4);
        TransientSource flagsSource = new TransientSource(configFlagsValue, 2);
        SwitchingSupplier dispatchSupplier = new SwitchingSupplier(this.sinkAdapter, config.gotoProvider, config.lifecycle, 0);
        MixProvider elseMix = new MixProvider(returnValue, elseSource, 3);
        // syncSignalBinding is a field but is assigned here because syncSerializer on the next
        // line takes it.
        this.syncSignalBinding = HandleFactory.ofNullable(new SignalProvider(config.synchronizedProvider, elseSource, returnValue, 0));
        SerializerProvider syncSerializer = new SerializerProvider(this.syncSignalBinding, returnValue, 1);
        SignalProvider dispatchSignal = new SignalProvider(returnValue, config.elseProvider, config.gotoProvider, 1);
        ContextSource blockSource = config.elseProvider;
        BlockHandler blockHandler = new BlockHandler(returnValue, blockSource, 5);
        ValueSupplier returnSupplier = new ValueSupplier(returnValue, 4);
        NetworkHandler privateHandler = new NetworkHandler(config.privateProvider, returnValue, blockSource, 5);
        ListenerProvider listenerProvider = new ListenerProvider(returnValue, 1);
        SwitchingProvider settingsSwitch = new SwitchingProvider(returnValue, config.settingsProvider, 7);
        SwitchSupplier2 kernelSupplier = new SwitchSupplier2(returnValue, config.kernelProvider, 2);
        // whileContextBinding must exist before integrationProvider, which also receives
        // config.whileProvider directly.
        this.whileContextBinding = HandleFactory.ofNullable(new ContextHolder2(config.whileProvider, 5));
        IntegrationProvider integrationProvider = new IntegrationProvider(config.catchProvider, defaultInstance, config.nativeProvider, this.defaultBinding, this.sinkAdapter, this.whileContextBinding, config.whileProvider, config.defaultProvider);
        ContextSource serializerSource = config.elseProvider;
        SerializerProvider elseSerializer = new SerializerProvider(returnValue, serializerSource, 2);
        OptionalValue signalConfigValue = OptionalValue.ofNullable(signalConfig);
        ResultSupplier signalConfigSupplier = new ResultSupplier(signalConfigValue, 2);
        ResultFactory2 errorResult = new ResultFactory2(this.errorHandler, this.publicBinding, 2);
        ChannelHandler channelHandler = new ChannelHandler(config.abstractProvider, this.sinkAdapter, defaultInstance);
        ResultFactory2 transientResult = new ResultFactory2(returnValue, config.transientProvider, 1);
        EventJobProvider eventJobProvider = new EventJobProvider(returnValue, config.catchProvider, defaultInstance, this.defaultBinding, this.sinkAdapter, config.instanceofProvider, 0);
        FinalHandler sinkHandler = new FinalHandler(returnValue, this.sinkAdapter, 2);
        MergeProvider mergeProvider = new MergeProvider(serializerSource, config.kernelProvider, config.catchProvider, returnValue, 3);
        CombinedProvider combinedProvider = new CombinedProvider(this.sinkAdapter, config.jobProvider);
        DefaultHandler elseDefault = new DefaultHandler(serializerSource, 1);
        ChoiceProvider choiceProvider = new ChoiceProvider(serializerSource, this.sinkAdapter, 1);
        // ListBuilder(35, 1) matches the calls that follow: 35 add calls and one addAll; the order
        // of adds is the order in signalHandles, and config.policyProvider and
        // config.resourceProvider join the list as they are.
        ListBuilder signalList = new ListBuilder(35, 1);
        signalList.addAll(catchSwitch);
        signalList.add(mediaGateway);
        signalList.add(policyServiceProvider);
        signalList.add(superInfoProvider);
        signalList.add(joinedProvider);
        signalList.add(workerProvider);
        signalList.add(defaultChain);
        signalList.add(defaultSetFactory);
        signalList.add(contextHandler);
        signalList.add(elseHandler);
        signalList.add(sessionFilter);
        signalList.add(flagsSource);
        signalList.add(dispatchSupplier);
        signalList.add(elseMix);
        signalList.add(syncSerializer);
        signalList.add(dispatchSignal);
        signalList.add(this.config.policyProvider);
        signalList.add(blockHandler);
        signalList.add(this.config.resourceProvider);
        signalList.add(returnSupplier);
        signalList.add(privateHandler);
        signalList.add(listenerProvider);
        signalList.add(settingsSwitch);
        signalList.add(kernelSupplier);
        signalList.add(integrationProvider);
        signalList.add(elseSerializer);
        signalList.add(signalConfigSupplier);
        signalList.add(errorResult);
        signalList.add(channelHandler);
        signalList.add(transientResult);
        signalList.add(eventJobProvider);
        signalList.add(sinkHandler);
        signalList.add(mergeProvider);
        signalList.add(combinedProvider);
        signalList.add(elseDefault);
        signalList.add(choiceProvider);
        HandleSet signalHandles = signalList.build();
        // signalHandles is consumed only here; resourceLoaderFactory then goes into jobBinding
        // together with timeoutGuard's sibling inputs.
        ResourceLoaderFactory resourceLoaderFactory = new ResourceLoaderFactory(config.elseProvider, signalHandles, this.timeoutGuard, config.dataProvider);
        NetworkSource networkSource = config.networkProvider;
        // Every binding passed here (throwsBinding, sessionFactory, retryPolicy, cacheBinding,
        // dataBinding, errorHandler) is assigned above, which fixes this statement's position.
        this.jobBinding = new ClientInfoProvider(this.throwsBinding, config.gotoProvider, this.sessionFactory, this.retryPolicy, this.cacheBinding, this.dataBinding, networkSource, this.errorHandler, resourceLoaderFactory, this.sinkAdapter);
        ServiceManagerProvider serviceManagerProvider = new ServiceManagerProvider(config.elseProvider, this.jobBinding, this.returnBinding, this.staticRegistry, networkSource);
        // keyBinding wraps serviceManagerProvider; loaderBinding on the next line and relayBinding
        // near the end both build on it.
        this.keyBinding = HandleFactory.ofNullable(new ProviderSwitch3(serviceManagerProvider, networkSource, 3));
        this.loaderBinding = HandleFactory.ofNullable(new LazySupplierHelper(this.keyBinding, 1));
        // Capacities 5 and 2 match the adds: continueHandler, volatileBinding, transientBinding,
        // sessionHolder and loaderBinding as entries, dispatchRegistry and eventFlagBinding as
        // collections.
        List mediaEntries = ListUtils.newList(5);
        List mediaCollections = ListUtils.newList(2);
        mediaEntries.add(this.continueHandler);
        mediaEntries.add(this.volatileBinding);
        mediaEntries.add(this.transientBinding);
        mediaCollections.add(this.dispatchRegistry);
        mediaCollections.add(this.eventFlagBinding);
        mediaEntries.add(this.sessionHolder);
        mediaEntries.add(this.loaderBinding);
        HandleSet mediaSet = new HandleSet(mediaEntries, mediaCollections);
        this.mediaBinding = HandleFactory.ofNullable(new RegistryHandler(environment, mediaSet, 1));
        ContextParamSource contextParams = new ContextParamSource(context);
        // notificationBinding must be assigned before optionBinding, which takes nine inputs
        // including eventQueue and contextParams.
        this.notificationBinding = HandleFactory.ofNullable(HandlerConstants.SWITCH_VALUE);
        this.optionBinding = HandleFactory.ofNullable(new ServiceOptionsProvider(this.privateBinding, config.gotoProvider, this.eventQueue, config.publicProvider, this.defaultBinding, contextParams, this.notificationBinding, config.superProvider, config.synchronizedProvider));
        // Uses OptionalValue.of, unlike the ofNullable wrappers of the constructor arguments,
        // because selfRef is this.
        OptionalValue selfValue = OptionalValue.of(selfRef);
        this.promptBinding = HandleFactory.ofNullable(new VarLoaderProvider(config.elseProvider, config.catchProvider, config.signalIntake, this.timeoutGuard));
        WorkloadProvider workloadProvider = new WorkloadProvider(config.workload, 0);
        // quotaBinding needs promptBinding and workloadProvider, and appOpenProvider needs
        // quotaBinding, which fixes the order of these lines.
        this.quotaBinding = HandleFactory.ofNullable(new ServiceFactory16(this.defaultBinding, config.synchronizedProvider, this.promptBinding, config.gotoProvider, config.sessionProvider, this.classLoaderBinding, workloadProvider));
        ServiceProvider3 appOpenProvider = new ServiceProvider3(selfValue, this.defaultBinding, config.constProvider, this.quotaBinding, 1);
        // Capacity 1 for the single "FirstPartyRendererAppOpen" key, whose value carries selfValue
        // and quotaBinding; sessionBinding wraps the snapshot.
        MapBuilder rendererMap = new MapBuilder(1);
        rendererMap.put("FirstPartyRendererAppOpen", appOpenProvider);
        MapValueSnapshot rendererSnapshot = rendererMap.build();
        this.sessionBinding = HandleFactory.ofNullable(new ResultSupplier(rendererSnapshot, 0));
        // coordinator gathers ten inputs, including mediaBinding, optionBinding and
        // sessionBinding, and is handed to adSignal.
        ComponentCoordinator coordinator = new ComponentCoordinator(config.elseProvider, this.throwsBinding, this.privateBinding, this.mediaBinding, this.optionBinding, config.cacheProvider, this.sessionBinding, config.catchProvider, this.packageBinding, this.timeoutGuard);
        FormatProvider formatProvider = new FormatProvider(serializer, this.eventDispatcher);
        this.tokenBinding = HandleFactory.ofNullable(new FilterHandler(this.strictBinding, returnValue, 3));
        // updateSet holds formatProvider and tokenBinding as its two entries; updateBinding gates
        // it.
        List updateEntries = ListUtils.newList(2);
        List updateCollections = ListUtils.newList(0);
        updateEntries.add(formatProvider);
        updateEntries.add(this.tokenBinding);
        HandleSet updateSet = new HandleSet(updateEntries, updateCollections);
        this.updateBinding = HandleFactory.ofNullable(new UpdateGate(updateSet, 1));
        // An OptionalValue built from null, passed to AdSignalsProvider as its seventh argument.
        OptionalValue emptyValue = OptionalValue.ofNullable(null);
        ElementJob elementJob = new ElementJob(config.elseProvider);
        ThrottleProvider throttleProvider = new ThrottleProvider(config.yieldProvider);
        ContextSource handlerSource = config.elseProvider;
        Provider2 constProvider = config.constProvider;
        SharedPool sharedPool = MediaUtil.SHARED_POOL;
        XmlSource xmlSource = config.xmlProvider;
        Provider2 zoneProvider = config.zoneProvider;
        HandlerEntry fallbackHandler = FallbackConstants.DEFAULT_HANDLER;
        // handlerChain is shared by responseFactory and keySupplier; throttleProvider is also
        // reused by providerFactory.
        HandlerChain handlerChain = new HandlerChain(handlerSource, constProvider, xmlSource, throttleProvider, zoneProvider, config.finallyProvider);
        ResponseFactory responseFactory = new ResponseFactory(elementJob, handlerChain, config.finallyProvider, handlerSource, config.gotoProvider);
        QueueSupplier queueSupplier = new QueueSupplier(this.defaultBinding);
        KeySupplier keySupplier = new KeySupplier(queueSupplier, handlerChain);
        RequestFactory requestFactory = new RequestFactory(handlerSource, this.sinkAdapter, keySupplier, returnValue, config.catchProvider, this.returnBinding, this.timeoutGuard, 0);
        // contextSet holds only requestFactory and is later paired with registrySource inside
        // providerSource.
        ContextBuilder contextBuilder = new ContextBuilder();
        contextBuilder.add(requestFactory);
        ContextSet contextSet = contextBuilder.build();
        EmitterProvider emitterProvider = new EmitterProvider(serializer, this.eventDispatcher, 1);
        this.uiBinding = HandleFactory.ofNullable(new MixProvider(this.strictBinding, returnValue, 1));
        this.hostBinding = HandleFactory.ofNullable(new HostProvider(config.elseProvider, this.sinkAdapter, config.gotoProvider, config.networkProvider, config.packageProvider, config.finallyProvider));
        this.xmlBinding = HandleFactory.ofNullable(new BlockHandler(secondarySerializer, this.hostBinding));
        this.jobSourceBinding = HandleFactory.ofNullable(new JobSource(this.interfaceBinding, returnValue, this.protectedBinding, 1));
        EventKindMonitor eventKindMonitor = new EventKindMonitor(eventKind, this.publicApiBinding);
        EnvironmentHandler environmentHandler = new EnvironmentHandler(environment, 1);
        TransientHandler syncHandler = new TransientHandler(this.synchronizedBinding, returnValue, 2);
        PrivateContextProvider privateContextProvider = new PrivateContextProvider(config.elseProvider, config.privateProvider);
        this.yamlBinding = HandleFactory.ofNullable(new MixProvider(privateContextProvider, returnValue, 2));
        // Capacities 6 and 2 match the adds: six entries from emitterProvider through yamlBinding,
        // and eventKindMonitor and environmentHandler as collections.
        List registryEntries = ListUtils.newList(6);
        List registryCollections = ListUtils.newList(2);
        Provider2 updateProvider = this.updateBinding;
        registryEntries.add(emitterProvider);
        registryEntries.add(this.uiBinding);
        registryEntries.add(this.xmlBinding);
        registryEntries.add(this.jobSourceBinding);
        registryCollections.add(eventKindMonitor);
        registryCollections.add(environmentHandler);
        registryEntries.add(syncHandler);
        registryEntries.add(this.yamlBinding);
        HandleSet registrySet = new HandleSet(registryEntries, registryCollections);
        RegistrySource registrySource = new RegistrySource(registrySet);
        ProviderSource providerSource = new ProviderSource(contextSet, registrySource);
        ContextSource executorSource = config.elseProvider;
        Provider2 catchProvider = config.catchProvider;
        ContextExecutorProvider contextExecutorProvider = new ContextExecutorProvider(executorSource, catchProvider);
        // managerProvider joins instanceHolder, which holds contextExecutorProvider, with
        // throwsBinding.
        InstanceHolder instanceHolder = new InstanceHolder(contextExecutorProvider);
        ManagerProvider managerProvider = new ManagerProvider(instanceHolder, this.throwsBinding);
        ContextSource retrySource = config.elseProvider;
        ServiceProvider5 serviceProvider = new ServiceProvider5(retrySource, catchProvider);
        // providerFactory combines retrySource, state and bounds providers, fallbackHandler,
        // throttleProvider, returnValue and sharedPool.
        ProviderFactory6 providerFactory = new ProviderFactory6(retrySource, config.stateProvider, config.boundsProvider, fallbackHandler, throttleProvider, returnValue, sharedPool, 1);
        CompositeProvider compositeServiceProvider = new CompositeProvider(serviceProvider, providerFactory);
        // retryProvider is the last input built for adSignal and pairs compositeServiceProvider
        // with throwsBinding, sinkAdapter and timeoutGuard.
        RetrySource retryProvider = new RetrySource(compositeServiceProvider, this.throwsBinding, this.sinkAdapter, config.gotoProvider, config.finallyProvider, this.timeoutGuard, retrySource);
        // Collects thirteen inputs, from requestRouter to retryProvider; each is assigned above,
        // so this statement comes after them.
        this.adSignal = HandleFactory.ofNullable(new AdSignalsProvider(this.requestRouter, this.sinkAdapter, this.throwsBinding, this.finallyRegistry, coordinator, updateProvider, emptyValue, responseFactory, this.jobBinding, providerSource, this.packageBinding, managerProvider, retryProvider));
        // The remaining fields are built from environment, or from serializer, eventDispatcher,
        // eventKind, publicApiBinding, strictBinding or keyBinding; adSignal is already built, so
        // none of them feeds it.
        this.adapterRegistry = new OutputHandler(eventKind, this.publicApiBinding, 1);
        this.bannerSource = new BannerSource(environment, 0);
        this.serializerProvider = new SerializerProvider(serializer, this.eventDispatcher);
        this.dispatchProvider = new DispatchProvider(this.publicApiBinding);
        this.defaultHandler = new DefaultHandler(environment, 3);
        this.outputOptions = new OutputOptions(serializer, this.eventDispatcher, 0);
        this.strictWrapperBinding = HandleFactory.ofNullable(new StrictWrapper(this.strictBinding));
        this.widgetProvider = new WidgetProvider(eventKind, this.publicApiBinding, returnValue, 1);
        this.valueSupplier = new ValueSupplier(environment, 5);
        this.placementProvider = new PlacementProvider(serializer, this.eventDispatcher, 0);
        this.applicationInfoBinding = HandleFactory.ofNullable(new ApplicationInfoProvider(this.strictBinding, returnValue, 1));
        this.jobSource = new JobSource(eventKind, this.publicApiBinding);
        this.workQueueProvider = new WorkQueueProvider(environment, 3);
        this.resultListProvider = new ResultListProvider(environment, 4);
        this.signalIntake = new SignalIntake(environment, 1);
        this.requestRelay = new RequestRelay(environment, 1);
        this.registryBinding = HandleFactory.ofNullable(new RegistryHandler(serializer, this.eventDispatcher, 0));
        this.producerBinding = HandleFactory.ofNullable(new ProducerFactory(this.strictBinding, returnValue, 2));
        this.notificationRelayBinding = HandleFactory.ofNullable(new NotificationRelay(this.interfaceBinding, this.protectedBinding));
        this.flagProvider = new FlagProvider(this.publicApiBinding);
        this.instanceListener = new InstanceListener(environment, 1);
        this.usageSource = new UsageSource(environment, 0);
        this.relayBinding = HandleFactory.ofNullable(new RelayProvider(this.keyBinding, returnValue, 1));
        this.backgroundHandler = new BackgroundHandler(environment, 1);
        EventFilter eventFilter = new EventFilter(eventKind, this.publicApiBinding);
        EnvironmentSource environmentSource = new EnvironmentSource(environment, 0);
        // filterSet has no entries and two collections (eventFilter, environmentSource), matching
        // the sizes 0 and 2.
        List filterEntries = ListUtils.newList(0);
        List filterCollections = ListUtils.newList(2);
        filterCollections.add(eventFilter);
        filterCollections.add(environmentSource);
        HandleSet filterSet = new HandleSet(filterEntries, filterCollections);
        this.eventFilterBinding = HandleFactory.ofNullable(new ResultListProvider(filterSet, 1));
        this.supplierFactory = new SupplierFactory(environment, 3);
        this.staticSignal = new StaticSignal();
        this.wrapperProvider = new WrapperProvider(environment, 2);
        AttachHandler attachHandler = new AttachHandler(environment, 1);
        // attachSet has no entries and the single attachHandler collection.
        List attachEntries = ListUtils.newList(0);
        List attachCollections = ListUtils.newList(1);
        attachCollections.add(attachHandler);
        HandleSet attachSet = new HandleSet(attachEntries, attachCollections);
        this.attachBinding = HandleFactory.ofNullable(new ResultListProvider(attachSet, 0));
        this.sessionInfo = new SessionInfo(environment, 1);
        this.contextHolder = new ContextHolder2(environment, 7);
    }

    @Override
    public final ServiceFactory9 getEventBus() {
        // Reads context.environment on each call and passes it to CacheReader.validate before
        // returning it; anything validate throws reaches the caller.
        ServiceFactory9 vBinding = this.context.environment;
        CacheReader.validate(vBinding);
        return vBinding;
    }

    @Override
    public final RequestBuilder createAd(ExecutorBase client, ZeroHandler platform) {
        // Builds a new RequestBuilder on each call, sharing config and this graph, with client and
        // platform supplied by the caller.
        return new RequestBuilder(this.config, this.selfRef, client, platform);
    }

    @Override
    public final CoreType getCore() {
        // The value from adSignal.get() is cast to CoreType; a value of another type makes the
        // cast throw ClassCastException.
        return (CoreType) adSignal.get();
    }

    @Override
    public final ConfigurationType getConfiguration() {
        // Same pattern over mediaBinding, cast to ConfigurationType.
        return (ConfigurationType) mediaBinding.get();
    }

    @Override
    public final Monitor getRequestManager() {
        // Returns environment.superBinding directly, with no validation step, unlike getEventBus.
        return environment.superBinding;
    }

    @Override
    public final AdSignalProvider getConfig() {
        // Reads timeoutGuard, built from config.finallyProvider, and casts the value to
        // AdSignalProvider.
        return (AdSignalProvider) timeoutGuard.get();
    }
}
