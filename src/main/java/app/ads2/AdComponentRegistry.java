/*
 * Builds one fixed graph of ad request providers in the constructor and exposes its top nodes
 * through three overrides. Each field is made from constructor arguments, members of appConfig,
 * shared static factories and fields assigned earlier, so the order of assignments is also the
 * order of dependencies: a provider must exist before it is passed on. Most fields are passed
 * through HandleFactory.wrap. Related factories are grouped into HandleSet lists, builder-made
 * sets, or ProviderMap tables keyed by PipelineStage or by string names. getAdLoader and
 * getAdResponse read two of the finished providers, and createComponent hands the registry itself
 * to a new AdComponent.
 */
package app.ads2;

import java.util.List;

/** Builds and holds the providers of the ad request object graph. */
public final class AdComponentRegistry extends AdRequestFactory2 {
    /**
     * Assigned at declaration, so it is already set when the constructor body runs. The
     * constructor passes it to InstanceProvider.ofInstance for the renderer factories, and
     * createComponent passes it to each new AdComponent.
     */
    public final AdComponentRegistry self = this;
    /**
     * Assigned on the constructor's first line because later lines read it again through
     * this.appConfig. A blank final field read that way before it is assigned fails to compile.
     */
    public final AppConfig appConfig;
    public final ConfigProvider configProvider;
    /**
     * Combines appConfig.context with appConfig.executor. It is assigned first because
     * viewHostFactory and requestBuilderFactory both take it.
     */
    public final ValueProvider contextExecutorProvider;
    public final ViewHostFactory viewHostFactory;
    public final ContextWrapperFactory contextWrapperFactory;
    public final ValueProvider flagDefaultsProvider;
    public final ValueProvider clockTimerProvider;
    /**
     * Holds the actionHandler constructor argument. actionPairProvider and the HandlerFactory in
     * the component set use it.
     */
    public final InstanceProvider actionHandlerInstance;
    /**
     * Pairs clockTimerProvider with the action handler. It is the common input of
     * scheduledActionProvider, actionLinkProvider, actionPairLinkProvider, actionModuleProvider,
     * schedulerLinkProvider and actionMergeProvider, so it must be assigned before all of them.
     */
    public final ValueProvider actionPairProvider;
    public final ValueProvider scheduledActionProvider;
    /**
     * Holds the requestModule argument. Most factories that need the module take this one object
     * rather than the raw module. The exceptions are ModuleContextFactory, ModuleValueFactory,
     * ModuleStateFactory and ModuleOptionsFactory, which take requestModule directly.
     */
    public final RequestModuleFactory requestModuleFactory;
    public final ValueProvider emptyConfigProvider;
    /**
     * Built from shared state, the executor, the module factory, the empty config and the logger.
     * chainedLoaderProvider, setBindingProvider, requestBuilderFactory and responseHandlerFactory
     * all take it.
     */
    public final ValueProvider configLoaderProvider;
    public final ValueProvider chainedLoaderProvider;
    public final ValueProvider flagSourceProvider;
    public final ValueProvider flagTripleProvider;
    public final ValueProvider callbackProvider;
    public final ValueProvider compositeMediaProvider;
    public final FetchCallbackFactory fetchCallbackFactory;
    public final ConfigValueFactory configValueFactory;
    public final ValueProvider transientConfigProvider;
    public final CompositeFactory scheduledCompositeFactory;
    public final ValueProvider signalsProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider stageBranchProvider;
    public final ValueProvider setBindingProvider;
    public final ValueProvider reporterSetProvider;
    public final ValueProvider joinedSetProvider;
    public final ValueProvider clockProvider;
    public final AdapterBindingFactory adapterBindingFactory;
    public final ValueProvider postProcessorProvider;
    public final ValueProvider listenerHubProvider;
    /**
     * Built from requestModule and appConfig.context. It is the most shared node in the graph: the
     * wrapper and branch providers, the assemblers, the renderer factories, the reader chain and
     * the cookie setting all receive it.
     */
    public final ValueProvider moduleContextProvider;
    public final InterfaceWrapperFactory moduleContextWrapper;
    public final ValueProvider moduleBranchProvider;
    public final ValueProvider mergedListenerProvider;
    public final DualSourceFactory errorSourceFactory;
    public final ValueProvider executorModuleProvider;
    public final ValueProvider storagePairProvider;
    public final SingleWrapFactory storageWrapFactory;
    public final RequestBuilderFactory requestBuilderFactory;
    public final ContextSettingsFactory contextSettingsFactory;
    public final ModulePairFactory modulePairFactory;
    public final ValueProvider tripleLinkProvider;
    public final ValueProvider loopIndexedProvider;
    public final ValueProvider deferredCleanupProvider;
    public final AdPipelineFactory adPipelineFactory;
    public final ValueProvider pipelineLoaderProvider;
    public final ValueProvider loaderWrapperProvider;
    /**
     * Read by getAdResponse. It is built from configProvider and the five-plus-two response
     * HandleSet.
     */
    public final ValueProvider adResponseProvider;
    public final ResponseHandlerFactory responseHandlerFactory;
    public final ValueProvider contentUrlOptedOutProvider;
    public final SettingsMapFactory settingsMapFactory;
    public final ValueProvider configStateProvider;
    /**
     * A second ConfigLoaderFactory, built on configProvider rather than on shared state, so it is
     * not the same node as configLoaderProvider.
     */
    public final ValueProvider configLoaderStateProvider;
    public final ValueProvider measurementStateProvider;
    public final ValueProvider rendererSelectorProvider;
    public final ValueProvider eventLoggerProvider;
    public final ValueProvider firstPartyLoaderProvider;
    public final ValueProvider rendererMapProvider;
    public final RenderingPipelineFactory renderingPipelineFactory;
    public final ValueProvider actionLinkProvider;
    public final ValueProvider eventResolverProvider;
    public final ValueProvider actionPairLinkProvider;
    public final ValueProvider contextStateProvider;
    public final ValueProvider eventContextProvider;
    public final ValueProvider fetchLinkProvider;
    public final ValueProvider contextDataProvider;
    /**
     * The top of the loader graph, returned by getAdLoader. None of the fields assigned after it
     * in the constructor are among its inputs.
     */
    public final ValueProvider adLoaderProvider;
    public final TripleSourceFactory fetchTripleFactory;
    public final ConfigTaskFactory configTaskFactory;
    public final PairLinkFactory eventPairFactory;
    public final CallbackReaderFactory callbackReaderFactory;
    public final SimpleFactory configSimpleFactory;
    public final ValueProvider timestampProvider;
    public final IndexedFactory timestampFactory;
    public final EventBusPairFactory eventBusPairFactory;
    public final ValueProvider actionModuleProvider;
    public final FetchLinkFactory fetchLinkFactory;
    public final ConfigHandlerFactory configHandlerFactory;
    public final ConfigResolverFactory configResolverFactory;
    public final EventBusResolverFactory eventResolverFactory;
    public final ValueProvider schedulerLinkProvider;
    public final FetchPairFactory fetchPairFactory;
    public final UnaryFactory configUnaryFactory;
    public final SessionInfoFactory sessionInfoFactory;
    public final ConfigReaderFactory configReaderFactory;
    public final ValueProvider eventSetProvider;
    public final ValueProvider actionMergeProvider;
    public final ValueProvider chainPairProvider;
    public final CallbackValueFactory callbackValueFactory;
    public final ConfigListenerFactory configListenerFactory;
    public final ConfigUpdaterFactory configUpdaterFactory;
    public final ValueProvider chainedPipelineProvider;
    public final ValueProvider fetchResolverProvider;
    public final SetWrapperFactory configSetWrapperFactory;
    public final EmptyFactory emptyFactory;
    public final ConfigWatcherFactory configWatcherFactory;
    public final ValueProvider adapterResolverProvider;
    public final RequestInfoFactory requestInfoFactory;
    public final IndexedFactory configIndexedFactory;

