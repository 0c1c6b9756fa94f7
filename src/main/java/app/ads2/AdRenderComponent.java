/*
 * Builds, in one constructor, a graph of provider and factory objects from an AppConfig and a set
 * of modules, then hands out request, banner, settings and tracker objects through four overrides.
 * Config sources and modules feed low-level nodes (signal sources, device info, request config,
 * settings, connection, storage), which are grouped into HandleSet sets and ProviderMap maps.
 * Those groups feed a signal gatherer, a request builder, a service listener set, a keyed renderer
 * map and finally a banner component handle. Construction order is load-bearing: every node is
 * built only after the fields and locals it takes have been assigned.
 */
package app.ads2;

/** Wires the providers and factories that build ad requests and banner renderers. */
public final class AdRenderComponent extends AdLoaderFactory {
  /**
   * Captured at field initialization, before the constructor body runs, and passed as the parent
   * component to each AdRequestComponent and AdRequestSubcomponent built by the create methods.
   */
  public final AdRenderComponent self = this;
  /**
   * Kept as a field because the create methods pass it to every subcomponent; the other module
   * parameters are used only inside the constructor, except the three modules stored next to it.
   */
  public final AppConfig config;
  public final RequestModule requestModule;
  public final ServiceModule serviceModule;
  public final EventModule eventModule;
  /**
   * Each non-final field from here through responseParserFactory is assigned exactly once in the
   * constructor. Later steps read several of them back through the field, so a field must be
   * assigned before any step that reads it.
   */
  public Provider2 signalSourceProvider;
  public ActivitySignalFactory activitySignalFactory;
  public ContextInfoFactory contextInfoFactory;
  public Provider2 configDefaultsProvider;
  public Provider2 deviceInfoProvider;
  public InstanceProvider optionsInstance;
  public Provider2 adapterProvider;
  public Provider2 queueProvider;
  public ServiceExecutorFactory serviceExecutorFactory;
  public Provider2 timeProvider;
  public Provider2 requestConfigProvider;
  public Provider2 configReaderProvider;
  public Provider2 wrappedConfigProvider;
  public Provider2 settingsProvider;
  public Provider2 signalOptionsProvider;
  public Provider2 requestInfoProvider;
  public ViewSignalFactory viewSignalFactory;
  public RequestSignalFactory requestSignalFactory;
  public Provider2 cacheProvider;
  public RequestInfoFactory requestInfoFactory;
  public Provider2 defaultSignalsProvider;
  public Provider2 rendererDefaultsProvider;
  public Provider2 signalCollectorProvider;
  public Provider2 signalAggregatorProvider;
  public Provider2 localeSourceProvider;
  public Provider2 aggregatedCacheProvider;
  public SignalOptionsFactory signalOptionsFactory;
  public Provider2 layoutDefaultsProvider;
  public BrowserSignalFactory browserSignalFactory;
  public Provider2 asyncBrowserSignalProvider;
  public Provider2 signalGathererProvider;
  public Provider2 connectionProvider;
  public NetworkInfoFactory networkInfoFactory;
  public Provider2 networkCollectorProvider;
  public Provider2 networkSignalProvider;
  public SignalSourceFactory packageSignalFactory;
  public ValueSignalFactory valueSignalFactory;
  public DeviceInfoFactory deviceInfoFactory;
  public HandleSet versionSet;
  public AppInfoFactory appInfoFactory;
  public Provider2 storageProvider;
  public Provider2 adapterStorageProvider;
  public StorageReaderFactory storageReaderFactory;
  public SdkInfoFactory sdkInfoFactory;
  public MemoryInfoFactory memoryInfoFactory;
  public DisplayFactory displayFactory;
  public LocationFactory locationFactory;
  public VolumeFactory volumeFactory;
  public QueueFactory connectionQueueFactory;
  public BatteryFactory batteryFactory;
  public ParentalFactory parentalFactory;
  public InputFactory inputFactory;
  public NetworkStateFactory networkStateFactory;
  public ConsentFactory consentFactory;
  public TelephonyFactory telephonyFactory;
  public AudioFactory audioFactory;
  public Provider2 wifiProvider;
  public PlatformFactory wifiPlatformFactory;
  public WifiFactory wifiFactory;
  public ThemeFactory themeFactory;
  public AttributionFactory attributionFactory;
  public CacheFactory themeCacheFactory;
  public DebugFactory debugFactory;
  public SessionFactory sessionFactory;
  public AsyncSignalFactory displaySignalFactory;
  public Provider2 packageInfoProvider;
  public AdIdentifierFactory adIdentifierFactory;
  public PlatformFactory platformFactory;
  public OptionsFactory optionsFactory;
  public FeatureFactory featureFactory;
  public LimitFactory limitFactory;
  public FeatureFactory flagFeatureFactory;
  public PreferenceFactory preferenceFactory;
  public ParentalFactory executorParentalFactory;
  public AccountFactory accountFactory;
  public BuildInfoFactory buildInfoFactory;
  public TimezoneFactory timezoneFactory;
  public OrientationFactory orientationFactory;
  public HandleSet signalFactorySet;
  public Provider2 traceProvider;
  public RequestBuilderFactory requestBuilderFactory;
  public Provider2 browserTaskProvider;
  public Provider2 taskProvider;
  public Provider2 serviceFactoryProvider;
  public ResponseParserFactory responseParserFactory;
  /**
   * From here on the fields are final, so Java requires the constructor to assign every one of
   * them before it returns.
   */
  public final Provider2 contentUrlSettingProvider;
  public final Provider2 reporterProvider;
  public final Provider2 uploadConfigProvider;
  public final Provider2 uploadSignalsProvider;
  public final Provider2 adRequestTaskProvider;
  public final Provider2 bannerCacheProvider;
  public final CallbackFactory callbackFactory;
  public final Provider2 bannerLoaderProvider;
  public final Provider2 firstPartyRendererProvider;
  public final Provider2 gestureProvider;
  public final Provider2 rendererOptionsProvider;
  public final Provider2 networkStateProvider;
  public final Provider2 clickListenersProvider;
  public final Provider2 audioProvider;
  public final Provider2 videoProvider;
  public final Provider2 themeProvider;
  public final Provider2 adEventProvider;
  public final Provider2 mediaAudioProvider;
  public final Provider2 callbackListenerProvider;
  public final Provider2 macFactoryProvider;
  public final SettingsFactory settingsFactory;
  public final AdLoadListenerFactory adLoadListenerFactory;
  public final PlatformFactory listenerPlatformFactory;
  public final AdLifecycleFactory adLifecycleFactory;
  public final TimezoneFactory requestTimezoneFactory;
  public final AdOpenListenerFactory adOpenListenerFactory;
  public final Provider2 adClickProvider;
  public final AdMetadataFactory adMetadataFactory;
  public final AttributionFactory requestAttributionFactory;
  public final AdCloseListenerFactory adCloseListenerFactory;
  public final Provider2 displayProvider;
  public final AdEventFactory adEventFactory;
  public final AdRevenueFactory adRevenueFactory;
  public final AdListenerSetFactory adListenerSetFactory;
  public final LoggerFactory loggerFactory;
  public final AdResponseFactory adResponseFactory;
  public final Provider2 openListenerSetProvider;
  public final Provider2 adapterNetworkProvider;
  public final Provider2 adConfigProvider;
  public final Provider2 browserConfigProvider;
  public final AdFailureFactory adFailureFactory;
  public final Provider2 swipeListenersProvider;
  public final BatteryFactory requestBatteryFactory;
  public final AdVisibilityFactory adVisibilityFactory;
  public final AdImpressionFactory adImpressionFactory;
  public final AdEventForwarderFactory adEventForwarderFactory;
  public final AdStateFactory adStateFactory;
  public final AdPaidFactory adPaidFactory;
  public final AdSwipeListenerFactory adSwipeListenerFactory;
  public final AdAppEventFactory adAppEventFactory;
  public final AdDisposeFactory adDisposeFactory;
  public final AsyncSignalFactory cacheSignalFactory;
  public final AdEventReporterFactory adEventReporterFactory;
  public final Provider2 expandListenersProvider;
  public final AnalyticsFactory analyticsFactory;
  public final PackageInfoFactory requestPackageFactory;

