/*
 * Wires the renderer-level object graph once, in the constructor, from the application component
 * and the modules passed in. Basic providers come first: time, event queues, loaders and signal
 * listeners. They feed grouped signal sets, then the renderer pipeline and notification providers,
 * then the router, renderer registry and native orchestrator. Because each factory takes its
 * inputs as constructor arguments, the statements must run in dependency order. The public fields
 * expose every stored node. The four overriding methods either read from two of the wrapped
 * providers or build child components that share appComponent and this component.
 */
package app.ads2;

/**
 * Renderer-scoped dependency graph. Providers wrapped with {@link HandleFactory#memoize} or
 * {@link SingleHandleFactory#memoize} hand out one shared instance.
 */
public final class RendererComponent extends AbstractRendererComponent {
    /**
     * Points at this component. newSessionComponent and newPreloadComponent pass it to the child
     * components they create, next to appComponent, so each child is wired against this same
     * renderer graph.
     */
    public final RendererComponent self = this;
    /**
     * The application-level graph. The constructor reads most of its executors, contexts, clocks,
     * gates and providers from here, and the child-component methods pass it on unchanged.
     */
    public final ApplicationComponent appComponent;
    /**
     * Stored for outside readers. Inside this class the constructor uses the parameter of the same
     * name, passing it to RegistryAdapter and RegistryIndexFactory.
     */
    public final RendererRegistryModule registryModule;
    /**
     * This field and those down to requestNotifierFactory are not final, though the constructor is
     * the only code in this class that assigns them. Java passes the current reference at each
     * call, so reassigning one of these public fields later leaves the factories built in the
     * constructor holding whatever reference they were given.
     */
    public RequestContextFactory requestContextFactory;
    public Provider2 loaderProvider;
    public Provider2 timeProvider;
    public Provider2 eventQueueProvider;
    public AdLoadCoordinatorFactory adLoadCoordinatorFactory;
    public EventListenerFactory eventListenerFactory;
    public Provider2 monitorProvider;
    public Provider2 signalListenerProvider;
    public Provider2 signalsProvider;
    public Provider2 rendererProvider;
    public Provider2 keyedSignalsProvider;
    public Provider2 watcherProvider;
    public HandleSet loggerSet;
    public Provider2 browserRenderProvider;
    public Provider2 listenerSetProvider;
    public Provider2 orchestratorProvider;
    public Provider2 versionAdapterProvider;
    public ConfigValueFactory configValueFactory;
    public Provider2 clockSourceProvider;
    public SignalCacheFactory signalCacheFactory;
    public Provider2 handlerProvider;
    public Provider2 signalGeneratorProvider;
    public ConsentFlagFactory npaFlagFactory;
    public ProviderMap measurementSettings;
    public Provider2 webPreferencesProvider;
    public CookieSettingFactory cookieSettingFactory;
    public BrowserRenderFactory renderInBrowserFactory;
    public Provider2 urlOptOutProvider;
    public VerticalOptOutFactory verticalOptOutFactory;
    public ConsentConfigFactory consentConfigFactory;
    public InspectorGestureFactory inspectorGestureFactory;
    public TestModeFactory testModeFactory;
    public PolicyViolationFactory policyViolationFactory;
    public SettingHandlerRegistry settingHandlerRegistry;
    public AdapterStatusFactory adapterStatusFactory;
    public Provider2 versionStoreProvider;
    public Provider2 serviceEventQueueProvider;
    public Provider2 executorListenerProvider;
    public OptionsFactory optionsFactory;
    public InstanceHandle deviceModuleInstance;
    public Provider2 timeoutProvider;
    public Provider2 responseParserProvider;
    public Provider2 mergeProvider;
    public Provider2 optionMergerProvider;
    public Provider2 mergedConfigProvider;
    public FeatureFlagFactory featureFlagFactory;
    public ServiceBindingFactory serviceBindingFactory;
    public Provider2 orchestratorSettingsProvider;
    public ProviderAdapterFactory settingsAdapterFactory;
    public PackageInfoFactory packageInfoFactory;
    public Provider2 packageBundleProvider;
    public Provider2 bufferPolicyProvider;
    public ListenerSetFactory consentListenerFactory;
    public BackgroundTaskFactory backgroundTaskFactory;
    public ConfigModuleAdapter configModuleAdapter;
    public RegistryAdapter registryAdapter;
    public LoaderFactory registryLoaderFactory;
    public HandleSet registryLoaderSet;
    public QueueDispatcherFactory queueDispatcherFactory;
    public Provider2 blockListProvider;
    public Provider2 timeoutListProvider;
    public PreferenceReaderFactory preferenceReaderFactory;
    public MediationGatewayFactory mediationGatewayFactory;
    public SignalCollectorFactory signalCollectorFactory;
    public AppInfoFactory appInfoFactory;
    public JobSchedulerFactory jobSchedulerFactory;
    public WorkUnitFactory workUnitFactory;
    public ResponseParserFactory packageParserFactory;
    public CacheFactory registryCacheFactory;
    public DeviceProfileFactory experimentProfileFactory;
    public DataHandlerFactory contextDataHandlerFactory;
    public RequestKeyFactory packageKeyFactory;
    public VerticalOptOutFactory deviceVerticalOptOutFactory;
    public BackgroundTaskFactory clockTaskFactory;
    public MetricsExporterFactory contextMetricsFactory;
    public Provider2 networkListenerProvider;
    public TrackerFactory networkTrackerFactory;
    public NetworkListenerFactory clockListenerFactory;
    public BridgeFactory contextBridgeFactory;
    public CookieSettingFactory contextCookieFactory;
    public OrchestratorFactory webViewOrchestratorFactory;
    public LifecycleWatcherFactory lifecycleWatcherFactory;
    public ExecutorGroupFactory browserExecutorFactory;
    public HandlerFactory deviceHandlerFactory;
    public Provider2 storageFlagProvider;
    public SignalAggregatorFactory signalAggregatorFactory;
    public TrackerFactory contextTrackerFactory;
    public RequestNotifierFactory requestNotifierFactory;
    /**
     * From here to attributionRunnerProvider every field is final, so Java requires the
     * constructor to assign each one exactly once on every path. A new final field must get its
     * own assignment or the class will not compile.
     */
    public final Provider2 notificationProvider;
    public final Provider2 forwardingProvider;
    public final Provider2 routerProvider;
    public final Provider2 settingsFallbackProvider;
    public final Provider2 keyStoreProvider;
    public final Provider2 serviceBindingProvider;
    public final Provider2 blockListExecutorProvider;
    public final Provider2 viewLoaderProvider;
    public final Provider2 overlayProvider;
    public final Provider2 defaultTaskProvider;
    public final Provider2 adSizeProvider;
    public final Provider2 loaderValidatorProvider;
    public final Provider2 rendererRegistryProvider;
    public final Provider2 timeoutKeyProvider;
    public final Provider2 groupQueueProvider;
    public final Provider2 timeoutMetricsProvider;
    public final Provider2 httpPolicyProvider;
    public final Provider2 eventBridgeProvider;
    public final Provider2 jsonAdapterProvider;
    public final Provider2 mraidMetricsProvider;
    public final Provider2 nativeOrchestratorProvider;
    public final OptionMergerFactory optionMergerFactory;
    public final TimestampFactory timestampFactory;
    public final TrackerFactory eventTrackerFactory;
    public final DefaultsFactory defaultsFactory;
    public final DocumentObserverFactory documentObserverFactory;
    public final OutputObserverFactory outputObserverFactory;
    public final Provider2 zeroStateProvider;
    public final WorkOrderFactory workOrderFactory;
    public final CookieSettingFactory serviceCookieFactory;
    public final PolicyObserverFactory policyObserverFactory;
    public final Provider2 appInfoProvider;
    public final JsonAdapterFactory jsonAdapterFactory;
    public final WebQueryFactory webQueryFactory;
    public final JobRunnerFactory jobRunnerFactory;
    public final SessionInfoFactory sessionInfoFactory;
    public final RequestRecorderFactory requestRecorderFactory;
    public final Provider2 eventRouterProvider;
    public final Provider2 timeoutBufferProvider;
    public final Provider2 networkMergeProvider;
    public final FormatFlagFactory formatFlagFactory;
    public final InterstitialLoaderFactory interstitialLoaderFactory;
    public final UsageStatsFactory usageStatsFactory;
    public final Provider2 notificationMergeProvider;
    public final Provider2 experimentJobRunnerProvider;
    public final CacheFactory serviceCacheFactory;
    public final StatsFactory statsFactory;
    public final WidgetGatewayFactory widgetGatewayFactory;
    public final ExtrasSourceFactory extrasSourceFactory;
    public final DisplaySettingsFactory displaySettingsFactory;
    public final HandlerFactory orchestratorHandlerFactory;
    public final RequestInfoFactory requestInfoFactory;
    public final Provider2 attributionRunnerProvider;