    public AdComponentRegistry(AppConfig appConfig, EventBus eventBus, ViewHost viewHost, EventBus secondaryEventBus, FetchCallback fetchCallback, ConfigProvider configProvider, AdRequestModule requestModule, AdConfig adConfig, AdActionHandler actionHandler, ConnectionSuccessCallback connectionCallback) {
        this.appConfig = appConfig;
        this.configProvider = configProvider;
        // Every contextN local below reads the same appConfig.context field again. They are not
        // separate contexts.
        ContextHolder context = appConfig.context;
        contextExecutorProvider = HandleFactory.wrap(new DualSourceFactory(context, appConfig.executor, 4));
        viewHostFactory = new ViewHostFactory(viewHost, contextExecutorProvider, 1);
        contextWrapperFactory = new ContextWrapperFactory(appConfig.context);
        // Assigned before clockTimerProvider because ContextClockFactory takes it.
        // flagSourceProvider, adPipelineFactory and flagConfigLink use it too.
        flagDefaultsProvider = HandleFactory.wrap(FlagDefaults.INSTANCE);
        ContextHolder context1 = appConfig.context;
        ClockHolder clock = appConfig.clock;
        TimerFactory timer = RequestTimers.DEFAULTS.timer;
        // Combines the raw context, its wrapper factory, the app clock, the default timer and the
        // flag defaults. stageMapFactory and firstPartyLoaderProvider reuse this node.
        clockTimerProvider = HandleFactory.wrap(new ContextClockFactory(context1, contextWrapperFactory, clock, timer, flagDefaultsProvider, 0));
        actionHandlerInstance = InstanceProvider.of(actionHandler);
        actionPairProvider = HandleFactory.wrap(new PairedSourceFactory(clockTimerProvider, actionHandlerInstance, 2));
        // A single SchedulerFactory reference, fetched once here. Most factories built below take
        // it, so they all share the same scheduler factory object.
        SchedulerFactory scheduler = SharedFactories.SCHEDULER;
        scheduledActionProvider = HandleFactory.wrap(new ScheduledFactory(actionPairProvider, scheduler, 1));
        requestModuleFactory = new RequestModuleFactory(requestModule);
        // The empty config factory is the fallback input for configLoaderProvider,
        // transientConfigProvider, flagConfigLink and configStateProvider.
        emptyConfigProvider = HandleFactory.wrap(EmptyFactories.EMPTY_CONFIG);
        ValueProvider sharedState = appConfig.sharedStateProvider;
        ExecutorHolder executor = appConfig.executor;
        // A single logger factory, fetched once and reused by configLoaderProvider, the logger
        // HandleSet, requestAssembler, adapterModule, assembler and responseHandlerFactory.
        LoggerFactory logger = LoggingFactories.LOGGER;
        configLoaderProvider = HandleFactory.wrap(new ConfigLoaderFactory(sharedState, executor, requestModuleFactory, emptyConfigProvider, logger));
        // Chains the config loader with the shared state provider. callbackProvider,
        // fetchLinkProvider and chainPairProvider all start from this node.
        chainedLoaderProvider = HandleFactory.wrap(new ChainedFactory(configLoaderProvider, appConfig.sharedStateProvider, 0));
        flagSourceProvider = HandleFactory.wrap(new SingleSourceFactory(flagDefaultsProvider, 1));
        ValueProvider classifier = appConfig.classifierProvider;
        // Joins the single flag source with the classifier and the executor. The result is the
        // third input of callbackProvider, fetchLinkProvider and chainPairProvider.
        flagTripleProvider = HandleFactory.wrap(new TripleSourceFactory(flagSourceProvider, classifier, appConfig.executor));
        callbackProvider = HandleFactory.wrap(new CallbackFactory(chainedLoaderProvider, scheduler, flagTripleProvider, 1));
        ValueProvider media = appConfig.mediaProvider;
        // Combines the media provider with the app instance. From here on, every fetch-callback
        // factory receives the fetchCallback argument together with this node.
        compositeMediaProvider = HandleFactory.wrap(new CompositeFactory(media, appConfig.appInstance, 1));
        fetchCallbackFactory = new FetchCallbackFactory(fetchCallback, compositeMediaProvider);
        configValueFactory = new ConfigValueFactory(configProvider, 2);
        ValueProvider transientState = appConfig.transientStateProvider;
        // Joins transient state with the module factory and the empty config.
        // scheduledCompositeFactory and transientConfigLink build on it.
        transientConfigProvider = HandleFactory.wrap(new SourceJoinFactory(transientState, requestModuleFactory, emptyConfigProvider, 3));
        scheduledCompositeFactory = new CompositeFactory(transientConfigProvider, scheduler, 2);
        signalsProvider = HandleFactory.wrap(SignalFactories.SIGNALS);
        rendererProvider = HandleFactory.wrap(RendererRegistry.SHARED.renderer);
        int mapCapacityHint = ProviderMap.CAPACITY_HINT;
        // Two-entry map keyed by PipelineStage constants rather than strings. The builder is sized
        // 2 for exactly the SIGNALS and RENDERER entries that follow.
        ProviderMapBuilder stageMapBuilder = new ProviderMapBuilder(2);
        stageMapBuilder.putKey(PipelineStage.SIGNALS, signalsProvider);
        stageMapBuilder.putKey(PipelineStage.RENDERER, rendererProvider);
        ProviderMap stageMap = stageMapBuilder.build();
        // Pairs the clock and timer provider with the stage map. The result becomes the second
        // input of stageBranchProvider.
        StageMapFactory stageMapFactory = new StageMapFactory(clockTimerProvider, stageMap);
        stageBranchProvider = HandleFactory.wrap(new BranchFactory(scheduler, stageMapFactory, 0));
        int setCapacityHint = HandleSet.CAPACITY_HINT;
        // A HandleSet takes two lists. Here the first list gets two entries, the tracker and the
        // empty listener, and the second list stays empty. The capacities passed to withCapacity
        // equal those counts.
        List trackerList = ListUtil.withCapacity(2);
        List trackerCollections = ListUtil.withCapacity(0);
        TrackerFactory tracker = MeasurementFactories.TRACKER;
        trackerList.add(tracker);
        ListenerFactory emptyListener = EmptyFactories.EMPTY_LISTENER;
        trackerList.add(emptyListener);
        HandleSet trackerSet = new HandleSet(trackerList, trackerCollections);
        ValueProvider storage = appConfig.storageProvider;
        // Binds the config loader to the tracker set and storage. joinedSetProvider then joins
        // this node with the reporter set.
        setBindingProvider = HandleFactory.wrap(new SetBindingFactory(configLoaderProvider, trackerSet, storage, 0));
        // Same two-list pattern as the tracker set, with one reporter entry and no second-list
        // entries.
        List reporterList = ListUtil.withCapacity(1);
        List reporterCollections = ListUtil.withCapacity(0);
        ReporterFactory reporter = LoggingFactories.REPORTER;
        reporterList.add(reporter);
        HandleSet reporterSet = new HandleSet(reporterList, reporterCollections);
        reporterSetProvider = HandleFactory.wrap(new DualSourceFactory(reporterSet, flagSourceProvider, 2));
        // Joins setBindingProvider, the scheduler and reporterSetProvider. It becomes the first
        // entry of the listener HandleSet's first list.
        joinedSetProvider = HandleFactory.wrap(new SourceJoinFactory(setBindingProvider, scheduler, reporterSetProvider, 2));
        // Local only, used as the second entry of listenerCollections. A different factory class
        // built from the same two inputs is stored as the fetchCallbackLink1 local.
        CallbackFactory fetchCallbackLink = new CallbackFactory(fetchCallback, compositeMediaProvider);
        clockProvider = HandleFactory.wrap(ClockFactories.SHARED.clock);
        ContextHolder context2 = appConfig.context;
        ContextAdapterFactory contextAdapter = new ContextAdapterFactory(context2);
        // Kept as a field because it is used twice: settingsBinding wraps it here, and
        // pipelineLoader receives it again later.
        adapterBindingFactory = new AdapterBindingFactory(contextAdapter, appConfig.finalizerProvider);
        SettingsBindingFactory settingsBinding = new SettingsBindingFactory(adapterBindingFactory, appConfig.settings);
        ClockBindingFactory clockBinding = new ClockBindingFactory(clockProvider, settingsBinding);
        // The end of a four-step chain: context adapter, adapter binding, settings binding, clock
        // binding. It is the second entry of listenerList.
        postProcessorProvider = HandleFactory.wrap(new PostProcessorFactory(clockBinding, scheduler, 1));
        // The adds to the two lists are interleaved, but each list keeps its own order.
        // listenerList holds joinedSetProvider then postProcessorProvider, and listenerCollections
        // holds stageBranchProvider then fetchCallbackLink. Moving an add to the other list
        // changes which HandleSet argument the entry lands in.
        List listenerList = ListUtil.withCapacity(2);
        List listenerCollections = ListUtil.withCapacity(2);
        listenerCollections.add(stageBranchProvider);
        listenerList.add(joinedSetProvider);
        listenerCollections.add(fetchCallbackLink);
        listenerList.add(postProcessorProvider);
        HandleSet listenerSet = new HandleSet(listenerList, listenerCollections);
        ListenerSetFactory listenerSetFactory = new ListenerSetFactory(listenerSet);
        ValueProvider errors = this.appConfig.errorProvider;
        // The listener hub combines the scheduler, the error provider and the two-list listener
        // set. Many later nodes take it: mergedListenerProvider, adPipelineFactory, the RTB,
        // third-party and custom renderers, renderingPipelineFactory, storeLink, cacheAssembler
        // and the ad loader.
        listenerHubProvider = HandleFactory.wrap(new ListenerHubFactory(scheduler, errors, listenerSetFactory, 1));
        ContextHolder context3 = this.appConfig.context;
        moduleContextProvider = HandleFactory.wrap(new ModuleContextFactory(requestModule, context3, 0));
        // Wraps moduleContextProvider. moduleBranchProvider is then built from the provider and
        // this wrapper together, so both must exist first.
        moduleContextWrapper = new InterfaceWrapperFactory(moduleContextProvider);
        moduleBranchProvider = HandleFactory.wrap(new BranchFactory(moduleContextProvider, moduleContextWrapper, 1));
        // Merges the listener hub with the module context. adPipelineFactory takes the result as
        // its merged listener input.
        mergedListenerProvider = HandleFactory.wrap(new MergeFactory(listenerHubProvider, moduleContextProvider, 3));
        IndexedFactory indexedScheduler = new IndexedFactory(scheduler, 6);
        AppConfig config2 = this.appConfig;
        ValueProvider errors1 = config2.errorProvider;
        // Stored as a field but also placed in the component set. It is added there through addAll
        // rather than add.
        errorSourceFactory = new DualSourceFactory(indexedScheduler, errors1, 3);
        executorModuleProvider = HandleFactory.wrap(new ExecutorModuleFactory(config2.storageProvider, config2.executor, requestModuleFactory, 1));
        ValueProvider storage1 = this.appConfig.storageProvider;
        // Pairs storage with the executor-based module provider. storageWrapFactory,
        // requestBuilderFactory, modulePairFactory's sibling factories and every eventBus factory
        // below take this pair.
        storagePairProvider = HandleFactory.wrap(new PairedSourceFactory(storage1, executorModuleProvider, 0));
        storageWrapFactory = new SingleWrapFactory(storagePairProvider);
        AppConfig config3 = this.appConfig;
        ValueProvider publicSettings = config3.publicSettingsProvider;
        RequestModuleFactory moduleFactory = requestModuleFactory;
        requestBuilderFactory = new RequestBuilderFactory(storageWrapFactory, publicSettings, storagePairProvider, contextExecutorProvider, moduleFactory, configLoaderProvider);
        ValueProvider preferences = config3.preferencesProvider;
        ContextHolder context4 = config3.context;
        ValueProvider keys = config3.keyProvider;
        contextSettingsFactory = new ContextSettingsFactory(preferences, moduleFactory, context4, keys, 2);
        modulePairFactory = new ModulePairFactory(config3.storageProvider, moduleFactory, 2);
        // One-entry HandleSet holding the shared logger. contextSet and loggerSetWrapper both
        // receive the same set object.
        List loggerList = ListUtil.withCapacity(1);
        List loggerCollections = ListUtil.withCapacity(0);
        loggerList.add(logger);
        HandleSet loggerSet = new HandleSet(loggerList, loggerCollections);
        AppConfig config4 = this.appConfig;
        ContextHolder context5 = config4.context;
        ContextSetFactory contextSet = new ContextSetFactory(scheduler, context5, loggerSet, 0);
        ValueProvider loops = config4.loopProvider;
        ValueProvider packages = config4.packageProvider;
        ValueProvider queue = config4.queueProvider;
        MultiSourceFactory queueSources = new MultiSourceFactory(scheduler, loops, packages, queue, 2);
        ScheduledFactory scheduledContext = new ScheduledFactory(moduleContextProvider, scheduler, 3);
        SetWrapperFactory loggerSetWrapper = new SetWrapperFactory(loggerSet, 1);
        ModuleValueFactory moduleValue = new ModuleValueFactory(requestModule);
        ModuleLinkFactory moduleValueLink = new ModuleLinkFactory(scheduler, moduleValue, 3);
        ContextHolder context6 = config4.context;
        ContextLinkFactory contextLink = new ContextLinkFactory(context6, scheduler, 3);
        WrapperLinkFactory wrapperLink = new WrapperLinkFactory(moduleContextWrapper, moduleBranchProvider, 4);
        HandlerFactory actionHandlerFactory = new HandlerFactory(actionHandlerInstance, 2);
        ClockModuleFactory clockModule = new ClockModuleFactory(requestModuleFactory, config4.clock, config4.executor, 0);
        ContextPairFactory contextPair = new ContextPairFactory(scheduler, context6, 3);
        // Built from the sync provider, the context and the scheduler, then wrapped and handed to
        // the tripleLink PairLinkFactory. That factory is what joins the component set.
        tripleLinkProvider = HandleFactory.wrap(new TripleLinkFactory(config4.syncProvider, context6, scheduler, 0));
        PairLinkFactory tripleLink = new PairLinkFactory(tripleLinkProvider, scheduler, 1);
        AppConfig config5 = this.appConfig;
        ContextHolder context7 = config5.context;
        TripleLinkFactory clockLink = new TripleLinkFactory(scheduler, context7, config5.clock, 1);
        ContextHolder context8 = config5.context;
        ContextBoundLinkFactory contextBoundLink = new ContextBoundLinkFactory(scheduler, context8, 5);
        UnaryFactory unaryScheduler = new UnaryFactory(scheduler, 4);
        SourceJoinFactory privateStoreJoin = new SourceJoinFactory(config5.privateStoreProvider, scheduler, context8, 5);
        LoggedFactory logged = new LoggedFactory(scheduler, 1);
        SecondaryLinkFactory secondaryLink = new SecondaryLinkFactory(scheduler, config5.secondaryProvider, 7);
        PostProcessorFactory keyPostProcessor = new PostProcessorFactory(scheduler, config5.keyProvider, 2);
        // Wraps the loop provider. requestAssembler and interstitialConfig take this wrapped form,
        // while requestAssembler also gets the raw loop provider separately.
        loopIndexedProvider = HandleFactory.wrap(new IndexedFactory(config5.loopProvider, 5));
        AppConfig config6 = this.appConfig;
        ValueProvider errors2 = config6.errorProvider;
        ValueProvider nativeSource = config6.nativeProvider;
        RequestModuleFactory moduleFactory2 = requestModuleFactory;
        ValueProvider loops1 = config6.loopProvider;
        ValueProvider defaults = config6.defaultsProvider;
        RequestAssemblerFactory requestAssembler = new RequestAssemblerFactory(errors2, logger, nativeSource, moduleContextProvider, moduleFactory2, loopIndexedProvider, loops1, defaults);
        ContextHolder context9 = config6.context;
        PairLinkFactory contextPairLink = new PairLinkFactory(scheduler, context9, 2);
        // The only place the connectionCallback argument is used. It enters the component set
        // through connectionWrapper.
        InstanceProvider connectionInstance = InstanceProvider.of(connectionCallback);
        MapWrapperFactory connectionWrapper = new MapWrapperFactory(connectionInstance, 2);
        ValueLinkFactory flagConfigLink = new ValueLinkFactory(flagDefaultsProvider, emptyConfigProvider, 2);
        ThreeWayFactory adapterModule = new ThreeWayFactory(config6.adapterProvider, moduleFactory2, logger);
        ValueLinkFactory transientLink = new ValueLinkFactory(scheduler, config6.transientStateProvider, 1);
        ValueProvider errors3 = config6.errorProvider;
        InstanceProvider appInstance = config6.appInstance;
        AssemblerFactory assembler = new AssemblerFactory(scheduler, errors3, logger, moduleContextProvider, moduleFactory2, appInstance, 0);
        ModuleLinkFactory moduleLink = new ModuleLinkFactory(scheduler, moduleFactory2, 2);
        ValueProvider keys1 = config6.keyProvider;
        ValueProvider errors4 = config6.errorProvider;
        FourWayFactory contextKeyLink = new FourWayFactory(context9, keys1, errors4, scheduler, 3);
        ModuleKeyFactory moduleJob = new ModuleKeyFactory(moduleFactory2, config6.jobProvider);
        SimpleFactory contextSimple = new SimpleFactory(context9, 1);
        ContextModuleFactory contextModule = new ContextModuleFactory(context9, moduleFactory2, 1);
        // The two builder counts match the calls that follow: 35 entries are added with add, and
        // one entry, errorSourceFactory, with addAll. The later builders keep the same rule, for
        // example builder(6, 2) for six add and two addAll calls.
        ProviderSetBuilder componentSetBuilder = new ProviderSetBuilder(35, 1);
        componentSetBuilder.addAll(errorSourceFactory);
        componentSetBuilder.add(requestBuilderFactory);
        componentSetBuilder.add(contextSettingsFactory);
        componentSetBuilder.add(modulePairFactory);
        componentSetBuilder.add(contextSet);
        componentSetBuilder.add(queueSources);
        componentSetBuilder.add(scheduledContext);
        componentSetBuilder.add(loggerSetWrapper);
        componentSetBuilder.add(moduleValueLink);
        componentSetBuilder.add(contextLink);
        componentSetBuilder.add(wrapperLink);
        componentSetBuilder.add(actionHandlerFactory);
        componentSetBuilder.add(clockModule);
        componentSetBuilder.add(contextPair);
        componentSetBuilder.add(tripleLink);
        componentSetBuilder.add(clockLink);
        // preferencesProvider and registryProvider are added straight from appConfig, without a
        // factory around them.
        componentSetBuilder.add(this.appConfig.preferencesProvider);
        componentSetBuilder.add(contextBoundLink);
        componentSetBuilder.add(this.appConfig.registryProvider);
        componentSetBuilder.add(unaryScheduler);
        componentSetBuilder.add(privateStoreJoin);
        componentSetBuilder.add(logged);
        componentSetBuilder.add(secondaryLink);
        componentSetBuilder.add(keyPostProcessor);
        componentSetBuilder.add(requestAssembler);
        componentSetBuilder.add(contextPairLink);
        componentSetBuilder.add(connectionWrapper);
        componentSetBuilder.add(flagConfigLink);
        componentSetBuilder.add(adapterModule);
        componentSetBuilder.add(transientLink);
        componentSetBuilder.add(assembler);
        componentSetBuilder.add(moduleLink);
        componentSetBuilder.add(contextKeyLink);
        componentSetBuilder.add(moduleJob);
        componentSetBuilder.add(contextSimple);
        componentSetBuilder.add(contextModule);
        HandleSet componentSet = componentSetBuilder.build();
        ValueProvider cleanup = this.appConfig.cleanupProvider;
        // Assigned before componentSetFactory, which takes it. responseHandlerFactory,
        // eventLoggerProvider, renderingPipelineFactory, readerAssembler and cacheAssembler use
        // the same cleanup node.
        deferredCleanupProvider = HandleFactory.wrap(new DeferredFactory(cleanup, 4));
        AppConfig config7 = this.appConfig;
        ContextHolder context10 = config7.context;
        // Combines the context, the finished component set, deferred cleanup and the dispatch
        // provider. This is the only consumer of componentSet, and its result feeds
        // adPipelineFactory.
        ComponentSetFactory componentSetFactory = new ComponentSetFactory(context10, componentSet, deferredCleanupProvider, config7.dispatchProvider);
        ClockHolder clock1 = config7.clock;
        SettingsHolder settings = config7.settings;
        // Gathers the listener hub, clock, module-context wrapper and branch, merged listener,
        // settings, flag defaults, component set and module factory. pipelineLoader and
        // adLoaderProvider both take the result.
        adPipelineFactory = new AdPipelineFactory(listenerHubProvider, clock1, moduleContextWrapper, contextWrapperFactory, moduleBranchProvider, mergedListenerProvider, settings, flagDefaultsProvider, componentSetFactory,
                requestModuleFactory);
        ContextHolder context11 = config7.context;
        SettingsHolder settings1 = config7.settings;
        PipelineLoaderFactory pipelineLoader = new PipelineLoaderFactory(context11, adPipelineFactory, clockProvider, adapterBindingFactory, settings1);
        // Composes the pipeline loader with settings. loaderWrapperProvider and, near the end of
        // the constructor, chainedPipelineProvider are built on this node.
        pipelineLoaderProvider = HandleFactory.wrap(new CompositeFactory(pipelineLoader, config7.settings, 3));
        loaderWrapperProvider = HandleFactory.wrap(new LoaderWrapperFactory(pipelineLoaderProvider, 1));
        // Capacities 5 and 2 match the adds below: viewHostFactory, scheduledActionProvider,
        // callbackProvider, scheduledCompositeFactory and loaderWrapperProvider go into the first
        // list, and the two config-related factories into the second. The adds are interleaved.
        List responseList = ListUtil.withCapacity(5);
        List responseCollections = ListUtil.withCapacity(2);
        responseList.add(viewHostFactory);
        responseList.add(scheduledActionProvider);
        responseList.add(callbackProvider);
        responseCollections.add(fetchCallbackFactory);
        responseCollections.add(configValueFactory);
        responseList.add(scheduledCompositeFactory);
        responseList.add(loaderWrapperProvider);
        HandleSet responseSet = new HandleSet(responseList, responseCollections);
        // Joins configProvider with the response set. getAdResponse returns what this provider
        // yields.
        adResponseProvider = HandleFactory.wrap(new ConfigSetFactory(configProvider, responseSet, 1));
        AppConfig config8 = this.appConfig;
        InstanceProvider appInstance1 = config8.appInstance;
        ContextHolder context12 = config8.context;
        ClockHolder clock2 = config8.clock;
        // Takes the app instance, context, clock, module factory, logger, deferred cleanup and
        // config loader. Only adLoaderProvider consumes it.
        responseHandlerFactory = new ResponseHandlerFactory(appInstance1, context12, clock2, requestModuleFactory, logger, deferredCleanupProvider, configLoaderProvider);
        IndexedFactory npaFactory = new IndexedFactory(config8.trackingProvider, 0);
        ProviderMapBuilder npaMapBuilder = new ProviderMapBuilder(1);
        // The NPA setting sits in its own one-entry map and is not among the eight settings
        // entries. SettingsMapFactory receives both maps separately.
        npaMapBuilder.put("setAppMeasurementNPA", npaFactory);
        ProviderMap npaMap = npaMapBuilder.build();
        UnaryFactory cookieFactory = new UnaryFactory(moduleContextProvider, 1);
        AppConfig config9 = this.appConfig;
        ValueProvider browserSettings = AppConfig.getBrowserSettings(config9);
        SingleSourceFactory renderInBrowser = new SingleSourceFactory(browserSettings, 0);
        SettingsHolder contentSettings = AppConfig.getSettingsHolder(config9);
        // Kept as a field and also put into the settings map under its string key, so both refer
        // to the same provider.
        contentUrlOptedOutProvider = HandleFactory.wrap(new SettingsFactory(contentSettings, 0));
        AppConfig config10 = this.appConfig;
        SettingsHolder contentSettings1 = AppConfig.getSettingsHolder(config10);
        HandlerFactory contentVertical = new HandlerFactory(contentSettings1, 0);
        ContextHolder consentContext = AppConfig.getContextHolder(config10);
        ConsentConfigFactory consentConfig = new ConsentConfigFactory(consentContext, 0);
        ValueProvider inspector = AppConfig.getInspectorProvider(config10);
        GestureFactory gesture = new GestureFactory(inspector, 1);
        ValueProvider inspector1 = AppConfig.getInspectorProvider(config10);
        TestModeFactory testMode = new TestModeFactory(inspector1, 0);
        ValueProvider inspector2 = AppConfig.getInspectorProvider(config10);
        PolicyViolationsFactory policyViolations = new PolicyViolationsFactory(inspector2, 0);
        // Sized 8 for the eight string-keyed settings below. A lookup only finds an entry whose
        // key matches one of these names exactly.
        ProviderMapBuilder settingsMapBuilder = ProviderMap.builder(8);
        settingsMapBuilder.put("setCookie", cookieFactory);
        settingsMapBuilder.put("setRenderInBrowser", renderInBrowser);
        settingsMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutProvider);
        settingsMapBuilder.put("contentVerticalOptedOutSetting", contentVertical);
        settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingsMapBuilder.put("setInspectorGesture", gesture);
        settingsMapBuilder.put("setTestMode", testMode);
        settingsMapBuilder.put("setPolicyViolations", policyViolations);
        ProviderMap settingsMap = settingsMapBuilder.build();
        settingsMapFactory = new SettingsMapFactory(npaMap, settingsMap);
        AppConfig config11 = this.appConfig;
        ValueProvider signalStore = AppConfig.getSignalStore(config11);
        ValueProvider signalCache = AppConfig.getSignalCache(config11);
        ValueProvider signalConfig = AppConfig.getSignalConfig(config11);
        ValueProvider signalDispatcher = AppConfig.getSignalDispatcher(config11);
        // Combines four signal sources read from appConfig. Its only use is as an input of
        // configLoaderStateProvider.
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(signalStore, signalCache, signalConfig, signalDispatcher);
        // Built on the empty config. It is passed to configLoaderStateProvider, to
        // renderingPipelineFactory through the configState alias, and to adLoaderProvider.
        configStateProvider = HandleFactory.wrap(new ConfigStateFactory(emptyConfigProvider, 1));
        AppConfig config12 = this.appConfig;
        ValueProvider requestStore = AppConfig.getRequestStore(config12);
        ValueProvider requestTimeout = AppConfig.getRequestTimeout(config12);
        configLoaderStateProvider = HandleFactory.wrap(new ConfigLoaderFactory(configProvider, requestStore, signalCollector, configStateProvider, requestTimeout, 1));
        ModuleStateFactory moduleState = new ModuleStateFactory(requestModule);
        measurementStateProvider = HandleFactory.wrap(MeasurementFactories.STATE);
        AppConfig config13 = this.appConfig;
        ClockHolder clock3 = AppConfig.getClockHolder(config13);
        ValueProvider rendererStore = AppConfig.getRendererStore(config13);
        ValueProvider requestStore1 = AppConfig.getRequestStore(config13);
        ValueProvider syncSource = AppConfig.getSyncSource(config13);
        // Selects renderers from config-loader state, the clock, the storage wrapper, renderer and
        // request stores, module context and state, measurement state and sync.
        // renderingPipelineFactory takes it.
        rendererSelectorProvider = HandleFactory.wrap(new RendererSelectorFactory(configLoaderStateProvider, clock3, storageWrapFactory, rendererStore, moduleContextProvider, moduleState, measurementStateProvider, requestStore1, syncSource));
        // Hands the registry to renderer factories while the constructor is still running. Fields
        // assigned below this point, such as rendererMapProvider and adLoaderProvider, are null
        // until construction finishes.
        InstanceProvider selfInstance = InstanceProvider.ofInstance(this.self);
        ValueProvider moduleContext = moduleContextProvider;
        InterstitialHandlerFactory interstitialHandler = new InterstitialHandlerFactory(moduleContext, selfInstance);
        InterstitialConfigFactory interstitialConfig = new InterstitialConfigFactory(loopIndexedProvider);
        ValueProvider listenerHub = listenerHubProvider;
        AppConfig config14 = this.appConfig;
        ValueProvider rendererExecutor = AppConfig.getRendererExecutor(config14);
        MultiSourceFactory rtbInterstitial = new MultiSourceFactory(listenerHub, rendererExecutor, interstitialHandler, interstitialConfig, 0);
        ClockHolder clock4 = AppConfig.getClockHolder(config14);
        // Passes the registry, module context, clock and scheduler into the third-party renderer,
        // which also takes the listener hub, the renderer executor and third-party config.
        FourWayFactory thirdPartyLink = new FourWayFactory(moduleContext, clock4, selfInstance, scheduler, 2);
        ValueProvider rendererExecutor1 = AppConfig.getRendererExecutor(config14);
        ValueProvider thirdPartyConfig = AppConfig.getThirdPartyConfig(config14);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(listenerHub, rendererExecutor1, thirdPartyConfig, thirdPartyLink);
        ContextHolder loggerContext = AppConfig.getContextHolder(config14);
        ValueProvider logging = AppConfig.getLoggingProvider(config14);
        SessionInfoFactory sessionInfo = AppConfig.getSessionInfo(config14);
        // Logs events with the context, logging, session info and deferred cleanup.
        // firstPartyLoaderProvider takes it, so it must be assigned first.
        eventLoggerProvider = HandleFactory.wrap(new EventLoggerFactory(loggerContext, logging, sessionInfo, deferredCleanupProvider));
        AppConfig config15 = this.appConfig;
        WorkerHolder workers = AppConfig.getWorkerHolder(config15);
        WorkerFactory workerFactory = new WorkerFactory(workers, 0);
        ValueProvider syncSource1 = AppConfig.getSyncSource(config15);
        ClockHolder clock5 = AppConfig.getClockHolder(config15);
        RequestInfoFactory requestInfo = AppConfig.getRequestInfo(config15);
        // Built from module context, sync, the event logger, clock, request info, the clock-timer
        // node and the worker factory. FirstPartyRendererFactory then takes it.
        firstPartyLoaderProvider = HandleFactory.wrap(new FirstPartyLoaderFactory(moduleContextProvider, syncSource1, eventLoggerProvider, clock5, requestInfo, clockTimerProvider, workerFactory));
        ValueProvider moduleContext1 = moduleContextProvider;
        AppConfig config16 = this.appConfig;
        ClockHolder clock6 = AppConfig.getClockHolder(config16);
        ValueProvider rendererOptions = AppConfig.getRendererOptions(config16);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(moduleContext1, clock6, requestModuleFactory, rendererOptions, selfInstance, firstPartyLoaderProvider);
        AdConfigFactory adConfigFactory = new AdConfigFactory(adConfig);
        CustomRendererHandlerFactory customHandler = new CustomRendererHandlerFactory(moduleContext1, selfInstance);
        ValueProvider rendererExecutor2 = AppConfig.getRendererExecutor(config16);
        ValueProvider configState = configStateProvider;
        CustomRendererFactory customRenderer = new CustomRendererFactory(listenerHubProvider, rendererExecutor2, adConfigFactory, customHandler, 0);
        ValueProvider rendererOptions1 = AppConfig.getRendererOptions(config16);
        ValueProvider browserSettings1 = AppConfig.getBrowserSettings(config16);
        CustomTabsRendererFactory customTabsRenderer = new CustomTabsRendererFactory(moduleContext1, rendererOptions1, selfInstance, browserSettings1);
        ModuleOptionsFactory moduleOptions = new ModuleOptionsFactory(requestModule);
        AdConfigOptionsFactory adConfigOptions = new AdConfigOptionsFactory(adConfig);
        ConfigOptionsFactory configOptions = new ConfigOptionsFactory(configProvider);
        InstanceProvider appInstance2 = AppConfig.getInstanceProvider(config16);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(appInstance2, moduleOptions, adConfigOptions, configOptions, 1);
        // Six string keys name the renderer entries. renderingPipelineFactory reaches them only
        // through rendererMapProvider, which wraps this map.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(6);
        rendererMapBuilder.put("RtbRendererInterstitial", rtbInterstitial);
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererMap = rendererMapBuilder.build();
        rendererMapProvider = HandleFactory.wrap(new MapWrapperFactory(rendererMap, 0));
        AppConfig config17 = this.appConfig;
        ContextHolder pipelineContext = AppConfig.getContextHolder(config17);
        ValueProvider requestTimeout1 = AppConfig.getRequestTimeout(config17);
        ValueProvider logging1 = AppConfig.getLoggingProvider(config17);
        // Takes the listener hub, config-loader state, ad response, renderer selector, timeout,
        // renderer map, logging, config state and cleanup. adLoaderProvider is its only consumer.
        renderingPipelineFactory = new RenderingPipelineFactory(pipelineContext, listenerHubProvider, configLoaderStateProvider, adResponseProvider, rendererSelectorProvider, requestTimeout1, rendererMapProvider, logging1, configState, deferredCleanupProvider);
        EventBusFactory eventBusFactory = new EventBusFactory(eventBus, storagePairProvider);
        actionLinkProvider = HandleFactory.wrap(new WrapperLinkFactory(actionPairProvider, scheduler, 3));
        // Two add calls and no addAll, matching builder(2, 0). The set holds the eventBus factory
        // and the action link.
        ProviderSetBuilder eventSetBuilder = HandleSet.builder(2, 0);
        eventSetBuilder.add(eventBusFactory);
        eventSetBuilder.add(actionLinkProvider);
        HandleSet eventSet = eventSetBuilder.build();
        eventResolverProvider = HandleFactory.wrap(new SetResolverFactory(eventSet, 1));
        // An InstanceProvider holding null. It fills one argument slot of AdLoaderFactory.
        InstanceProvider emptyInstance = InstanceProvider.of(null);
        AppConfig config18 = this.appConfig;
        ContextHolder readerContext = AppConfig.getContextHolder(config18);
        ContextReaderFactory contextReader = new ContextReaderFactory(readerContext);
        ParserHolder parsers = AppConfig.getParserHolder(config18);
        ParserFactory parserFactory = new ParserFactory(parsers);
        ContextHolder formatContext = AppConfig.getContextHolder(config18);
        ValueProvider rendererOptions2 = AppConfig.getRendererOptions(config18);
        SignalParserFactory signalParser = SignalFactories.SIGNAL_PARSER;
        FormatHolder formats = AppConfig.getFormatHolder(config18);
        ValueProvider formatSource = AppConfig.getFormatProvider(config18);
        TrackerFactory noopTracker = NoopTrackers.INSTANCE;
        ValueProvider stateSource = AppConfig.getStateProvider(config18);
        // formatReader is shared: readerPipeline and readerLink both take the same object.
        FormatReaderFactory formatReader = new FormatReaderFactory(formatContext, rendererOptions2, formats, parserFactory, formatSource, stateSource);
        ValueProvider stateSource1 = AppConfig.getStateProvider(config18);
        ContextHolder readerContext1 = AppConfig.getContextHolder(config18);
        ClockHolder clock7 = AppConfig.getClockHolder(config18);
        ReaderPipelineFactory readerPipeline = new ReaderPipelineFactory(contextReader, formatReader, stateSource1, readerContext1, clock7);
        InterfaceReaderFactory interfaceReader = new InterfaceReaderFactory(moduleContextProvider);
        ReaderLinkFactory readerLink = new ReaderLinkFactory(interfaceReader, formatReader);
        ContextHolder assemblerContext = AppConfig.getContextHolder(config18);
        ValueProvider logging2 = AppConfig.getLoggingProvider(config18);
        // Combines the context, module factory, reader link, scheduler, logging, clock and
        // cleanup. It is the single entry of the reader collection.
        ReaderAssemblerFactory readerAssembler = new ReaderAssemblerFactory(assemblerContext, requestModuleFactory, readerLink, scheduler, logging2, clockProvider, deferredCleanupProvider, 0);
        ProviderCollectionBuilder readerCollectionBuilder = ProviderCollection.builder();
        readerCollectionBuilder.add(readerAssembler);
        ProviderCollection readerCollection = readerCollectionBuilder.build();
        EventBusLinkFactory eventBusLink = new EventBusLinkFactory(eventBus, storagePairProvider, 1);
        actionPairLinkProvider = HandleFactory.wrap(new ContextPairFactory(actionPairProvider, scheduler, 1));
        AppConfig config19 = this.appConfig;
        ContextHolder stateContext = AppConfig.getContextHolder(config19);
        ClockHolder clock8 = AppConfig.getClockHolder(config19);
        SettingsHolder stateSettings = AppConfig.getSettingsHolder(config19);
        ValueProvider publicState = AppConfig.getPublicStateProvider(config19);
        ValueProvider stateSource2 = AppConfig.getStateProvider(config19);
        contextStateProvider = HandleFactory.wrap(new ContextStateFactory(stateContext, requestModuleFactory, clock8, stateSettings, publicState, stateSource2));
        // The only use of the secondaryEventBus argument. It is joined with the context-state node
        // and then added to the processor set.
        eventContextProvider = HandleFactory.wrap(new ContextBoundLinkFactory(secondaryEventBus, contextStateProvider));
        // Built from the same three inputs as callbackProvider but with FetchLinkFactory. It is
        // one of the processor-set entries.
        fetchLinkProvider = HandleFactory.wrap(new FetchLinkFactory(chainedLoaderProvider, scheduler, flagTripleProvider, 1));
        FetchCallbackLinkFactory fetchCallbackLink1 = new FetchCallbackLinkFactory(fetchCallback, compositeMediaProvider);
        ConfigLinkFactory configLink = new ConfigLinkFactory(configProvider, 1);
        ContextLinkFactory transientConfigLink = new ContextLinkFactory(transientConfigProvider, scheduler, 2);
        AppConfig config20 = this.appConfig;
        ContextHolder dataContext = AppConfig.getContextHolder(config20);
        ValueProvider dataSource = AppConfig.getDataProvider(config20);
        ValueProvider eventResolver = eventResolverProvider;
        ContextDataFactory contextData = new ContextDataFactory(dataContext, dataSource);
        contextDataProvider = HandleFactory.wrap(new ContextPairFactory(contextData, scheduler, 2));
        // Counts 6 and 2 match six add calls and two addAll calls. The two addAll entries are
        // fetchCallbackLink1 and configLink.
        ProviderSetBuilder processorSetBuilder = HandleSet.builder(6, 2);
        processorSetBuilder.add(eventBusLink);
        processorSetBuilder.add(actionPairLinkProvider);
        processorSetBuilder.add(eventContextProvider);
        processorSetBuilder.add(fetchLinkProvider);
        processorSetBuilder.addAll(fetchCallbackLink1);
        processorSetBuilder.addAll(configLink);
        processorSetBuilder.add(transientConfigLink);
        processorSetBuilder.add(contextDataProvider);
        HandleSet processorSet = processorSetBuilder.build();
        SetProcessorFactory setProcessor = new SetProcessorFactory(processorSet);
        // Joins the one-entry reader collection with the processor set built from processorSet.
        // adLoaderProvider takes the result.
        CollectionProcessorFactory collectionProcessor = new CollectionProcessorFactory(readerCollection, setProcessor);
        AppConfig config21 = this.appConfig;
        ContextHolder storeContext = AppConfig.getContextHolder(config21);
        ValueProvider logging3 = AppConfig.getLoggingProvider(config21);
        ContextStoreFactory contextStore = new ContextStoreFactory(storeContext, logging3);
        StoreWrapperFactory storeWrapper = new StoreWrapperFactory(contextStore);
        ValueProvider listenerHub1 = listenerHubProvider;
        // End of the store chain: context store, store wrapper, then a link to the listener hub.
        StoreLinkFactory storeLink = new StoreLinkFactory(storeWrapper, listenerHub1);
        ContextHolder cacheContext = AppConfig.getContextHolder(config21);
        ValueProvider logging4 = AppConfig.getLoggingProvider(config21);
        ContextCacheFactory contextCache = new ContextCacheFactory(cacheContext, logging4);
        ContextHolder signalContext = AppConfig.getContextHolder(config21);
        OptionsHolder options = AppConfig.getOptionsHolder(config21);
        PreferencesHolder preferencesHolder = AppConfig.getPreferencesHolder(config21);
        SignalAssemblerFactory signalAssembler = new SignalAssemblerFactory(signalContext, options, preferencesHolder, noopTracker, parserFactory, scheduler, signalParser, 1);
        CacheLinkFactory cacheLink = new CacheLinkFactory(contextCache, signalAssembler);
        RequestModuleFactory moduleFactory3 = requestModuleFactory;
        ClockHolder clock9 = AppConfig.getClockHolder(config21);
        ValueProvider stateSource3 = AppConfig.getStateProvider(config21);
        ContextHolder cacheContext1 = AppConfig.getContextHolder(config21);
        // Combines the cache link, which itself joins the context cache and the signal assembler,
        // with the listener hub, module factory, clock, state, cleanup and context.
        CacheAssemblerFactory cacheAssembler = new CacheAssemblerFactory(cacheLink, listenerHub1, moduleFactory3, clock9, stateSource3, deferredCleanupProvider, cacheContext1);
        // Collects the top-level pieces: response handler, module factory, listener hub, settings
        // map, rendering pipeline, event resolver, the null-holding instance, reader pipeline, ad
        // pipeline, collection processor, config state, store link and cache assembler. Every
        // input is assigned above this line.
        adLoaderProvider = HandleFactory.wrap(new AdLoaderFactory(responseHandlerFactory, moduleFactory3, listenerHub1, settingsMapFactory, renderingPipelineFactory, eventResolver, emptyInstance, readerPipeline, adPipelineFactory, collectionProcessor, configStateProvider, storeLink, cacheAssembler));
        ValueProvider mediaSource = compositeMediaProvider;
        // The fields from here to the end are built after the loader and the response provider and
        // feed neither of them. Their order only matters where one uses another, as
        // timestampFactory uses timestampProvider.
        fetchTripleFactory = new TripleSourceFactory(fetchCallback, mediaSource, 1);
        configTaskFactory = new ConfigTaskFactory(configProvider, 0);
        eventPairFactory = new PairLinkFactory(eventBus, storagePairProvider);
        callbackReaderFactory = new CallbackReaderFactory(mediaSource);
        configSimpleFactory = new SimpleFactory(configProvider, 3);
        timestampProvider = HandleFactory.wrap(ClockFactories.SHARED.timestamp);
        // Depends on timestampProvider, so it must stay below it.
        timestampFactory = new IndexedFactory(timestampProvider, 3);
        eventBusPairFactory = new EventBusPairFactory(eventBus, storagePairProvider, 0);
        actionModuleProvider = HandleFactory.wrap(new ModulePairFactory(actionPairProvider, scheduler, 1));
        fetchLinkFactory = new FetchLinkFactory(fetchCallback, compositeMediaProvider);
        configHandlerFactory = new ConfigHandlerFactory(configProvider, 3);
        configResolverFactory = new ConfigResolverFactory(configProvider, 4);
        eventResolverFactory = new EventBusResolverFactory(eventBus, storagePairProvider, 0);
        schedulerLinkProvider = HandleFactory.wrap(new SchedulerLinkFactory(actionPairProvider));
        fetchPairFactory = new FetchPairFactory(fetchCallback, compositeMediaProvider, scheduler, 1);
        configUnaryFactory = new UnaryFactory(configProvider, 5);
        sessionInfoFactory = new SessionInfoFactory(configProvider, 1);
        configReaderFactory = new ConfigReaderFactory(configProvider, 1);
        eventSetProvider = HandleFactory.wrap(new ConfigSetFactory(eventBus, storagePairProvider, 0));
        actionMergeProvider = HandleFactory.wrap(new MergeFactory(actionPairProvider, scheduler, 2));
        chainPairProvider = HandleFactory.wrap(new ChainPairFactory(chainedLoaderProvider, flagTripleProvider));
        callbackValueFactory = new CallbackValueFactory(compositeMediaProvider);
        configListenerFactory = new ConfigListenerFactory(configProvider, 1);
        configUpdaterFactory = new ConfigUpdaterFactory(configProvider, 0);
        // Chains the pipeline loader provider with the scheduler. pipelineLoaderProvider must
        // already be set, which holds since it was assigned before the response set.
        chainedPipelineProvider = HandleFactory.wrap(new ChainedFactory(pipelineLoaderProvider, scheduler, 1));
        FetchHandlerFactory fetchHandler = new FetchHandlerFactory(fetchCallback, compositeMediaProvider);
        ConfigStateFactory configStateSource = new ConfigStateFactory(configProvider, 0);
        // Counts 0 and 2 match the two addAll calls and no add calls. The resulting set feeds
        // fetchResolverProvider.
        ProviderSetBuilder fetchSetBuilder = HandleSet.builder(0, 2);
        fetchSetBuilder.addAll(fetchHandler);
        fetchSetBuilder.addAll(configStateSource);
        HandleSet fetchSet = fetchSetBuilder.build();
        fetchResolverProvider = HandleFactory.wrap(new ConfigResolverFactory(fetchSet, 1));
        configSetWrapperFactory = new SetWrapperFactory(configProvider, 3);
        emptyFactory = new EmptyFactory();
        configWatcherFactory = new ConfigWatcherFactory(configProvider, 2);
        ConfigAdapterFactory configAdapter = new ConfigAdapterFactory(configProvider, 1);
        // Count 1 for the single addAll of configAdapter. adapterResolverProvider is built from
        // the resulting one-entry set.
        ProviderSetBuilder adapterSetBuilder = HandleSet.builder(0, 1);
        adapterSetBuilder.addAll(configAdapter);
        HandleSet adapterSet = adapterSetBuilder.build();
        adapterResolverProvider = HandleFactory.wrap(new ConfigResolverFactory(adapterSet, 0));
        requestInfoFactory = new RequestInfoFactory(configProvider, 1);
        configIndexedFactory = new IndexedFactory(configProvider, 7);
    }

    @Override
    public final AdLoader5 getAdLoader() {
        // Returns whatever adLoaderProvider yields, cast to AdLoader5. If the provider yields
        // another type, the cast throws ClassCastException.
        return (AdLoader5) adLoaderProvider.get();
    }

    @Override
    public final AdComponent createComponent(TaskRunner4 taskRunner, Environment2 environment) {
        // The new component receives the same appConfig and registry references that this object
        // holds, plus the caller's task runner and environment.
        return new AdComponent(appConfig, self, taskRunner, environment);
    }

    @Override
    public final AdResponse getAdResponse() {
        // Returns the object yielded by adResponseProvider, cast to AdResponse. The cast throws
        // ClassCastException if the provider yields another type.
        return (AdResponse) adResponseProvider.get();
    }
}