  /**
   * Two ListenerModule parameters arrive: listenerModule feeds click, impression, open, close and
   * platform listeners, while themeListenerModule is used only for the theme provider.
   * optionsModule and settingsModule are wrapped with InstanceProvider.ofNullable, unlike the
   * component itself, which is wrapped with InstanceProvider.of.
   */
  public AdRenderComponent(
      AppConfig config,
      ValueHolder valueHolder,
      EventModule eventModule,
      ListenerModule listenerModule,
      ActivityModule activityModule,
      ListenerModule themeListenerModule,
      ViewModule viewModule,
      RequestModule requestModule,
      ServiceModule serviceModule,
      RendererModule rendererModule,
      CallbackModule callbackModule,
      OptionsModule optionsModule,
      SettingsModule settingsModule) {
    this.config = config;
    this.requestModule = requestModule;
    this.serviceModule = serviceModule;
    this.eventModule = eventModule;
    // The application context and clock are pulled from config once here and reused by many
    // factories below; the local context is the same config.appContext value under a second name.
    AppContextHolder appContext = config.appContext;
    ClockHolder clock = config.clock;
    // The assignment sets the field and the local in one expression; the same handle is read back
    // later through the field for the SDK info factory.
    Provider2 signalSource = this.signalSourceProvider = HandleFactory.of(new SignalSourceFactory(appContext, clock, 4));
    // SignalSourceFactory and many other classes here are constructed several times with different
    // argument lists, so each construction is a separate node in the graph and must not be merged
    // with another of the same class.
    this.activitySignalFactory = new ActivitySignalFactory(activityModule, signalSource, 1);
    AppContextHolder context = config.appContext;
    this.contextInfoFactory = new ContextInfoFactory(context);
    // This one defaults handle is shared by device info, the wrapped config, the feature factory
    // and the request builder, all of which read it back through the field.
    Provider2 configDefaults = this.configDefaultsProvider = HandleFactory.of(ConfigDefaults.INSTANCE);
    ContextInfoFactory contextInfo = this.contextInfoFactory;
    ExecutorHolder executor = config.executor;
    TimeoutSource timeouts = TimeoutSources.DEFAULT;
    // Depends on contextInfoFactory and the config defaults handle, so it must stay after both
    // assignments.
    this.deviceInfoProvider = HandleFactory.of(new DeviceInfoFactory(context, contextInfo, executor, timeouts, configDefaults, 0));
    // Kept as a field because the consent factory reads the same wrapped options module later on.
    InstanceProvider options = this.optionsInstance = InstanceProvider.ofNullable(optionsModule);
    Provider2 deviceInfo = this.deviceInfoProvider;
    // Device info and the wrapped options feed this adapter handle, which is later reused for the
    // queue, network state, audio, ad click, display and adapter network providers.
    Provider2 adapter = this.adapterProvider = HandleFactory.of(new AdapterFactory(deviceInfo, options, 2));
    // The single background scheduler passed to most factories in this constructor.
    BackgroundScheduler scheduler = Schedulers.BACKGROUND;
    this.queueProvider = HandleFactory.of(new QueueFactory(adapter, scheduler, 1));
    // One ServiceExecutorFactory over serviceModule; every executor local below, such as
    // cacheExecutor, sdkExecutor or mraidExecutor, is an alias of this same object.
    this.serviceExecutorFactory = new ServiceExecutorFactory(serviceModule);
    Provider2 timeSource = this.timeProvider = HandleFactory.of(CommonProviders.TIME);
    Provider2 version = config.versionProvider;
    ServiceExecutorFactory serviceExecutor = this.serviceExecutorFactory;
    VersionSource versionSource = VersionSources.INSTANCE;
    // Request config combines the version provider, the clock, the shared service executor, the
    // time handle and the version source. It feeds the config reader, the signal aggregator, the
    // SDK info factory and the response parser.
    Provider2 requestConfig = this.requestConfigProvider = HandleFactory.of(new RequestConfigFactory(version, clock, serviceExecutor, timeSource, versionSource));
    Provider2 versionForReader = config.versionProvider;
    // A second read of config.versionProvider, the same source passed to the request config above.
    this.configReaderProvider = HandleFactory.of(new ConfigReaderFactory(requestConfig, versionForReader, 0));
    Provider2 defaults = this.configDefaultsProvider;
    // Settings are built in a chain: config defaults are wrapped first, and the wrapped handle is
    // then combined with config storage and the clock.
    Provider2 wrappedConfig = this.wrappedConfigProvider = HandleFactory.of(new ProviderWrapperFactory(defaults, 1));
    Provider2 storage = config.storageProvider;
    Provider2 settings = this.settingsProvider = HandleFactory.of(new SettingsFactory(wrappedConfig, storage, clock));
    Provider2 configReader = this.configReaderProvider;
    // Joins the config reader, the scheduler and settings; it later becomes one of the five single
    // entries of the service set.
    this.signalOptionsProvider = HandleFactory.of(new SignalOptionsFactory(configReader, scheduler, settings, 1));
    InstanceProvider contextInstance = config.contextInstance;
    Provider2 packageName = config.packageNameProvider;
    // Built from the package name and the context instance; this handle is read back by the view
    // signals, signal options, settings, lifecycle, metadata, event, swipe and state factories.
    Provider2 requestInfo = this.requestInfoProvider = HandleFactory.of(new RequestInfoFactory(packageName, contextInstance, 1));
    // View and request signal factories become the two collection entries of the service set
    // assembled later.
    viewSignalFactory = new ViewSignalFactory(viewModule, requestInfo);
    requestSignalFactory = new RequestSignalFactory(requestModule, 2);
    ServiceExecutorFactory cacheExecutor = this.serviceExecutorFactory;
    Provider2 cacheTime = this.timeProvider;
    Provider2 flags = config.flagsProvider;
    // Cache built from config flags, the shared executor and the time handle; it is reused for the
    // input listener and the cache signal factory.
    Provider2 cache = this.cacheProvider = HandleFactory.of(new CacheFactory(flags, cacheExecutor, cacheTime, 3));
    // A separate field from requestInfoProvider, even though both use RequestInfoFactory; this one
    // wraps the cache and the scheduler.
    this.requestInfoFactory = new RequestInfoFactory(cache, scheduler, 2);
    defaultSignalsProvider = HandleFactory.of(DefaultSignals.SIGNALS);
    this.rendererDefaultsProvider = HandleFactory.of(RendererDefaults.Holder.INSTANCE);
    // Every ProviderMap here is sized with the exact number of put calls that follow: two stage
    // entries here, then one measurement entry, eight setting entries and seven renderer entries.
    ProviderMapBuilder stageMapBuilder = ProviderMap.builder(2);
    // Keys are AdPipelineStage values, not strings, so the signal map reaches its defaults by
    // stage.
    stageMapBuilder.put(AdPipelineStage.SIGNALS, defaultSignalsProvider);
    stageMapBuilder.put(AdPipelineStage.RENDERER, this.rendererDefaultsProvider);
    ProviderMap stageMap = stageMapBuilder.build();
    Provider2 deviceInfoForMap = this.deviceInfoProvider;
    // Combines device info with the stage map; the result feeds the signal collector, which is the
    // first collection entry of the signal set.
    SignalMapFactory signalMap = new SignalMapFactory(deviceInfoForMap, stageMap);
    this.signalCollectorProvider = HandleFactory.of(new SignalCollectorFactory(scheduler, signalMap, 0));
    // HandleSet.builder takes two counts. The first is the number of addProvider calls that
    // follow and the second is the number of addCollectionProvider calls. Here they are 2 and 0.
    // Every set in this constructor keeps both counts equal to its calls, so adding or removing an
    // entry means updating the matching count.
    ProviderSetBuilder baseSignalsBuilder = HandleSet.builder(2, 0);
    // The first of the two single entries the builder above was sized for.
    baseSignalsBuilder.addProvider(BaseSignals.DEVICE);
    baseSignalsBuilder.addProvider(CommonProviders.SIGNAL);
    HandleSet baseSignals = baseSignalsBuilder.build();
    Provider2 requestConfigForAggregator = this.requestConfigProvider;
    Provider2 preferences = config.preferencesProvider;
    // Aggregates signals from request config, the base signal set and config preferences.
    this.signalAggregatorProvider = HandleFactory.of(new SignalAggregatorFactory(requestConfigForAggregator, baseSignals, preferences, 0));
    ProviderSetBuilder localeSignalsBuilder = HandleSet.builder(1, 0);
    localeSignalsBuilder.addProvider(LocaleSignals.INSTANCE);
    HandleSet localeSignals = localeSignalsBuilder.build();
    Provider2 wrappedConfigForLocale = this.wrappedConfigProvider;
    // The locale signal set is combined with the wrapped config, and the resulting handle is
    // combined with the aggregator in the cache below.
    Provider2 localeSource = this.localeSourceProvider = HandleFactory.of(new SignalSourceFactory(localeSignals, wrappedConfigForLocale, 2));
    Provider2 signalAggregator = this.signalAggregatorProvider;
    aggregatedCacheProvider = HandleFactory.of(new CacheFactory(signalAggregator, scheduler, localeSource, 2));
    Provider2 requestInfoForOptions = this.requestInfoProvider;
    // The field holds a SignalOptionsFactory built from viewModule and request info, separate from
    // signalOptionsProvider, which uses the same class with different arguments.
    signalOptionsFactory = new SignalOptionsFactory(viewModule, requestInfoForOptions);
    Provider2 layoutDefaults = this.layoutDefaultsProvider = HandleFactory.of(LayoutDefaults.Holder.INSTANCE);
    // Browser signals are built in a chain: browser info from the context, then browser signal
    // with the browser provider, session with time, request with layout defaults, and finally an
    // async signal on the scheduler.
    BrowserInfoFactory browserInfo = new BrowserInfoFactory(context);
    Provider2 browser = config.browserProvider;
    BrowserSignalFactory browserSignal = this.browserSignalFactory = new BrowserSignalFactory(browserInfo, browser);
    TimeHolder time = config.time;
    BrowserSessionFactory browserSession = new BrowserSessionFactory(browserSignal, time);
    BrowserRequestFactory browserRequest = new BrowserRequestFactory(layoutDefaults, browserSession);
    asyncBrowserSignalProvider = HandleFactory.of(new AsyncSignalFactory(browserRequest, scheduler, 1));
    // Two collection entries (signal collector, signal options factory) and two single entries
    // (aggregated cache, async browser signal), matching the counts passed to the builder.
    ProviderSetBuilder signalSetBuilder = HandleSet.builder(2, 2);
    signalSetBuilder.addCollectionProvider(this.signalCollectorProvider);
    signalSetBuilder.addProvider(aggregatedCacheProvider);
    signalSetBuilder.addCollectionProvider(signalOptionsFactory);
    signalSetBuilder.addProvider(asyncBrowserSignalProvider);
    HandleSet signalSet = signalSetBuilder.build();
    SignalSetFactory signalSetFactory = new SignalSetFactory(signalSet);
    Provider2 logger = config.logProvider;
    // The signal gatherer wraps the signal set with the scheduler and logger. Network signals, the
    // request builder, the RTB, third-party, custom, HTML and MRAID renderers, the banner request
    // and the banner component all read it.
    this.signalGathererProvider = HandleFactory.of(new SignalGathererFactory(scheduler, logger, signalSetFactory, 1));
    // Connection is created before the field is set and assigned right after. It is the most
    // widely shared handle, reused for network info, app info, the queue, identifiers, banners,
    // renderers and impressions.
    Provider2 connection = HandleFactory.of(new ConnectionFactory(serviceModule, context, 0));
    this.connectionProvider = connection;
    NetworkInfoFactory networkInfo = this.networkInfoFactory = new NetworkInfoFactory(connection);
    // SignalCollectorFactory is reused here with connection and network info instead of the
    // scheduler and signal map used above.
    this.networkCollectorProvider = HandleFactory.of(new SignalCollectorFactory(connection, networkInfo, 1));
    Provider2 signalGatherer = this.signalGathererProvider;
    Provider2 connectionForNetwork = this.connectionProvider;
    this.networkSignalProvider = HandleFactory.of(new NetworkSignalFactory(signalGatherer, connectionForNetwork, 3));
    // This package info factory is built locally and feeds only packageSignalFactory, which
    // becomes the sole collection entry of the signal factory set.
    PackageInfoFactory packageInfo = new PackageInfoFactory(scheduler, 6);
    packageSignalFactory = new SignalSourceFactory(packageInfo, logger, 3);
    ValueSignalFactory valueSignal = this.valueSignalFactory = new ValueSignalFactory(valueHolder);
    Provider2 connectivity = config.connectivityProvider;
    ServiceExecutorFactory deviceExecutor = this.serviceExecutorFactory;
    // A second DeviceInfoFactory, separate from deviceInfoProvider, built from connectivity, the
    // scheduler, the context, the executor and value signals; this one goes into the signal
    // factory set.
    this.deviceInfoFactory = new DeviceInfoFactory(connectivity, scheduler, context, deviceExecutor, valueSignal, 1);
    ProviderSetBuilder versionSetBuilder = HandleSet.builder(1, 0);
    versionSetBuilder.addProvider(versionSource);
    // A set holding only the version source, shared by app info, location and battery.
    HandleSet versions = this.versionSet = versionSetBuilder.build();
    ValueSignalFactory valueSignalForApp = this.valueSignalFactory;
    Provider2 connectionForApp = this.connectionProvider;
    appInfoFactory = new AppInfoFactory(scheduler, valueSignalForApp, connectionForApp, versions, 1);
    ServiceExecutorFactory storageExecutor = this.serviceExecutorFactory;
    // Storage is built from preferences, the clock and the executor; the adapter storage below
    // wraps both preferences and this storage handle.
    Provider2 storageSource = storageProvider = HandleFactory.of(new StorageFactory(preferences, clock, storageExecutor, 1));
    Provider2 adapterStorage = HandleFactory.of(new AdapterFactory(preferences, storageSource, 0));
    // The adapter storage is reused by the click, impression, platform, open, close and
    // open-listener-set factories.
    this.adapterStorageProvider = adapterStorage;
    StorageReaderFactory storageReader = this.storageReaderFactory = new StorageReaderFactory(adapterStorage);
    Provider2 sdkInfo = config.sdkInfoProvider;
    Provider2 signalSourceForSdk = this.signalSourceProvider;
    ServiceExecutorFactory sdkExecutor = this.serviceExecutorFactory;
    Provider2 requestConfigForSdk = this.requestConfigProvider;
    // Joins the storage reader, config SDK info, adapter storage, the signal source, the executor
    // and request config, so all of these must already be assigned.
    this.sdkInfoFactory = new SdkInfoFactory(storageReader, sdkInfo, adapterStorage, signalSourceForSdk, sdkExecutor, requestConfigForSdk);
    Provider2 memory = config.memoryProvider;
    Provider2 display = config.displayProvider;
    this.memoryInfoFactory = new MemoryInfoFactory(memory, sdkExecutor, context, display, 2);
    this.displayFactory = new DisplayFactory(preferences, sdkExecutor, 2);
    // The same set as versions, read back through the field; the battery factory reuses this
    // local.
    HandleSet versionsForLocation = this.versionSet;
    this.locationFactory = new LocationFactory(scheduler, context, versionsForLocation, 0);
    Provider2 audio = config.audioProvider;
    Provider2 volume = config.volumeProvider;
    Provider2 input = config.inputProvider;
    this.volumeFactory = new VolumeFactory(scheduler, audio, volume, input, 2);
    Provider2 connectionForQueue = this.connectionProvider;
    this.connectionQueueFactory = new QueueFactory(connectionForQueue, scheduler, 3);
    this.batteryFactory = new BatteryFactory(versionsForLocation, 1);
    // Service checks wrap serviceModule directly instead of going through the shared service
    // executor.
    ServiceCheckFactory services = new ServiceCheckFactory(serviceModule);
    this.parentalFactory = new ParentalFactory(scheduler, services, 3);
    this.inputFactory = new InputFactory(context, scheduler, 3);
    NetworkInfoFactory networkInfoForState = this.networkInfoFactory;
    Provider2 networkCollector = this.networkCollectorProvider;
    this.networkStateFactory = new NetworkStateFactory(networkInfoForState, networkCollector, 4);
    InstanceProvider optionsForConsent = this.optionsInstance;
    this.consentFactory = new ConsentFactory(optionsForConsent, 2);
    this.telephonyFactory = new TelephonyFactory(sdkExecutor, executor, clock, 0);
    this.audioFactory = new AudioFactory(scheduler, context, 3);
    Provider2 wifi = config.wifiProvider;
    // The wifi handle feeds the wifi platform factory; the WifiFactory field built next is a
    // separate instance with a different argument list.
    Provider2 wifiSource = this.wifiProvider = HandleFactory.of(new WifiFactory(wifi, context, scheduler, 0));
    this.wifiPlatformFactory = new PlatformFactory(wifiSource, scheduler, 1);
    this.wifiFactory = new WifiFactory(scheduler, context, executor, 1);
    this.themeFactory = new ThemeFactory(scheduler, context, 5);
    attributionFactory = new AttributionFactory(scheduler, 4);
    Provider2 theme = config.themeProvider;
    themeCacheFactory = new CacheFactory(theme, scheduler, context, 5);
    debugFactory = new DebugFactory(scheduler, 1);
    Provider2 session = config.sessionProvider;
    sessionFactory = new SessionFactory(scheduler, session, 7);
    Provider2 displayForSignal = config.displayProvider;
    displaySignalFactory = new AsyncSignalFactory(scheduler, displayForSignal, 2);
    Provider2 audioForPackage = config.audioProvider;
    // Package info here is built from config audio; the handle feeds the ad identifier factory and
    // the banner holder.
    Provider2 packageInfoSource = packageInfoProvider = HandleFactory.of(new PackageInfoFactory(audioForPackage, 5));
    Provider2 loggerForIdentifier = config.logProvider;
    Provider2 adId = config.adIdProvider;
    Provider2 connectionForIdentifier = this.connectionProvider;
    ServiceExecutorFactory identifierExecutor = this.serviceExecutorFactory;
    Provider2 audioForIdentifier = config.audioProvider;
    Provider2 limit = config.limitProvider;
    // The identifier factory takes eight inputs, including the version source and the package info
    // handle built just above.
    adIdentifierFactory = new AdIdentifierFactory(loggerForIdentifier, versionSource, adId, connectionForIdentifier, identifierExecutor, packageInfoSource, audioForIdentifier, limit);
    platformFactory = new PlatformFactory(scheduler, context, 2);
    // Only place settingsModule is used, wrapped and passed straight into the options factory.
    InstanceProvider settingsInstance = InstanceProvider.ofNullable(settingsModule);
    optionsFactory = new OptionsFactory(settingsInstance, 2);
    Provider2 configDefaultsForFeature = this.configDefaultsProvider;
    Provider2 timeForFeature = this.timeProvider;
    featureFactory = new FeatureFactory(configDefaultsForFeature, timeForFeature, 2);
    Provider2 preferenceFlags = config.preferenceFlagsProvider;
    limitFactory = new LimitFactory(preferenceFlags, identifierExecutor, versionSource);
    // A second FeatureFactory built from the scheduler and config flags, unlike featureFactory,
    // which uses config defaults and time.
    flagFeatureFactory = new FeatureFactory(scheduler, flags, 1);
    Provider2 loggerForPreference = config.logProvider;
    preferenceFactory = new PreferenceFactory(scheduler, loggerForPreference, versionSource, connectionForIdentifier, identifierExecutor, contextInstance, 0);
    executorParentalFactory = new ParentalFactory(scheduler, identifierExecutor, 2);
    Provider2 displayForAccount = config.displayProvider;
    accountFactory = new AccountFactory(context, displayForAccount, loggerForPreference, scheduler, 3);
    Provider2 build = config.buildProvider;
    buildInfoFactory = new BuildInfoFactory(identifierExecutor, build);
    timezoneFactory = new TimezoneFactory(context, 1);
    orientationFactory = new OrientationFactory(context, identifierExecutor, 1);
    // One collection entry followed by 37 single signal factories.
    ProviderSetBuilder signalFactoriesBuilder = HandleSet.builder(37, 1);
    // Besides this component's own factories, the set also takes config.memoryProvider and
    // config.timezoneProvider directly; memoryProvider also feeds memoryInfoFactory.
    signalFactoriesBuilder.addCollectionProvider(packageSignalFactory);
    signalFactoriesBuilder.addProvider(this.deviceInfoFactory);
    signalFactoriesBuilder.addProvider(appInfoFactory);
    signalFactoriesBuilder.addProvider(this.sdkInfoFactory);
    signalFactoriesBuilder.addProvider(this.memoryInfoFactory);
    signalFactoriesBuilder.addProvider(this.displayFactory);
    signalFactoriesBuilder.addProvider(this.locationFactory);
    signalFactoriesBuilder.addProvider(this.volumeFactory);
    signalFactoriesBuilder.addProvider(this.connectionQueueFactory);
    signalFactoriesBuilder.addProvider(this.batteryFactory);
    signalFactoriesBuilder.addProvider(this.parentalFactory);
    signalFactoriesBuilder.addProvider(this.inputFactory);
    signalFactoriesBuilder.addProvider(this.networkStateFactory);
    signalFactoriesBuilder.addProvider(this.consentFactory);
    signalFactoriesBuilder.addProvider(this.telephonyFactory);
    signalFactoriesBuilder.addProvider(this.audioFactory);
    signalFactoriesBuilder.addProvider(this.wifiPlatformFactory);
    signalFactoriesBuilder.addProvider(this.wifiFactory);
    signalFactoriesBuilder.addProvider(config.memoryProvider);
    signalFactoriesBuilder.addProvider(this.themeFactory);
    signalFactoriesBuilder.addProvider(config.timezoneProvider);
    signalFactoriesBuilder.addProvider(attributionFactory);
    signalFactoriesBuilder.addProvider(themeCacheFactory);
    signalFactoriesBuilder.addProvider(debugFactory);
    signalFactoriesBuilder.addProvider(sessionFactory);
    signalFactoriesBuilder.addProvider(displaySignalFactory);
    signalFactoriesBuilder.addProvider(adIdentifierFactory);
    signalFactoriesBuilder.addProvider(platformFactory);
    signalFactoriesBuilder.addProvider(optionsFactory);
    signalFactoriesBuilder.addProvider(featureFactory);
    signalFactoriesBuilder.addProvider(limitFactory);
    signalFactoriesBuilder.addProvider(flagFeatureFactory);
    signalFactoriesBuilder.addProvider(preferenceFactory);
    signalFactoriesBuilder.addProvider(executorParentalFactory);
    signalFactoriesBuilder.addProvider(accountFactory);
    signalFactoriesBuilder.addProvider(buildInfoFactory);
    signalFactoriesBuilder.addProvider(timezoneFactory);
    signalFactoriesBuilder.addProvider(orientationFactory);
    signalFactorySet = signalFactoriesBuilder.build();
    Provider2 trace = config.traceProvider;
    // Wraps config.traceProvider. Some later nodes take this handle and others take
    // config.traceProvider itself; the MRAID banner receives both.
    Provider2 traceSource = traceProvider = HandleFactory.of(new TraceFactory(trace, 4));
    HandleSet signalFactories = signalFactorySet;
    Provider2 bundle = config.bundleProvider;
    // Combines the context, the full signal factory set, the trace handle and config bundles into
    // one bundle factory for the request builder.
    SignalBundleFactory signalBundle = new SignalBundleFactory(context, signalFactories, traceSource, bundle);
    Provider2 signalGathererForRequest = this.signalGathererProvider;
    NetworkInfoFactory networkInfoForRequest = this.networkInfoFactory;
    ContextInfoFactory contextInfoForRequest = this.contextInfoFactory;
    Provider2 networkCollectorForRequest = this.networkCollectorProvider;
    Provider2 networkSignal = this.networkSignalProvider;
    Provider2 configDefaultsForRequest = this.configDefaultsProvider;
    ServiceExecutorFactory requestExecutor = this.serviceExecutorFactory;
    // The request builder takes ten inputs spanning the signal gatherer, network info and signals,
    // context info, time, defaults, the signal bundle and the executor. It feeds the browser task
    // and the banner component.
    RequestBuilderFactory requestBuilder = requestBuilderFactory = new RequestBuilderFactory(signalGathererForRequest, executor, networkInfoForRequest, contextInfoForRequest, networkCollectorForRequest, networkSignal, time, configDefaultsForRequest, signalBundle, requestExecutor);
    Provider2 layoutDefaultsForTask = this.layoutDefaultsProvider;
    BrowserSignalFactory browserSignalForTask = this.browserSignalFactory;
    BrowserTaskFactory browserTask = new BrowserTaskFactory(context, requestBuilder, layoutDefaultsForTask, browserSignalForTask, time);
    // The browser task is wrapped with a third RequestInfoFactory; this handle feeds the task
    // provider and later the browser config provider.
    Provider2 browserTaskSource = browserTaskProvider = HandleFactory.of(new RequestInfoFactory(browserTask, time, 3));
    taskProvider = HandleFactory.of(new TaskFactory(browserTaskSource, 1));
    // Five single entries (activity signals, queue, signal options, request info factory, task)
    // and two collection entries (view signals, request signals).
    ProviderSetBuilder serviceSetBuilder = HandleSet.builder(5, 2);
    serviceSetBuilder.addProvider(this.activitySignalFactory);
    serviceSetBuilder.addProvider(this.queueProvider);
    serviceSetBuilder.addProvider(this.signalOptionsProvider);
    serviceSetBuilder.addCollectionProvider(viewSignalFactory);
    serviceSetBuilder.addCollectionProvider(requestSignalFactory);
    serviceSetBuilder.addProvider(this.requestInfoFactory);
    serviceSetBuilder.addProvider(taskProvider);
    HandleSet serviceSet = serviceSetBuilder.build();
    // The service set is combined with requestModule; createTracker returns this handle's product,
    // and the delayed renderer and banner request also read it.
    serviceFactoryProvider = HandleFactory.of(new ListenerSetFactory(requestModule, serviceSet, 1));
    ServiceExecutorFactory parserExecutor = this.serviceExecutorFactory;
    Provider2 traceForParser = traceProvider;
    Provider2 requestConfigForParser = this.requestConfigProvider;
    // The response parser takes the context instance, the context, both executors, the version
    // source, the trace handle and request config; it is passed only to the banner component.
    responseParserFactory = new ResponseParserFactory(contextInstance, context, executor, parserExecutor, versionSource, traceForParser, requestConfigForParser);
    MeasurementHolder measurement = config.measurement;
    PackageInfoFactory measurementSetting = new PackageInfoFactory(measurement, 0);
    ProviderMapBuilder measurementMapBuilder = ProviderMap.builder(1);
    // The measurement map is kept apart from the eight-entry settings map; both go to the settings
    // router as separate arguments.
    measurementMapBuilder.put("setAppMeasurementNPA", measurementSetting);
    ProviderMap measurementMap = measurementMapBuilder.build();
    Provider2 connectionForCookie = this.connectionProvider;
    AttributionFactory cookieSetting = new AttributionFactory(connectionForCookie, 1);
    Provider2 sessionForBrowser = config.sessionProvider;
    // The render-in-browser setting reuses ProviderWrapperFactory with config sessions, a
    // different argument from the wrapped config built earlier.
    ProviderWrapperFactory renderInBrowserSetting = new ProviderWrapperFactory(sessionForBrowser, 0);
    TimeHolder timeForContentUrl = config.time;
    contentUrlSettingProvider = HandleFactory.of(new ContentUrlSettingFactory(timeForContentUrl, 0));
    TimeHolder timeForVertical = config.time;
    ConsentFactory contentVerticalSetting = new ConsentFactory(timeForVertical, 0);
    AppContextHolder contextForConsent = config.appContext;
    ConsentConfigFactory consentConfigSetting = new ConsentConfigFactory(contextForConsent, 0);
    Provider2 flagsForSettings = config.flagsProvider;
    GestureFactory inspectorGestureSetting = new GestureFactory(flagsForSettings, 1);
    TestModeFactory testModeSetting = new TestModeFactory(flagsForSettings, 0);
    PolicyViolationFactory policyViolationSetting = new PolicyViolationFactory(flagsForSettings, 0);
    // Eight string-keyed entries follow; only contentUrlOptedOutSetting is a handle stored in a
    // field, and the other seven are local factory objects.
    ProviderMapBuilder settingsMapBuilder = ProviderMap.builder(8);
    settingsMapBuilder.put("setCookie", cookieSetting);
    settingsMapBuilder.put("setRenderInBrowser", renderInBrowserSetting);
    settingsMapBuilder.put("contentUrlOptedOutSetting", contentUrlSettingProvider);
    settingsMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
    settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
    settingsMapBuilder.put("setInspectorGesture", inspectorGestureSetting);
    settingsMapBuilder.put("setTestMode", testModeSetting);
    settingsMapBuilder.put("setPolicyViolations", policyViolationSetting);
    ProviderMap settingsMap = settingsMapBuilder.build();
    // The router receives the measurement map first and the settings map second; it is then passed
    // only to the banner component factory.
    SettingsRouterFactory settingsRouter = new SettingsRouterFactory(measurementMap, settingsMap);
    Provider2 errors = config.errorProvider;
    Provider2 bundleForErrors = config.bundleProvider;
    Provider2 storageForErrors = config.storageProvider;
    Provider2 reports = config.reportProvider;
    // The error reporter combines config errors, reports, bundles and storage; it is consumed only
    // by the upload config below.
    ErrorReporterFactory errorReporter = new ErrorReporterFactory(errors, reports, bundleForErrors, storageForErrors);
    Provider2 timeForReporter = this.timeProvider;
    this.reporterProvider = HandleFactory.of(new ReporterFactory(timeForReporter, 1));
    Provider2 preferencesForUpload = config.preferencesProvider;
    Provider2 upload = config.uploadProvider;
    // RequestConfigFactory is reused with a different argument list from request config:
    // requestModule, preferences, the error reporter, the reporter handle and config upload.
    this.uploadConfigProvider = HandleFactory.of(new RequestConfigFactory(requestModule, preferencesForUpload, errorReporter, this.reporterProvider, upload, 1));
    UploaderFactory uploader = new UploaderFactory(serviceModule);
    uploadSignalsProvider = HandleFactory.of(BaseSignals.UPLOAD);
    ExecutorHolder executorForTask = config.executor;
    StorageReaderFactory storageReaderForTask = this.storageReaderFactory;
    Provider2 sdkInfoForTask = config.sdkInfoProvider;
    Provider2 connectionForTask = this.connectionProvider;
    Provider2 preferencesForTask = config.preferencesProvider;
    Provider2 wifiForTask = config.wifiProvider;
    // The request task joins upload config, the executor, the storage reader, SDK info,
    // connection, the uploader, upload signals, preferences and wifi.
    this.adRequestTaskProvider = HandleFactory.of(new AdRequestTaskFactory(this.uploadConfigProvider, executorForTask, storageReaderForTask, sdkInfoForTask, connectionForTask, uploader, uploadSignalsProvider, preferencesForTask, wifiForTask));
    // Passes the component itself to factories while its constructor is still running; final
    // fields assigned below this point hold null until the constructor returns.
    InstanceProvider componentInstance = InstanceProvider.of(this);
    Provider2 connectionForBanner = this.connectionProvider;
    BannerViewFactory bannerView = new BannerViewFactory(connectionForBanner, componentInstance);
    Provider2 packageInfoForBanner = packageInfoProvider;
    BannerHolderFactory bannerHolder = new BannerHolderFactory(packageInfoForBanner);
    Provider2 signalGathererForRtb = this.signalGathererProvider;
    Provider2 connectivityForRtb = config.connectivityProvider;
    // The RTB renderer is built from the signal gatherer, connectivity, the banner view and the
    // banner holder, and is registered under "RtbRendererBanner".
    RtbBannerRendererFactory rtbRenderer = new RtbBannerRendererFactory(signalGathererForRtb, connectivityForRtb, bannerView, bannerHolder);
    Provider2 traceForCache = traceProvider;
    Provider2 loggerForCache = config.logProvider;
    AppContextHolder contextForCache = config.appContext;
    LoggerFactory cacheLogger = config.loggerFactory;
    bannerCacheProvider = HandleFactory.of(new BannerCacheFactory(contextForCache, loggerForCache, cacheLogger, traceForCache));
    // One callback factory over callbackModule, shared by the banner loader and the recursive
    // renderer.
    callbackFactory = new CallbackFactory(callbackModule);
    Provider2 connectionForLoader = this.connectionProvider;
    Provider2 wifiForLoader = config.wifiProvider;
    ExecutorHolder executorForLoader = config.executor;
    AnalyticsFactory analytics = config.analyticsFactory;
    Provider2 reporter = this.reporterProvider;
    Provider2 deviceInfoForLoader = this.deviceInfoProvider;
    // The loader combines connection, wifi, the banner cache, the executor, config analytics,
    // device info and callbacks.
    bannerLoaderProvider = HandleFactory.of(new BannerLoaderFactory(connectionForLoader, wifiForLoader, bannerCacheProvider, executorForLoader, analytics, deviceInfoForLoader, callbackFactory));
    Provider2 connectionForRenderer = this.connectionProvider;
    ExecutorHolder executorForRenderer = config.executor;
    ServiceExecutorFactory rendererExecutor = this.serviceExecutorFactory;
    // FirstPartyRendererFactory is built three times with different arguments; this handle goes
    // into the banner adapter, while the instance registered in the renderer map is the one built
    // a few steps later.
    firstPartyRendererProvider = HandleFactory.of(new FirstPartyRendererFactory(connectionForRenderer, executorForRenderer, rendererExecutor, 1));
    Provider2 connectionForAdapter = this.connectionProvider;
    Provider2 banner = config.bannerProvider;
    ServiceExecutorFactory adapterExecutor = this.serviceExecutorFactory;
    // The banner adapter joins the component instance, connection, config banners, the loader, the
    // executor and the first-party renderer handle.
    BannerAdapterFactory bannerAdapter = new BannerAdapterFactory(componentInstance, connectionForAdapter, banner, bannerLoaderProvider, adapterExecutor, firstPartyRendererProvider);
    Provider2 serviceFactorySource = serviceFactoryProvider;
    Provider2 loggerForDelay = config.logProvider;
    // Wraps the banner adapter with the service listener handle and the logger; it is registered
    // as "FirstPartyDelayBannerRenderer" and also passed into the first-party renderer below.
    DelayedBannerRendererFactory delayedRenderer = new DelayedBannerRendererFactory(componentInstance, bannerAdapter, serviceFactorySource, loggerForDelay);
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(adapterExecutor, delayedRenderer, bannerAdapter, 0);
    RendererSelectorFactory rendererSelector = new RendererSelectorFactory(adapterExecutor);
    RendererExecutorFactory rendererServices = new RendererExecutorFactory(serviceModule);
    RendererConfigFactory rendererConfig = new RendererConfigFactory(rendererModule);
    RendererSignalFactory rendererSignal = new RendererSignalFactory(requestModule);
    Provider2 adRequestTask = this.adRequestTaskProvider;
    RendererEventFactory rendererEvent = new RendererEventFactory(eventModule);
    Provider2 uploadConfig = this.uploadConfigProvider;
    gestureProvider = HandleFactory.of(new GestureFactory(callbackModule, 2));
    InstanceProvider contextInstanceForRenderer = config.contextInstance;
    ValueSignalFactory valueSignalForRenderer = this.valueSignalFactory;
    // The recursive renderer collects renderer services, config, signals, events, callbacks, value
    // signals and gestures from their modules.
    RecursiveBannerRendererFactory recursiveRenderer = new RecursiveBannerRendererFactory(contextInstanceForRenderer, rendererServices, rendererConfig, rendererSignal, rendererEvent, callbackFactory, valueSignalForRenderer, gestureProvider);
    Provider2 connectionForThirdParty = this.connectionProvider;
    Provider2 bannerForThirdParty = config.bannerProvider;
    CacheFactory thirdPartyCache = new CacheFactory(connectionForThirdParty, componentInstance, bannerForThirdParty, 4);
    Provider2 signalGathererForThirdParty = this.signalGathererProvider;
    Provider2 connectivityForThirdParty = config.connectivityProvider;
    Provider2 thirdParty = config.thirdPartyProvider;
    ThirdPartyBannerRendererFactory thirdPartyRenderer = new ThirdPartyBannerRendererFactory(signalGathererForThirdParty, connectivityForThirdParty, thirdParty, thirdPartyCache);
    // The switcher holds the selector together with the same recursive and third-party instances
    // that are also registered as their own map entries, so one object can be reached under two
    // keys.
    RecursiveRendererSwitcherFactory rendererSwitcher = new RecursiveRendererSwitcherFactory(rendererSelector, recursiveRenderer, thirdPartyRenderer);
    CustomRendererConfigFactory customRendererConfig = new CustomRendererConfigFactory(rendererModule);
    CustomRendererFactory customRenderer = new CustomRendererFactory(connectionForThirdParty, componentInstance, signalGathererForThirdParty, connectivityForThirdParty, customRendererConfig);
    // Seven string-keyed renderers; the key strings are the only link between a name and its
    // renderer, so a renamed key changes which renderer that name reaches.
    ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(7);
    rendererMapBuilder.put("RtbRendererBanner", rtbRenderer);
    rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyRenderer);
    rendererMapBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
    rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
    rendererMapBuilder.put("FirstPartyDelayBannerRenderer", delayedRenderer);
    rendererMapBuilder.put("CustomRenderer", customRenderer);
    rendererMapBuilder.put("RecursiveRendererBanner", recursiveRenderer);
    ProviderMap rendererMap = rendererMapBuilder.build();
    // The renderer map is wrapped with a fourth kind of constructor call on OptionsFactory; this
    // handle reaches the banner request only.
    rendererOptionsProvider = HandleFactory.of(new OptionsFactory(rendererMap, 0));
    AppContextHolder contextForRequest = config.appContext;
    Provider2 signalGathererForBanner = this.signalGathererProvider;
    Provider2 serviceFactoryForBanner = serviceFactoryProvider;
    Provider2 uploadForBanner = config.uploadProvider;
    Provider2 loggerForBanner = config.logProvider;
    Provider2 traceForBanner = traceProvider;
    // The banner request takes ten inputs, including upload config, the request task, the renderer
    // options handle, the reporter and trace.
    BannerRequestFactory bannerRequest = new BannerRequestFactory(contextForRequest, signalGathererForBanner, uploadConfig, serviceFactoryForBanner, adRequestTask, uploadForBanner, rendererOptionsProvider, loggerForBanner, reporter, traceForBanner);
    Provider2 adapterStorageForClick = this.adapterStorageProvider;
    ClickListenerFactory clickListener = new ClickListenerFactory(listenerModule, adapterStorageForClick);
    Provider2 adapterForState = this.adapterProvider;
    networkStateProvider = HandleFactory.of(new NetworkStateFactory(adapterForState, scheduler, 3));
    ProviderSetBuilder clickListenersBuilder = HandleSet.builder(2, 0);
    clickListenersBuilder.addProvider(clickListener);
    clickListenersBuilder.addProvider(networkStateProvider);
    HandleSet clickListeners = clickListenersBuilder.build();
    // The click listener set holds one listener-module factory and the network state handle built
    // from the adapter.
    this.clickListenersProvider = HandleFactory.of(new ClickListenerSetFactory(clickListeners, 1));
    // An instance wrapper around null, passed only to the banner component factory.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
    AppContextHolder contextForWebView = config.appContext;
    ViewabilityFactory viewability = new ViewabilityFactory(contextForWebView);
    ImageHolder images = config.images;
    ImageLoaderFactory imageLoader = new ImageLoaderFactory(images);
    Provider2 bannerForWebView = config.bannerProvider;
    ScreenSource screen = DefaultSignals.SCREEN;
    WebViewHolder webViews = config.webViews;
    Provider2 webViewSource = config.webViewProvider;
    OmSource omSource = OmSources.INSTANCE;
    Provider2 traceForWebView = config.traceProvider;
    // The web view combines the context, config banners, config web views, the image loader, the
    // web view source and config trace; it feeds both the renderer and the impression tracker.
    WebViewFactory webView = new WebViewFactory(contextForWebView, bannerForWebView, webViews, imageLoader, webViewSource, traceForWebView);
    ExecutorHolder executorForWebView = config.executor;
    WebViewRendererFactory webViewRenderer = new WebViewRendererFactory(viewability, webView, traceForWebView, contextForWebView, executorForWebView);
    Provider2 connectionForImpression = this.connectionProvider;
    ImpressionFactory impression = new ImpressionFactory(connectionForImpression);
    ImpressionTrackerFactory impressionTracker = new ImpressionTrackerFactory(impression, webView);
    ServiceExecutorFactory interstitialExecutor = this.serviceExecutorFactory;
    Provider2 loggerForInterstitial = config.logProvider;
    Provider2 layoutDefaultsForInterstitial = this.layoutDefaultsProvider;
    Provider2 traceForInterstitial = traceProvider;
    // The interstitial joins the impression tracker, executors, the logger, layout defaults and
    // the trace handle; it is the only member of the interstitial group.
    InterstitialFactory interstitial = new InterstitialFactory(contextForWebView, interstitialExecutor, impressionTracker, scheduler, loggerForInterstitial, layoutDefaultsForInterstitial, traceForInterstitial, 0);
    ProviderGroupBuilder interstitialGroupBuilder = ProviderGroup.builder();
    interstitialGroupBuilder.add(interstitial);
    ProviderGroup interstitialGroup = interstitialGroupBuilder.build();
    Provider2 adapterStorageForImpression = this.adapterStorageProvider;
    ImpressionListenerFactory impressionListener = new ImpressionListenerFactory(listenerModule, adapterStorageForImpression, 1);
    Provider2 adapterForAudio = this.adapterProvider;
    audioProvider = HandleFactory.of(new AudioFactory(adapterForAudio, scheduler, 1));
    AppContextHolder contextForVideo = config.appContext;
    ServiceExecutorFactory videoExecutor = this.serviceExecutorFactory;
    ExecutorHolder executorForVideo = config.executor;
    TimeHolder timeForVideo = config.time;
    Provider2 volumeForVideo = config.volumeProvider;
    Provider2 traceForVideo = config.traceProvider;
    videoProvider = HandleFactory.of(new VideoFactory(contextForVideo, videoExecutor, executorForVideo, timeForVideo, volumeForVideo, traceForVideo));
    // Theme listeners take the video handle, so video must be built first.
    themeProvider = HandleFactory.of(new ThemeFactory(themeListenerModule, videoProvider));
    Provider2 configReaderForEvent = this.configReaderProvider;
    Provider2 settingsForEvent = this.settingsProvider;
    adEventProvider = HandleFactory.of(new AdEventFactory(configReaderForEvent, scheduler, settingsForEvent, 1));
    Provider2 requestInfoForRenderer = this.requestInfoProvider;
    FirstPartyRendererFactory firstPartyListener = new FirstPartyRendererFactory(viewModule, requestInfoForRenderer);
    Provider2 clickListenersSource = this.clickListenersProvider;
    VideoListenerFactory videoListener = new VideoListenerFactory(requestModule, 1);
    Provider2 cacheForInput = this.cacheProvider;
    InputFactory inputListener = new InputFactory(cacheForInput, scheduler, 2);
    AppContextHolder contextForMedia = config.appContext;
    Provider2 themeForMedia = config.themeProvider;
    MediaFactory media = new MediaFactory(contextForMedia, themeForMedia);
    mediaAudioProvider = HandleFactory.of(new AudioFactory(media, scheduler, 2));
    callbackListenerProvider = HandleFactory.of(new CallbackListenerFactory(1, callbackModule));
    // Seven single entries and two collection entries (first-party listener and video listener),
    // matching the counts passed to the builder.
    ProviderSetBuilder eventListenersBuilder = HandleSet.builder(7, 2);
    eventListenersBuilder.addProvider(impressionListener);
    eventListenersBuilder.addProvider(audioProvider);
    eventListenersBuilder.addProvider(themeProvider);
    eventListenersBuilder.addProvider(adEventProvider);
    eventListenersBuilder.addCollectionProvider(firstPartyListener);
    eventListenersBuilder.addCollectionProvider(videoListener);
    eventListenersBuilder.addProvider(inputListener);
    eventListenersBuilder.addProvider(mediaAudioProvider);
    eventListenersBuilder.addProvider(callbackListenerProvider);
    HandleSet eventListeners = eventListenersBuilder.build();
    EventListenerSetFactory eventListenerSet = new EventListenerSetFactory(eventListeners);
    // Combines the interstitial group with the event listener set; passed only to the banner
    // component.
    WebViewListenerFactory webViewListener = new WebViewListenerFactory(interstitialGroup, eventListenerSet);
    AppContextHolder contextForHtml = config.appContext;
    Provider2 loggerForHtml = config.logProvider;
    HtmlFactory html = new HtmlFactory(contextForHtml, loggerForHtml);
    HtmlLoaderFactory htmlLoader = new HtmlLoaderFactory(html);
    Provider2 signalGathererForHtml = this.signalGathererProvider;
    HtmlRendererFactory htmlRenderer = new HtmlRendererFactory(htmlLoader, signalGathererForHtml);
    MraidFactory mraid = new MraidFactory(contextForHtml, loggerForHtml);
    NativeHolder nativeAds = config.nativeAds;
    NativeConfigHolder nativeConfig = config.nativeConfig;
    // The native ad factory is the only consumer of screen and omSource; it shares the image
    // loader with the web view.
    NativeAdFactory nativeAd = new NativeAdFactory(contextForHtml, nativeAds, nativeConfig, omSource, imageLoader, scheduler, screen, 1);
    MraidRendererFactory mraidRenderer = new MraidRendererFactory(mraid, nativeAd);
    ServiceExecutorFactory mraidExecutor = this.serviceExecutorFactory;
    ExecutorHolder executorForMraid = config.executor;
    Provider2 traceForMraid = config.traceProvider;
    Provider2 traceSourceForMraid = traceProvider;
    // Receives both config.traceProvider and the wrapped trace handle as separate arguments.
    MraidBannerFactory mraidBanner = new MraidBannerFactory(mraidRenderer, signalGathererForHtml, mraidExecutor, executorForMraid, traceForMraid, traceSourceForMraid, contextForHtml);
    ResponseParserFactory responseParser = responseParserFactory;
    RequestBuilderFactory requestBuilderForBanner = requestBuilderFactory;
    // Thirteen inputs converge here: parser, executor, signal gatherer, settings router, banner
    // request, click listeners, the empty instance, web view renderer, request builder, web view
    // listener, reporter, HTML renderer and MRAID banner. createSettings returns this handle's
    // product.
    macFactoryProvider = HandleFactory.of(new BannerComponentFactory(responseParser, mraidExecutor, signalGathererForHtml, settingsRouter, bannerRequest, clickListenersSource, emptyInstance, webViewRenderer, requestBuilderForBanner, webViewListener, reporter, htmlRenderer, mraidBanner));
    Provider2 requestInfoForSettings = this.requestInfoProvider;
    // The remaining factories are built from requestModule, viewModule, listenerModule or
    // eventModule and are not read again in this constructor; they are exposed as public final
    // fields.
    settingsFactory = new SettingsFactory(viewModule, requestInfoForSettings, 1);
    adLoadListenerFactory = new AdLoadListenerFactory(requestModule, 0);
    Provider2 adapterStorageForListener = this.adapterStorageProvider;
    listenerPlatformFactory = new PlatformFactory(listenerModule, adapterStorageForListener);
    adLifecycleFactory = new AdLifecycleFactory(requestInfoForSettings);
    requestTimezoneFactory = new TimezoneFactory(requestModule, 3);
    adOpenListenerFactory = new AdOpenListenerFactory(listenerModule, adapterStorageForListener, 0);
    Provider2 adapterForClick = this.adapterProvider;
    adClickProvider = HandleFactory.of(new AdClickFactory(adapterForClick));
    Provider2 requestInfoForMetadata = this.requestInfoProvider;
    adMetadataFactory = new AdMetadataFactory(viewModule, requestInfoForMetadata, scheduler, 1);
    requestAttributionFactory = new AttributionFactory(requestModule, 5);
    Provider2 adapterStorageForClose = this.adapterStorageProvider;
    adCloseListenerFactory = new AdCloseListenerFactory(listenerModule, adapterStorageForClose, 0);
    Provider2 adapterForDisplay = this.adapterProvider;
    displayProvider = HandleFactory.of(new DisplayFactory(adapterForDisplay, scheduler, 1));
    Provider2 requestInfoForEvent = this.requestInfoProvider;
    adEventFactory = new AdEventFactory(viewModule, requestInfoForEvent);
    adRevenueFactory = new AdRevenueFactory(requestModule, 3);
    adListenerSetFactory = new AdListenerSetFactory(requestModule, 4);
    loggerFactory = new LoggerFactory(requestModule, 1);
    adResponseFactory = new AdResponseFactory(requestModule, 1);
    Provider2 adapterStorageForOpen = this.adapterStorageProvider;
    openListenerSetProvider = HandleFactory.of(new ListenerSetFactory(listenerModule, adapterStorageForOpen, 0));
    Provider2 adapterForNetwork = this.adapterProvider;
    adapterNetworkProvider = HandleFactory.of(new NetworkSignalFactory(adapterForNetwork, scheduler, 2));
    Provider2 configReaderForAd = this.configReaderProvider;
    Provider2 settingsForAd = this.settingsProvider;
    adConfigProvider = HandleFactory.of(new AdConfigFactory(configReaderForAd, settingsForAd));
    Provider2 browserTaskForConfig = browserTaskProvider;
    browserConfigProvider = HandleFactory.of(new ConfigReaderFactory(browserTaskForConfig, scheduler, 1));
    adFailureFactory = new AdFailureFactory(requestModule, 1);
    Provider2 requestInfoForSwipe = this.requestInfoProvider;
    AdSwipeFactory swipe = new AdSwipeFactory(viewModule, requestInfoForSwipe);
    ReporterFactory swipeReporter = new ReporterFactory(requestModule, 0);
    ProviderSetBuilder swipeListenersBuilder = HandleSet.builder(0, 2);
    swipeListenersBuilder.addCollectionProvider(swipe);
    swipeListenersBuilder.addCollectionProvider(swipeReporter);
    HandleSet swipeListeners = swipeListenersBuilder.build();
    // Two collection entries, swipe and swipe reporter, with no single entries.
    swipeListenersProvider = HandleFactory.of(new AdListenerSetFactory(swipeListeners, 1));
    requestBatteryFactory = new BatteryFactory(requestModule, 3);
    adVisibilityFactory = new AdVisibilityFactory();
    adImpressionFactory = new AdImpressionFactory(requestModule, 2);
    adEventForwarderFactory = new AdEventForwarderFactory(eventModule);
    Provider2 requestInfoForState = this.requestInfoProvider;
    adStateFactory = new AdStateFactory(requestInfoForState);
    adPaidFactory = new AdPaidFactory(requestModule, 1);
    adSwipeListenerFactory = new AdSwipeListenerFactory(requestModule, 0);
    adAppEventFactory = new AdAppEventFactory(requestModule);
    adDisposeFactory = new AdDisposeFactory(requestModule, 1);
    Provider2 cacheForSignal = this.cacheProvider;
    // Reuses the cache handle built early in the constructor, this time with the scheduler.
    cacheSignalFactory = new AsyncSignalFactory(cacheForSignal, scheduler, 0);
    adEventReporterFactory = new AdEventReporterFactory(eventModule);
    AdExpandFactory expand = new AdExpandFactory(requestModule, 1);
    ProviderSetBuilder expandListenersBuilder = HandleSet.builder(0, 1);
    expandListenersBuilder.addCollectionProvider(expand);
    HandleSet expandListeners = expandListenersBuilder.build();
    // A set with a single collection entry and no single entries, wrapped as the expand listener
    // handle.
    this.expandListenersProvider = HandleFactory.of(new AdListenerSetFactory(expandListeners, 0));
    analyticsFactory = new AnalyticsFactory(requestModule, 1);
    this.requestPackageFactory = new PackageInfoFactory(requestModule, 7);
  }

  @Override
  public final AdRequestComponent createRenderer(AdRequestSignals signals, AdViewRequest request) {
    // Builds a new AdRequestComponent on every call, handing it config, this component as self,
    // and the caller's signals and request.
    return new AdRequestComponent(config, self, signals, request);
  }

  @Override
  public final MacFactory createSettings() {
    // Returns whatever the banner component handle yields, cast to MacFactory; a product of
    // another type would throw ClassCastException here.
    return (MacFactory) macFactoryProvider.get();
  }

  @Override
  public final AdRequestSubcomponent createBannerRenderer(AdRequestSignals signals, AdRequestParams params) {
    // Like createRenderer, builds a new subcomponent on each call, this time with request params
    // instead of a view request.
    return new AdRequestSubcomponent(config, self, signals, params);
  }

  @Override
  public final ServiceFactory createTracker() {
    // Returns the service listener handle's product, cast to ServiceFactory; the same handle also
    // feeds the delayed renderer and the banner request.
    return (ServiceFactory) serviceFactoryProvider.get();
  }
}