    /**
     * deviceModule and requestModule may be null, because they are wrapped with
     * InstanceHandle.ofNullable before use. eventModule and bridgeEventModule have the same type,
     * so swapping them at a call site still compiles. bridgeEventModule reaches only the
     * BridgeFactory behind eventBridgeProvider, while eventModule feeds the fetch, emitter,
     * tracker, observer and router factories. configModule is read only by ConfigModuleAdapter.
     */
    public RendererComponent(ApplicationComponent appComponent, ConfigModule configModule, RendererRegistryModule registryModule,
            EventModule eventModule, OptionsModule optionsModule, EventModule bridgeEventModule, FeatureModule featureModule,
            ServiceModule serviceModule, UtilityModule utilityModule, DeviceModule deviceModule, RequestModule requestModule) {
        this.appComponent = appComponent;
        this.registryModule = registryModule;
        // Built first because more than twenty later factories take it, among them the event
        // queue, ad load coordinator, block list, signal collectors, renderer pipeline and native
        // orchestrator. A field read before its assignment would pass null to those factories.
        this.requestContextFactory = new RequestContextFactory(utilityModule);
        Provider2 executorProvider = appComponent.executorProvider;
        // One wrapped loader built over the application executor. It is reused by the ad load
        // coordinator, signal joiner, view loader, execution, rendering and interstitial
        // controller factories, so they all share the provider.
        this.loaderProvider = HandleFactory.memoize(new LoaderFactory(executorProvider, 4));
        // The chained assignment stores the same provider in the field and in a local of the same
        // name. For the rest of the constructor the bare name means the local, and
        // this.timeProvider means the field, which holds the identical object. The same pattern
        // repeats for several later providers.
        Provider2 timeProvider = this.timeProvider = HandleFactory.memoize(TimeSources.PRIMARY);
        Provider2 contextProvider = appComponent.contextProvider;
        ExecutorHandle executor = appComponent.executor;
        ContextSupplier contextSupplier = ContextSources.INSTANCE;
        // Needs requestContextFactory and the time provider, so it must follow both. Moving it
        // above the time provider line would fail to compile, because the local timeProvider would
        // not yet exist. The result is stored in a field and a local, and reused by the ad load
        // coordinator, watcher and merge providers.
        Provider2 eventQueueProvider = this.eventQueueProvider = HandleFactory.memoize(
                new EventQueueFactory(contextProvider, executor, this.requestContextFactory, timeProvider, contextSupplier));
        InstanceHandle applicationInstance = appComponent.applicationInstance;
        AppContextHandle appContext = appComponent.appContext;
        ClockHandle clock = appComponent.clock;
        TaskRunner taskRunner = TaskSources.INSTANCE;
        // Kept as a plain factory rather than a wrapped provider. It combines application handles
        // with the loader and event queue built above, and it is passed much later into
        // NativeOrchestratorFactory.
        this.adLoadCoordinatorFactory = new AdLoadCoordinatorFactory(applicationInstance, appContext, clock,
                this.requestContextFactory, contextSupplier, this.loaderProvider, eventQueueProvider);
        this.eventListenerFactory = new EventListenerFactory(appContext);
        Provider2 monitorProvider = this.monitorProvider = HandleFactory.memoize(MonitorSources.INSTANCE);
        NetworkSupplier networkSupplier = NetworkSources.INSTANCE;
        // The signal listener depends on eventListenerFactory and monitorProvider, both built on
        // the two preceding lines. It is shared by the keyed signals factory, timeoutProvider, the
        // overlay provider and the layout factory.
        this.signalListenerProvider = HandleFactory.memoize(
                new SignalListenerFactory(appContext, this.eventListenerFactory, clock, networkSupplier, monitorProvider, 0));
        this.signalsProvider = HandleFactory.memoize(SignalsSources.INSTANCE);
        this.rendererProvider = HandleFactory.memoize(RendererSources.Defaults.INSTANCE);
        // The ProviderMap.builder argument equals the number of put calls that follow, here two.
        // Every map built in this constructor keeps that match. This map is keyed by SignalKey
        // constants, while the later maps use string keys.
        ProviderMapBuilder signalSources = ProviderMap.builder(2);
        signalSources.put(SignalKey.SIGNALS, this.signalsProvider);
        signalSources.put(SignalKey.RENDERER, this.rendererProvider);
        ProviderMap signalSourceMap = signalSources.build();
        KeyedSignalsFactory keyedSignalsFactory = new KeyedSignalsFactory(this.signalListenerProvider, signalSourceMap);
        // The keyed-signals provider is later added to the generator set with addAll, not add.
        // That is the only place this class uses it after this line.
        this.keyedSignalsProvider = HandleFactory.memoize(new BundleFactory(taskRunner, keyedSignalsFactory, 0));
        // The two builder arguments equal the counts of add and addAll calls that follow, here 2
        // and 0. This holds for every HandleSet built in this constructor: for example, the large
        // signal set below has 37 adds and one addAll and is built with (37, 1).
        ProviderSetBuilder watcherSources = HandleSet.builder(2, 0);
        watcherSources.add(SettingsSources.INSTANCE);
        watcherSources.add(TimeSources.SECONDARY);
        HandleSet watcherSet = watcherSources.build();
        Provider2 signalExecutorProvider = appComponent.signalExecutorProvider;
        this.watcherProvider = HandleFactory.memoize(
                new WatcherFactory(this.eventQueueProvider, watcherSet, signalExecutorProvider, 0));
        ProviderSetBuilder loggerSources = HandleSet.builder(1, 0);
        loggerSources.add(LoggerSources.INSTANCE);
        this.loggerSet = loggerSources.build();
        // This BrowserRenderFactory is built from monitorProvider and wrapped. A second, unwrapped
        // BrowserRenderFactory over the application's browserProvider is created later for the
        // setRenderInBrowser setting. They are separate objects with separate consumers: this one
        // feeds the listener set and the option merger.
        Provider2 browserRenderProvider = this.browserRenderProvider = HandleFactory.memoize(
                new BrowserRenderFactory(this.monitorProvider, 1));
        Provider2 listenerSetProvider = this.listenerSetProvider = HandleFactory.memoize(
                new ListenerSetFactory(this.loggerSet, browserRenderProvider, 2));
        this.orchestratorProvider = HandleFactory.memoize(
                new OrchestratorFactory(this.watcherProvider, taskRunner, listenerSetProvider, 2));
        Provider2 versionProvider = appComponent.versionProvider;
        Provider2 versionAdapterProvider = this.versionAdapterProvider = HandleFactory.memoize(
                new ProviderAdapterFactory(versionProvider, applicationInstance, 1));
        // configValueFactory is built from featureModule and the version adapter. It is later
        // added with addAll to the generator set. A different ConfigValueFactory constructor
        // builds mergedConfigProvider further down.
        this.configValueFactory = new ConfigValueFactory(featureModule, versionAdapterProvider);
        Provider2 clockSourceProvider = this.clockSourceProvider = HandleFactory.memoize(ClockSources.Defaults.INSTANCE);
        AdapterCacheFactory adapterCacheFactory = new AdapterCacheFactory(appContext);
        Provider2 cacheProvider = appComponent.cacheProvider;
        // The stored signal cache starts a chain: the joined cache adds the request gate, the
        // preload factory adds the clock source, and the handler provider wraps the result. The
        // field is kept because NotificationFactory takes the same signal cache later.
        SignalCacheFactory signalCacheFactory = this.signalCacheFactory = new SignalCacheFactory(adapterCacheFactory, cacheProvider);
        RequestGate requestGate = appComponent.requestGate;
        JoinedCacheFactory joinedCacheFactory = new JoinedCacheFactory(signalCacheFactory, requestGate);
        PreloadFactory preloadFactory = new PreloadFactory(clockSourceProvider, joinedCacheFactory);
        this.handlerProvider = HandleFactory.memoize(new HandlerFactory(preloadFactory, taskRunner, 1));
        // The generator set mixes whole-set additions (keyed signals and config values) with
        // single providers (orchestrator and handler). GroupedSetFactory groups the set, and the
        // wrapped signalGeneratorProvider built from it is shared by the buffer policy, renderer
        // pipeline, hybrid renderers, interstitial controller and native asset and rendering
        // factories.
        ProviderSetBuilder generatorSources = HandleSet.builder(2, 2);
        generatorSources.addAll(this.keyedSignalsProvider);
        generatorSources.add(this.orchestratorProvider);
        generatorSources.addAll(this.configValueFactory);
        generatorSources.add(this.handlerProvider);
        HandleSet generatorSet = generatorSources.build();
        GroupedSetFactory groupedSetFactory = new GroupedSetFactory(generatorSet);
        Provider2 configProvider = appComponent.configProvider;
        this.signalGeneratorProvider = HandleFactory.memoize(
                new SignalGeneratorFactory(taskRunner, configProvider, groupedSetFactory, 1));
        TrackingHandle tracking = appComponent.tracking;
        // The NPA consent flag goes into its own one-entry map under setAppMeasurementNPA, kept
        // apart from the eight-entry settings map below. Both maps end up in the same
        // SettingHandlerRegistry.
        this.npaFlagFactory = new ConsentFlagFactory(tracking, 0);
        ProviderMapBuilder measurementSources = ProviderMap.builder(1);
        measurementSources.put("setAppMeasurementNPA", this.npaFlagFactory);
        this.measurementSettings = measurementSources.build();
        Provider2 webPreferencesProvider = this.webPreferencesProvider = HandleFactory.memoize(
                new WebPreferencesFactory(utilityModule, appContext, 0));
        this.cookieSettingFactory = new CookieSettingFactory(webPreferencesProvider, 1);
        Provider2 browserProvider = appComponent.browserProvider;
        this.renderInBrowserFactory = new BrowserRenderFactory(browserProvider, 0);
        this.urlOptOutProvider = HandleFactory.memoize(new UrlOptOutFactory(requestGate, 0));
        this.verticalOptOutFactory = new VerticalOptOutFactory(requestGate, 0);
        this.consentConfigFactory = new ConsentConfigFactory(appContext, 0);
        Provider2 settingsProvider = appComponent.settingsProvider;
        this.inspectorGestureFactory = new InspectorGestureFactory(settingsProvider, 1);
        this.testModeFactory = new TestModeFactory(settingsProvider, 0);
        this.policyViolationFactory = new PolicyViolationFactory(settingsProvider, 0);
        // Eight setting names map to their handlers. The keys are plain strings, so the compiler
        // does not check a misspelt name. Only setContentUrlOptedOut's counterpart,
        // contentUrlOptedOutSetting, maps to a wrapped provider; the other seven values are plain
        // factories.
        ProviderMapBuilder settingSources = ProviderMap.builder(8);
        settingSources.put("setCookie", this.cookieSettingFactory);
        settingSources.put("setRenderInBrowser", this.renderInBrowserFactory);
        settingSources.put("contentUrlOptedOutSetting", this.urlOptOutProvider);
        settingSources.put("contentVerticalOptedOutSetting", this.verticalOptOutFactory);
        settingSources.put("setAppMeasurementConsentConfig", this.consentConfigFactory);
        settingSources.put("setInspectorGesture", this.inspectorGestureFactory);
        settingSources.put("setTestMode", this.testModeFactory);
        settingSources.put("setPolicyViolations", this.policyViolationFactory);
        ProviderMap settingHandlers = settingSources.build();
        // Combines the measurement map and the settings map. The registry is later handed to
        // NativeOrchestratorFactory, so any setting handler the orchestrator should see must be
        // added to one of these two maps.
        this.settingHandlerRegistry = new SettingHandlerRegistry(this.measurementSettings, settingHandlers);
        Provider2 adapterProvider = appComponent.adapterProvider;
        Provider2 statusProvider = appComponent.statusProvider;
        Provider2 scheduledExecutorProvider = appComponent.scheduledExecutorProvider;
        Provider2 uiExecutorProvider = appComponent.uiExecutorProvider;
        this.adapterStatusFactory = new AdapterStatusFactory(adapterProvider, statusProvider, scheduledExecutorProvider,
                uiExecutorProvider);
        Provider2 versionStoreProvider = this.versionStoreProvider = HandleFactory.memoize(
                new VersionStoreFactory(this.timeProvider, 1));
        Provider2 networkProvider = appComponent.networkProvider;
        // A second event queue, built with a different EventQueueFactory constructor from
        // serviceModule, the adapter status factory, the version store and the network provider.
        // It is separate from eventQueueProvider and is consumed by the key store provider and the
        // interstitial controller factory.
        this.serviceEventQueueProvider = HandleFactory.memoize(new EventQueueFactory(serviceModule,
                appComponent.signalExecutorProvider, this.adapterStatusFactory, versionStoreProvider, networkProvider, 1));
        Provider2 executorListenerProvider = this.executorListenerProvider = HandleFactory.memoize(
                new ListenerSetFactory(appContext, executor, 4));
        this.optionsFactory = new OptionsFactory(optionsModule, executorListenerProvider, 1);
        // deviceModule may be null, so it is wrapped with ofNullable instead of being passed
        // directly. The handle is shared by timeoutProvider and by the device vertical opt-out
        // factory.
        InstanceHandle deviceModuleInstance = this.deviceModuleInstance = InstanceHandle.ofNullable(deviceModule);
        // The timeout provider has many consumers: it feeds the response parser, the timeout key,
        // timeout metrics, zero-state, app-info and timeout buffer providers, so those must all be
        // built after this line.
        Provider2 timeoutProvider = this.timeoutProvider = HandleFactory.memoize(
                new TimeoutFactory(this.signalListenerProvider, deviceModuleInstance, 2));
        this.responseParserProvider = HandleFactory.memoize(new ResponseParserFactory(timeoutProvider, taskRunner, 1));
        this.mergeProvider = HandleFactory.memoize(new MergeFactory(this.eventQueueProvider, appComponent.contextProvider, 0));
        Provider2 optionMergerProvider = this.optionMergerProvider = HandleFactory.memoize(
                new OptionMergerFactory(this.browserRenderProvider, uiExecutorProvider, executor));
        // Combines mergeProvider and optionMergerProvider through a different ConfigValueFactory
        // constructor than configValueFactory. The result is one of the five single entries in the
        // router set.
        this.mergedConfigProvider = HandleFactory.memoize(
                new ConfigValueFactory(this.mergeProvider, taskRunner, optionMergerProvider, 1));
        this.featureFlagFactory = new FeatureFlagFactory(featureModule, this.versionAdapterProvider);
        this.serviceBindingFactory = new ServiceBindingFactory(serviceModule, 2);
        // These orchestrator settings sit behind three consumers: settingsAdapterFactory in the
        // router set, the settings data handler in the result set, and orchestratorHandlerFactory.
        Provider2 orchestratorSettingsProvider = this.orchestratorSettingsProvider = HandleFactory.memoize(
                new OrchestratorFactory(settingsProvider, this.requestContextFactory, this.timeProvider, 3));
        this.settingsAdapterFactory = new ProviderAdapterFactory(orchestratorSettingsProvider, taskRunner, 2);
        PackageInfoFactory packageInfoFactory = this.packageInfoFactory = new PackageInfoFactory(this.webPreferencesProvider);
        this.packageBundleProvider = HandleFactory.memoize(
                new BundleFactory(this.webPreferencesProvider, packageInfoFactory, 1));
        this.bufferPolicyProvider = HandleFactory.memoize(
                new BufferPolicyFactory(this.signalGeneratorProvider, this.webPreferencesProvider, 3));
        // The consent flag factory stays local. Its listener set becomes the only addAll entry of
        // the large signal set built below.
        ConsentFlagFactory consentFlagFactory = new ConsentFlagFactory(taskRunner, 6);
        this.consentListenerFactory = new ListenerSetFactory(consentFlagFactory, configProvider, 3);
        this.backgroundTaskFactory = new BackgroundTaskFactory(this.requestContextFactory, this.packageBundleProvider,
                requestGate, 1);
        this.configModuleAdapter = new ConfigModuleAdapter(configModule);
        // The adapter over registryModule is used twice: for the registry loader set built next,
        // and much later for the renderer registry provider.
        RegistryAdapter registryAdapter = this.registryAdapter = new RegistryAdapter(registryModule);
        this.registryLoaderFactory = new LoaderFactory(registryAdapter, 1);
        // One loader set plus the context supplier make up the registry loader set. It is shared
        // by the queue dispatcher, job scheduler and registry cache factories, which all join the
        // signal set.
        ProviderSetBuilder registrySources = HandleSet.builder(1, 1);
        registrySources.addAll(this.registryLoaderFactory);
        registrySources.add(contextSupplier);
        HandleSet registryLoaderSet = this.registryLoaderSet = registrySources.build();
        this.queueDispatcherFactory = new QueueDispatcherFactory(taskRunner, this.configModuleAdapter,
                this.webPreferencesProvider, registryLoaderSet, 1);
        // Block list, then timeout list, then preference reader must be built in this order, since
        // each takes the one before. The timeout list provider is stored through a local and then
        // a separate field assignment, which has the same effect as the chained form used
        // elsewhere. It also feeds the fetch policy, emitter, tracker, observer and event router
        // factories.
        Provider2 blockListProvider = this.blockListProvider = HandleFactory.memoize(
                new BlockListFactory(signalExecutorProvider, executor, this.requestContextFactory, 1));
        Provider2 timeoutListProvider = HandleFactory.memoize(new TimeoutFactory(signalExecutorProvider, blockListProvider, 0));
        this.timeoutListProvider = timeoutListProvider;
        PreferenceReaderFactory preferenceReaderFactory = this.preferenceReaderFactory =
                new PreferenceReaderFactory(timeoutListProvider);
        Provider2 mediationProvider = appComponent.mediationProvider;
        // This and the following unqualified assignments target fields, since no local of these
        // names is declared. Each factory built between here and the signal set becomes one of its
        // entries.
        mediationGatewayFactory = new MediationGatewayFactory(preferenceReaderFactory, mediationProvider, timeoutListProvider,
                this.executorListenerProvider, this.requestContextFactory, this.eventQueueProvider);
        Provider2 permissionSignalProvider = appComponent.permissionSignalProvider;
        Provider2 deviceInfoProvider = appComponent.deviceInfoProvider;
        signalCollectorFactory = new SignalCollectorFactory(permissionSignalProvider, this.requestContextFactory, appContext,
                deviceInfoProvider, 2);
        appInfoFactory = new AppInfoFactory(signalExecutorProvider, this.requestContextFactory, 2);
        jobSchedulerFactory = new JobSchedulerFactory(taskRunner, appContext, this.registryLoaderSet, 0);
        Provider2 storageProvider = appComponent.storageProvider;
        Provider2 packageInfoProvider = appComponent.packageInfoProvider;
        Provider2 locationProvider = appComponent.locationProvider;
        workUnitFactory = new WorkUnitFactory(taskRunner, storageProvider, packageInfoProvider, locationProvider, 2);
        packageParserFactory = new ResponseParserFactory(this.webPreferencesProvider, taskRunner, 3);
        registryCacheFactory = new CacheFactory(this.registryLoaderSet, 1);
        ExperimentFactory experimentFactory = new ExperimentFactory(utilityModule);
        experimentProfileFactory = new DeviceProfileFactory(taskRunner, experimentFactory, 3);
        contextDataHandlerFactory = new DataHandlerFactory(appContext, taskRunner, 3);
        packageKeyFactory = new RequestKeyFactory(this.packageInfoFactory, this.packageBundleProvider, 4);
        deviceVerticalOptOutFactory = new VerticalOptOutFactory(this.deviceModuleInstance, 2);
        clockTaskFactory = new BackgroundTaskFactory(this.requestContextFactory, clock, executor, 0);
        contextMetricsFactory = new MetricsExporterFactory(taskRunner, appContext, 3);
        Provider2 userAgentProvider = appComponent.userAgentProvider;
        Provider2 networkListenerProvider = this.networkListenerProvider = HandleFactory.memoize(
                new NetworkListenerFactory(userAgentProvider, appContext, taskRunner, 0));
        networkTrackerFactory = new TrackerFactory(networkListenerProvider, taskRunner, 1);
        clockListenerFactory = new NetworkListenerFactory(taskRunner, appContext, clock, 1);
        contextBridgeFactory = new BridgeFactory(taskRunner, appContext, 5);
        contextCookieFactory = new CookieSettingFactory(taskRunner, 4);
        Provider2 webViewProvider = appComponent.webViewProvider;
        webViewOrchestratorFactory = new OrchestratorFactory(webViewProvider, taskRunner, appContext, 5);
        lifecycleWatcherFactory = new LifecycleWatcherFactory(taskRunner, 1);
        browserExecutorFactory = new ExecutorGroupFactory(taskRunner, browserProvider, 7);
        deviceHandlerFactory = new HandlerFactory(taskRunner, appComponent.deviceInfoProvider, 2);
        // The wrapped storage flag is shared by the signal aggregator and, later, the content
        // delegate factory used by the RTB hybrid renderer.
        Provider2 storageFlagProvider = this.storageFlagProvider = HandleFactory.memoize(
                new ConsentFlagFactory(appComponent.storageProvider, 5));
        signalAggregatorFactory = new SignalAggregatorFactory(appComponent.configProvider, contextSupplier,
                appComponent.idProvider, this.webPreferencesProvider, this.requestContextFactory, storageFlagProvider,
                appComponent.storageProvider, appComponent.installProvider);
        contextTrackerFactory = new TrackerFactory(taskRunner, appContext, 2);
        // requestModule may be null, like deviceModule. It is wrapped so the request notifier
        // factory receives a handle rather than the raw module.
        InstanceHandle requestModuleInstance = InstanceHandle.ofNullable(requestModule);
        requestNotifierFactory = new RequestNotifierFactory(requestModuleInstance, 2);
        // The factories from here to the endpoint factory are kept only as locals. Their sole use
        // is as entries of the signal set that follows.
        RuleFactory monitorRuleFactory = new RuleFactory(this.monitorProvider, this.timeProvider, 2);
        Provider2 channelProvider = appComponent.channelProvider;
        ChannelFactory channelFactory = new ChannelFactory(channelProvider, this.requestContextFactory, contextSupplier);
        RuleFactory settingsRuleFactory = new RuleFactory(taskRunner, appComponent.settingsProvider, 1);
        Provider2 journalConfigProvider = appComponent.configProvider;
        EventJournalFactory eventJournalFactory = new EventJournalFactory(taskRunner, journalConfigProvider, contextSupplier,
                this.webPreferencesProvider, this.requestContextFactory, appComponent.applicationInstance, 0);
        DeviceProfileFactory deviceProfileFactory = new DeviceProfileFactory(taskRunner, this.requestContextFactory, 2);
        AppContextHandle measurementContext = appComponent.appContext;
        MeasurementFactory measurementFactory = new MeasurementFactory(measurementContext, appComponent.deviceInfoProvider,
                journalConfigProvider, taskRunner, 3);
        KeyFilterFactory keyFilterFactory = new KeyFilterFactory(this.requestContextFactory, appComponent.keyProvider);
        DocumentObserverFactory contextDocumentObserverFactory = new DocumentObserverFactory(measurementContext, 1);
        EndpointFactory endpointFactory = new EndpointFactory(measurementContext, this.requestContextFactory, 1);
        // The signal set holds 38 entries: the consent listener set, added whole, plus 37 single
        // sources. Two of the singles come straight from appComponent: permissionSignalProvider
        // and sdkSignalProvider. Adding or removing a source here also changes the builder's (37,
        // 1) pair.
        ProviderSetBuilder signalSetSources = HandleSet.builder(37, 1);
        signalSetSources.addAll(this.consentListenerFactory);
        signalSetSources.add(this.backgroundTaskFactory);
        signalSetSources.add(this.queueDispatcherFactory);
        signalSetSources.add(mediationGatewayFactory);
        signalSetSources.add(signalCollectorFactory);
        signalSetSources.add(appInfoFactory);
        signalSetSources.add(jobSchedulerFactory);
        signalSetSources.add(workUnitFactory);
        signalSetSources.add(packageParserFactory);
        signalSetSources.add(registryCacheFactory);
        signalSetSources.add(experimentProfileFactory);
        signalSetSources.add(contextDataHandlerFactory);
        signalSetSources.add(packageKeyFactory);
        signalSetSources.add(deviceVerticalOptOutFactory);
        signalSetSources.add(clockTaskFactory);
        signalSetSources.add(contextMetricsFactory);
        signalSetSources.add(networkTrackerFactory);
        signalSetSources.add(clockListenerFactory);
        signalSetSources.add(appComponent.permissionSignalProvider);
        signalSetSources.add(contextBridgeFactory);
        signalSetSources.add(appComponent.sdkSignalProvider);
        signalSetSources.add(contextCookieFactory);
        signalSetSources.add(webViewOrchestratorFactory);
        signalSetSources.add(lifecycleWatcherFactory);
        signalSetSources.add(browserExecutorFactory);
        signalSetSources.add(deviceHandlerFactory);
        signalSetSources.add(signalAggregatorFactory);
        signalSetSources.add(contextTrackerFactory);
        signalSetSources.add(requestNotifierFactory);
        signalSetSources.add(monitorRuleFactory);
        signalSetSources.add(channelFactory);
        signalSetSources.add(settingsRuleFactory);
        signalSetSources.add(eventJournalFactory);
        signalSetSources.add(deviceProfileFactory);
        signalSetSources.add(measurementFactory);
        signalSetSources.add(keyFilterFactory);
        signalSetSources.add(contextDocumentObserverFactory);
        signalSetSources.add(endpointFactory);
        HandleSet signalSet = signalSetSources.build();
        AppContextHandle joinerContext = appComponent.appContext;
        // The signal joiner pairs the whole signal set with the shared loader provider and the
        // application's scheduled executor.
        SignalJoinerFactory signalJoinerFactory = new SignalJoinerFactory(joinerContext, signalSet, this.loaderProvider,
                appComponent.scheduledExecutorProvider);
        RequestGate pipelineGate = appComponent.requestGate;
        // The renderer pipeline takes ten inputs, among them the signal generator, buffer policy
        // and signal joiner. The same pipeline factory instance is passed to NotificationFactory
        // below and later to NativeOrchestratorFactory.
        RendererPipelineFactory rendererPipelineFactory = new RendererPipelineFactory(this.signalGeneratorProvider,
                appComponent.clock, this.packageInfoFactory, this.eventListenerFactory, this.packageBundleProvider,
                this.bufferPolicyProvider, pipelineGate, this.monitorProvider, signalJoinerFactory, this.requestContextFactory);
        NotificationFactory notificationFactory = new NotificationFactory(joinerContext, rendererPipelineFactory,
                this.clockSourceProvider, this.signalCacheFactory, pipelineGate);
        // Notifications are adapted behind the request gate and wrapped. The forwarding provider
        // on the next line and notificationMergeProvider near the end both build on this same
        // provider.
        this.notificationProvider = HandleFactory.memoize(new ProviderAdapterFactory(notificationFactory, pipelineGate, 3));
        forwardingProvider = HandleFactory.memoize(new ForwardingFactory(this.notificationProvider, 1));
        // The router set has five single entries and two whole-set additions (feature flags and
        // service bindings). The forwarding provider is its last single entry. The wrapped router
        // built from it backs interstitialManager() and is passed to the interstitial controller.
        ProviderSetBuilder routerSources = HandleSet.builder(5, 2);
        routerSources.add(this.optionsFactory);
        routerSources.add(this.responseParserProvider);
        routerSources.add(this.mergedConfigProvider);
        routerSources.addAll(this.featureFlagFactory);
        routerSources.addAll(this.serviceBindingFactory);
        routerSources.add(this.settingsAdapterFactory);
        routerSources.add(forwardingProvider);
        HandleSet routerSet = routerSources.build();
        this.routerProvider = HandleFactory.memoize(new RouterFactory(serviceModule, routerSet, 1));
        CompressionFactory compressionFactory = new CompressionFactory(utilityModule);
        settingsFallbackProvider = HandleFactory.memoize(SettingsSources.FALLBACK);
        // The key store gathers nine inputs, including the service event queue, preference reader,
        // compression factory and the settings fallback wrapped just above. It must follow all of
        // them.
        this.keyStoreProvider = HandleFactory.memoize(new KeyStoreFactory(this.serviceEventQueueProvider, appComponent.clock,
                this.preferenceReaderFactory, appComponent.mediationProvider, this.webPreferencesProvider, compressionFactory,
                settingsFallbackProvider, appComponent.signalExecutorProvider, appComponent.userAgentProvider));
        RegistryIndexFactory registryIndexFactory = new RegistryIndexFactory(registryModule);
        BatchQueueFactory batchQueueFactory = new BatchQueueFactory(utilityModule);
        WebServiceFactory webServiceFactory = new WebServiceFactory(serviceModule);
        // Registry index, batch queue and web service factories are shared with the loader
        // validator built later, so they are created once here and reused.
        RecursiveRendererFactory recursiveRendererFactory = new RecursiveRendererFactory(appComponent.applicationInstance,
                registryIndexFactory, batchQueueFactory, webServiceFactory, 1);
        ProviderMapBuilder recursiveSources = ProviderMap.builder(1);
        recursiveSources.put("RecursiveRendererNative", recursiveRendererFactory);
        ProviderMap recursiveRenderers = recursiveSources.build();
        // Wraps this component in a handle, which is passed to RendererContextFactory, the
        // renderer FeatureFlagFactory and FirstPartyRendererFactory.
        InstanceHandle selfInstance = InstanceHandle.of(this);
        Provider2 rendererWebPreferences = this.webPreferencesProvider;
        Provider2 rendererLoaderProvider = appComponent.rendererLoaderProvider;
        RendererContextFactory rendererContextFactory = new RendererContextFactory(rendererWebPreferences, selfInstance,
                rendererLoaderProvider, 1);
        Provider2 signalGeneratorProvider = this.signalGeneratorProvider;
        Provider2 thirdPartyProvider = appComponent.thirdPartyProvider;
        Provider2 notificationProvider = this.notificationProvider;
        Provider2 rendererConfigProvider = appComponent.rendererConfigProvider;
        // Two HybridRendererFactory instances share the signal generator and renderer config. The
        // third-party one adds the application's third-party provider and a renderer context; the
        // RTB one adds the content delegate and renderer flags. They are keyed ThirdPartyRenderer
        // and RtbRendererNative.
        HybridRendererFactory thirdPartyRendererFactory = new HybridRendererFactory(signalGeneratorProvider,
                rendererConfigProvider, thirdPartyProvider, rendererContextFactory);
        ContentDelegateFactory contentDelegateFactory = new ContentDelegateFactory(this.storageFlagProvider);
        FeatureFlagFactory rendererFlagFactory = new FeatureFlagFactory(rendererWebPreferences, selfInstance,
                appComponent.clock);
        HybridRendererFactory rtbRendererFactory = new HybridRendererFactory(signalGeneratorProvider, rendererConfigProvider,
                contentDelegateFactory, rendererFlagFactory);
        ProviderMapBuilder thirdPartySources = ProviderMap.builder(2);
        thirdPartySources.put("ThirdPartyRenderer", thirdPartyRendererFactory);
        thirdPartySources.put("RtbRendererNative", rtbRendererFactory);
        ProviderMap thirdPartyRenderers = thirdPartySources.build();
        // These two providers are wrapped with SingleHandleFactory.memoize instead of
        // HandleFactory.memoize. The block list executor takes serviceBindingProvider, so this
        // line must come first. This ServiceBindingFactory is built from appContext and is a
        // separate object from serviceBindingFactory in the router set.
        serviceBindingProvider = SingleHandleFactory.memoize(new ServiceBindingFactory(appComponent.appContext, 1));
        blockListExecutorProvider = SingleHandleFactory.memoize(
                new BlockListFactory(serviceBindingProvider, appComponent.signalExecutorProvider, taskRunner, 3));
        viewLoaderProvider = HandleFactory.memoize(new ViewLoaderFactory(appComponent.appContext,
                appComponent.configProvider, appComponent.sessionInfo, this.loaderProvider));
        MediaPolicyFactory mediaPolicyFactory = new MediaPolicyFactory(appComponent.webLoader, 0);
        Provider2 keyStoreProvider = this.keyStoreProvider;
        Provider2 routerProvider = this.routerProvider;
        overlayProvider = HandleFactory.memoize(new OverlayFactory(this.webPreferencesProvider,
                appComponent.userAgentProvider, viewLoaderProvider, appComponent.clock, appComponent.requestInfo,
                this.signalListenerProvider, mediaPolicyFactory));
        defaultTaskProvider = HandleFactory.memoize(TaskSources.DEFAULT);
        // The ad size provider needs the overlay and default task providers, which are built just
        // above. The layout factory then reuses the ad size, overlay and default task providers,
        // so all three are shared, not duplicated.
        adSizeProvider = HandleFactory.memoize(new AdSizeFactory(this.requestContextFactory,
                appComponent.rendererLoaderProvider, overlayProvider, this.webPreferencesProvider,
                appComponent.scheduledExecutorProvider, appComponent.uiExecutorProvider, appComponent.networkProvider,
                appComponent.cacheDirProvider, defaultTaskProvider));
        LayoutFactory layoutFactory = new LayoutFactory(this.webPreferencesProvider, blockListExecutorProvider,
                appComponent.userAgentProvider, appComponent.clock, appComponent.requestInfo, this.signalListenerProvider,
                this.requestContextFactory, adSizeProvider, overlayProvider, appComponent.configProvider,
                appComponent.scheduledExecutorProvider, appComponent.uiExecutorProvider, appComponent.networkProvider,
                appComponent.cacheDirProvider, defaultTaskProvider);
        // QueryFactory and BinderFactory take the same layout factory instance. The binder feeds
        // the first-party renderer, which is the single entry under FirstPartyRenderer.
        QueryFactory queryFactory = new QueryFactory(layoutFactory);
        BinderFactory binderFactory = new BinderFactory(layoutFactory, queryFactory);
        FirstPartyRendererFactory firstPartyRendererFactory = new FirstPartyRendererFactory(selfInstance, binderFactory,
                appComponent.firstPartyProvider, defaultTaskProvider);
        ProviderMapBuilder firstPartySources = ProviderMap.builder(1);
        firstPartySources.put("FirstPartyRenderer", firstPartyRendererFactory);
        ProviderMap firstPartyRenderers = firstPartySources.build();
        loaderValidatorProvider = HandleFactory.memoize(new LoaderValidatorFactory(appComponent.applicationInstance,
                batchQueueFactory, webServiceFactory, registryIndexFactory, appComponent.webLoader));
        // The renderer registry joins the recursive, third-party and first-party renderer maps
        // with the loader validator and the registry adapter. The interstitial controller below
        // takes this registry.
        rendererRegistryProvider = HandleFactory.memoize(new RendererRegistryFactory(recursiveRenderers, thirdPartyRenderers,
                firstPartyRenderers, loaderValidatorProvider, this.registryAdapter));
        // routerProvider and keyStoreProvider here are the locals from above, holding the same
        // objects as the fields of those names.
        InterstitialControllerFactory interstitialControllerFactory = new InterstitialControllerFactory(
                appComponent.appContext, this.signalGeneratorProvider, this.serviceEventQueueProvider, routerProvider,
                keyStoreProvider, appComponent.networkProvider, rendererRegistryProvider, appComponent.configProvider,
                this.versionStoreProvider, this.loaderProvider);
        FetchPolicyFactory fetchPolicyFactory = new FetchPolicyFactory(eventModule, this.timeoutListProvider);
        timeoutKeyProvider = HandleFactory.memoize(new RequestKeyFactory(this.timeoutProvider, taskRunner, 3));
        // Fetch policy and timeout key form the queue set behind groupQueueProvider, which is
        // later passed to the native orchestrator.
        ProviderSetBuilder queueSources = HandleSet.builder(2, 0);
        queueSources.add(fetchPolicyFactory);
        queueSources.add(timeoutKeyProvider);
        HandleSet queueSet = queueSources.build();
        groupQueueProvider = HandleFactory.memoize(new GroupQueueFactory(queueSet, 1));
        // An empty handle built from null. It is passed as one argument to
        // NativeOrchestratorFactory.
        InstanceHandle emptyInstance = InstanceHandle.ofNullable(null);
        AppContextHandle webViewContext = appComponent.appContext;
        JavascriptBridgeFactory javascriptBridgeFactory = new JavascriptBridgeFactory(webViewContext);
        HostHandle host = appComponent.host;
        TemplateFactory templateFactory = new TemplateFactory(host);
        Provider2 htmlLoaderProvider = appComponent.rendererLoaderProvider;
        SignalsHandler signalsHandler = SignalsSources.HANDLER;
        ExtensionHandle extension = appComponent.extension;
        Provider2 templateProvider = appComponent.templateProvider;
        ContextSupplier localeSupplier = LocaleSources.INSTANCE;
        Provider2 htmlExecutorProvider = appComponent.executorProvider;
        // One HtmlFactory is shared by the web view factory and the package loader factory. The
        // package loader in turn feeds the single execution factory.
        HtmlFactory htmlFactory = new HtmlFactory(webViewContext, htmlLoaderProvider, extension, templateFactory,
                templateProvider, htmlExecutorProvider);
        WebViewFactory webViewFactory = new WebViewFactory(javascriptBridgeFactory, htmlFactory, htmlExecutorProvider,
                webViewContext, appComponent.clock);
        QueuedPackageFactory queuedPackageFactory = new QueuedPackageFactory(this.webPreferencesProvider);
        PackageLoaderFactory packageLoaderFactory = new PackageLoaderFactory(queuedPackageFactory, htmlFactory);
        ExecutionFactory executionFactory = new ExecutionFactory(webViewContext, this.requestContextFactory,
                packageLoaderFactory, taskRunner, appComponent.configProvider, this.clockSourceProvider, this.loaderProvider,
                0);
        // The execution list has one entry. The presenter factory pairs it with the result-set
        // factory built below.
        ProviderListBuilder executionSources = ProviderList.builder();
        executionSources.add(executionFactory);
        ProviderList executionList = executionSources.build();
        EmitterFactory emitterFactory = new EmitterFactory(eventModule, this.timeoutListProvider, 1);
        timeoutMetricsProvider = HandleFactory.memoize(new MetricsExporterFactory(this.timeoutProvider, taskRunner, 1));
        httpPolicyProvider = HandleFactory.memoize(new HttpPolicyFactory(appComponent.appContext,
                this.requestContextFactory, appComponent.clock, appComponent.requestGate, appComponent.packageInfoProvider,
                appComponent.executorProvider));
        eventBridgeProvider = HandleFactory.memoize(new BridgeFactory(bridgeEventModule, httpPolicyProvider));
        jsonAdapterProvider = HandleFactory.memoize(new JsonAdapterFactory(this.mergeProvider, taskRunner,
                this.optionMergerProvider, 1));
        RemoteConfigFactory remoteConfigFactory = new RemoteConfigFactory(featureModule, this.versionAdapterProvider);
        KeepAliveFactory keepAliveFactory = new KeepAliveFactory(serviceModule, 1);
        DataHandlerFactory settingsDataHandlerFactory = new DataHandlerFactory(this.orchestratorSettingsProvider,
                taskRunner, 2);
        MraidFactory mraidFactory = new MraidFactory(appComponent.appContext, appComponent.webViewProvider);
        mraidMetricsProvider = HandleFactory.memoize(new MetricsExporterFactory(mraidFactory, taskRunner, 2));
        // The result set has six single entries and two whole-set additions, the remote config and
        // keep-alive factories. ResultSetFactory wraps the set for the presenter.
        ProviderSetBuilder resultSources = HandleSet.builder(6, 2);
        resultSources.add(emitterFactory);
        resultSources.add(timeoutMetricsProvider);
        resultSources.add(eventBridgeProvider);
        resultSources.add(jsonAdapterProvider);
        resultSources.addAll(remoteConfigFactory);
        resultSources.addAll(keepAliveFactory);
        resultSources.add(settingsDataHandlerFactory);
        resultSources.add(mraidMetricsProvider);
        HandleSet resultSet = resultSources.build();
        ResultSetFactory resultSetFactory = new ResultSetFactory(resultSet);
        PresenterFactory presenterFactory = new PresenterFactory(executionList, resultSetFactory);
        AppContextHandle assetContext = appComponent.appContext;
        Provider2 assetConfigProvider = appComponent.configProvider;
        // Two asset chains are built here. Video feeds image, which feeds native assets together
        // with the signal generator. Text and quality feed the composite asset, which feeds
        // rendering.
        VideoFactory videoFactory = new VideoFactory(assetContext, assetConfigProvider);
        ImageFactory imageFactory = new ImageFactory(videoFactory);
        Provider2 assetGeneratorProvider = this.signalGeneratorProvider;
        NativeAssetFactory nativeAssetFactory = new NativeAssetFactory(imageFactory, assetGeneratorProvider);
        TextFactory textFactory = new TextFactory(assetContext, assetConfigProvider);
        OverlayHandle overlay = appComponent.overlay;
        PlayerHandle player = appComponent.player;
        QualityFactory qualityFactory = new QualityFactory(assetContext, overlay, player, localeSupplier, templateFactory,
                taskRunner, signalsHandler, 1);
        CompositeAssetFactory compositeAssetFactory = new CompositeAssetFactory(textFactory, qualityFactory);
        RenderingFactory renderingFactory = new RenderingFactory(compositeAssetFactory, assetGeneratorProvider,
                this.requestContextFactory, appComponent.clock, appComponent.executorProvider, this.loaderProvider,
                assetContext);
        // The native orchestrator is built near the end because it takes thirteen inputs from
        // across the graph, including the settings registry, interstitial controller, group queue,
        // web view, pipeline, presenter and both asset factories. adManager() reads this provider.
        nativeOrchestratorProvider = HandleFactory.memoize(new NativeOrchestratorFactory(this.adLoadCoordinatorFactory,
                this.requestContextFactory, assetGeneratorProvider, this.settingHandlerRegistry,
                interstitialControllerFactory, groupQueueProvider, emptyInstance, webViewFactory, rendererPipelineFactory,
                presenterFactory, this.versionStoreProvider, nativeAssetFactory, renderingFactory));
        // Nothing else in this class reads the fields assigned from here to the end of the
        // constructor. They are reachable only as public fields.
        Provider2 versionAdapter = this.versionAdapterProvider;
        optionMergerFactory = new OptionMergerFactory(featureModule, versionAdapter, 1);
        timestampFactory = new TimestampFactory(serviceModule, 0);
        Provider2 timeoutList = this.timeoutListProvider;
        eventTrackerFactory = new TrackerFactory(eventModule, timeoutList);
        defaultsFactory = new DefaultsFactory(versionAdapter);
        documentObserverFactory = new DocumentObserverFactory(serviceModule, 3);
        outputObserverFactory = new OutputObserverFactory(eventModule, timeoutList, 0);
        zeroStateProvider = HandleFactory.memoize(new ZeroStateFactory(this.timeoutProvider));
        workOrderFactory = new WorkOrderFactory(featureModule, this.versionAdapterProvider, taskRunner, 1);
        serviceCookieFactory = new CookieSettingFactory(serviceModule, 5);
        policyObserverFactory = new PolicyObserverFactory(eventModule, this.timeoutListProvider, 0);
        appInfoProvider = HandleFactory.memoize(new AppInfoFactory(this.timeoutProvider, taskRunner, 1));
        jsonAdapterFactory = new JsonAdapterFactory(featureModule, this.versionAdapterProvider);
        webQueryFactory = new WebQueryFactory(serviceModule, 3);
        jobRunnerFactory = new JobRunnerFactory(serviceModule, 4);
        sessionInfoFactory = new SessionInfoFactory(serviceModule, 1);
        requestRecorderFactory = new RequestRecorderFactory(serviceModule, 1);
        eventRouterProvider = HandleFactory.memoize(new RouterFactory(eventModule, this.timeoutListProvider, 0));
        timeoutBufferProvider = HandleFactory.memoize(new BufferPolicyFactory(this.timeoutProvider, taskRunner, 2));
        networkMergeProvider = HandleFactory.memoize(new NetworkMergeFactory(this.mergeProvider, this.optionMergerProvider));
        formatFlagFactory = new FormatFlagFactory(this.versionAdapterProvider);
        interstitialLoaderFactory = new InterstitialLoaderFactory(serviceModule, 1);
        usageStatsFactory = new UsageStatsFactory(serviceModule, 0);
        // notificationProvider here is the local declared above, which holds the same object as
        // the final field.
        notificationMergeProvider = HandleFactory.memoize(new MergeFactory(notificationProvider, taskRunner, 1));
        ExperimentConfigFactory experimentConfigFactory = new ExperimentConfigFactory(featureModule,
                this.versionAdapterProvider);
        VersionStoreFactory serviceVersionStoreFactory = new VersionStoreFactory(serviceModule, 0);
        // The experiment set is built only from whole-set additions: the experiment config and the
        // service version store. The builder's (0, 2) pair matches that.
        ProviderSetBuilder experimentSources = HandleSet.builder(0, 2);
        experimentSources.addAll(experimentConfigFactory);
        experimentSources.addAll(serviceVersionStoreFactory);
        HandleSet experimentSet = experimentSources.build();
        experimentJobRunnerProvider = HandleFactory.memoize(new JobRunnerFactory(experimentSet, 1));
        serviceCacheFactory = new CacheFactory(serviceModule, 3);
        statsFactory = new StatsFactory();
        widgetGatewayFactory = new WidgetGatewayFactory(serviceModule, 2);
        extrasSourceFactory = new ExtrasSourceFactory(serviceModule);
        displaySettingsFactory = new DisplaySettingsFactory(serviceModule, 1);
        orchestratorHandlerFactory = new HandlerFactory(this.orchestratorSettingsProvider, taskRunner, 0);
        requestInfoFactory = new RequestInfoFactory(serviceModule, 1);
        AttributionFactory attributionFactory = new AttributionFactory(serviceModule, 1);
        ProviderSetBuilder attributionSources = HandleSet.builder(0, 1);
        attributionSources.addAll(attributionFactory);
        HandleSet attributionSet = attributionSources.build();
        // This is the last assignment. Once the constructor returns, every final field declared
        // above has been set exactly once.
        this.attributionRunnerProvider = HandleFactory.memoize(new JobRunnerFactory(attributionSet, 0));
    }

    /**
     * Reads the wrapped native orchestrator and casts the result to AdManager. If the provider
     * yielded an object of another type, the cast would throw ClassCastException.
     */
    @Override
    public final AdManager adManager() {
        return (AdManager) nativeOrchestratorProvider.get();
    }

    /**
     * Creates a new AdSessionComponent on every call. It receives appComponent and this component
     * through the self field, plus the three modules passed in.
     */
    @Override
    public final AdSessionComponent newSessionComponent(SessionModule sessionModule, AdModule adModule, LoadModule loadModule) {
        return new AdSessionComponent(appComponent, self, sessionModule, adModule, loadModule);
    }

    /**
     * Returns the router provider's result cast to InterstitialManager. It reads the same wrapped
     * router that the interstitial controller factory received in the constructor.
     */
    @Override
    public final InterstitialManager interstitialManager() {
        return (InterstitialManager) routerProvider.get();
    }

    /**
     * Like newSessionComponent, this builds a fresh PreloadComponent on every call. It shares
     * appComponent and this component, and adds the preload module in place of a load module.
     */
    @Override
    public final PreloadComponent newPreloadComponent(SessionModule sessionModule, AdModule adModule, PreloadModule preloadModule) {
        return new PreloadComponent(appComponent, self, sessionModule, adModule, preloadModule);
    }
}
