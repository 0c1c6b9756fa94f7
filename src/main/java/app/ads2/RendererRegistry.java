/*
 * Assembles an ad-serving object graph in one constructor from an AppConfig, a request module, a
 * settings holder, two response serializers, an event kind and two optional option objects, and
 * keeps most of the built objects in public final fields. Each step reads only fields, config
 * values or locals made above it, so the graph is built bottom-up. Small providers come first;
 * they are grouped into HandleSets and ProviderMaps and then passed to pipeline, controller,
 * loader and ad-manager factories. Many objects are wrapped with HandleFactory.of, and the
 * overriding accessors at the end return results by calling zzb() on those wrappers and casting.
 * The c4Handler, keyTable, schedulerProvider, requestProvider, gatewayProvider and
 * trackerSourceProvider are shared across many branches of the graph.
 */
package app.ads2;

import java.util.List;

/**
 * Final, and every field is final and assigned once during construction, so the wiring is fixed
 * once the constructor returns.
 */
public final class RendererRegistry extends BaseAdComponent
{
    /**
     * Set by a field initializer, which Java runs before the constructor body, so self is already
     * non-null when the body wraps it with InstanceProvider.of and when createRequestComponent
     * passes it on.
     */
    public final RendererRegistry self = this;
    /**
     * Kept after construction because createRequestComponent hands it to each new
     * RequestComponent; the constructor also reads many of its fields and static accessors.
     */
    public final AppConfig config;
    /**
     * Holds the context request module given to the constructor. zzg reads its settings field on
     * every call, so it sees the module's value at that moment rather than at construction.
     */
    public final AdRequestModule htmlHandler;
    /**
     * Shared settings holder: zzf returns its superState, and many of the last-built factories
     * take it directly.
     */
    public final ValueHolder settings;
    /**
     * Built from the context module and passed to a large share of the factories below. Some
     * receive it directly and others through the local aliases handler, loaderHandler and
     * rewardHandler, which all refer to this same instance.
     */
    public final ValueSupplier2 c4Handler;
    /**
     * Wraps c4Handler, so it must be assigned after it; it feeds the queue and break renderer
     * factories, the one-item wrapper set and several loaders.
     */
    public final ValueSupplier4 contextWrapper;
    /**
     * Read by zzh, and also passed to the break renderer, signal join, visibility, controller,
     * first-party native and reward factories.
     */
    public final ListFactory schedulerProvider;
    public final ListFactory defaultsProvider;
    public final ListFactory queueProvider;
    public final BreakRendererFactory breakRenderer;
    public final ContextHelperFactory catchHelper;
    public final ListWrapperFactory contextListWrapper;
    public final ListFactory constantsProvider;
    public final ListFactory signalRendererProvider;
    public final ListFactory signalsProvider;
    public final ListFactory rendererSourceProvider;
    public final ListFactory signalMapProvider;
    public final ListFactory adapterListProvider;
    public final ListFactory nativeConstantsProvider;
    public final ListFactory observerProvider;
    public final ListFactory outputProvider;
    public final ListFactory moduleProvider;
    public final ListFactory clockProvider;
    public final AdHolderFactory throwsHolder;
    public final ListFactory defaultHandlerProvider;
    /**
     * Shared by the bridge, pipeline, hybrid renderer, controller, notifier, reward and ad-manager
     * factories.
     */
    public final ListFactory gatewayProvider;
    /**
     * Built from the constructor's context module; the cookie setter, callback, bridge, session,
     * rendering, request and quota factories all take it.
     */
    public final ListFactory requestProvider;
    public final ListFactory optOutProvider;
    public final PropertyMapFactory propertySetters;
    public final ListFactory baseStateProvider;
    public final ListFactory continuationProvider;
    public final ListFactory executorObserverProvider;
    public final ViewHolderFactory viewHolderFactory;
    public final InstanceProvider nativeOptionsProvider;
    public final ListFactory nativeTrackerProvider;
    public final ListFactory overlayProvider;
    public final ListFactory queueMergeProvider;
    public final ListFactory instanceOptionsProvider;
    public final ListFactory outputOptionsProvider;
    public final EventFactory eventFactory;
    public final SettingsFactory settingsFactory;
    public final ListFactory c4Provider;
    public final ModuleFactory moduleFactory;
    public final CallbackFactory callbackFactory;
    public final ListFactory callbackProvider;
    public final ListFactory gatewayRequestProvider;
    public final ObserverFactory observerFactory;
    public final ListFactory trackingProvider;
    /**
     * Used by the mediation, session, fetch, emitter, task, policy, output and response loader
     * factories.
     */
    public final ListFactory trackerSourceProvider;
    public final TrackerFactory trackerFactory;
    public final MediationFactory mediationFactory;
    public final RequestBuilderFactory requestBuilderFactory;
    public final AppStateFactory appStateFactory;
    public final InterstitialFactory interstitialFactory;
    public final WebViewFactory webViewFactory;
    public final OverlayFactory overlayFactory;
    public final CompositeFactory compositeFactory;
    public final DispatchFactory dispatchFactory;
    public final DataHandlerFactory dataHandlerFactory;
    public final ResultFactory resultFactory;
    public final TargetingFactory targetingFactory;
    public final BannerFactory bannerFactory;
    public final MetricsFactory rendererX;
    public final ListFactory downloadProvider;
    public final ListFactory rendererZ;
    public final PipelineFactory pipelineFactory;
    public final ListFactory pipelineProvider;
    public final ListFactory pipelineOutputProvider;
    /**
     * Read by getAdLoader and also handed to the controller factory.
     */
    public final ListFactory adLoaderProvider;
    public final ListFactory statusProvider;
    public final ListFactory sessionProvider;
    public final ListFactory visibilityProvider;
    public final ListFactory renderingProvider;
    public final ListFactory rendererMapProvider;
    public final ControllerFactory controllerFactory;
    public final ListFactory viewResultProvider;
    public final ListFactory viewSetProvider;
    public final InstanceProvider emptyInstanceProvider;
    public final TrackingFactory trackingFactory;
    public final NativeAdFactory nativeAdFactory;
    public final ListFactory viewMetricsProvider;
    public final ListFactory historyProvider;
    public final ListFactory serializerProvider;
    public final ListFactory jsonProvider;
    public final ListFactory metricsProvider;
    /**
     * Read by zzb; it is the last provider the graph depends on.
     */
    public final ListFactory adManagerProvider;
    public final OptionsFactory eventOptionsFactory;
    public final TimeoutFactory timeoutFactory;
    public final TaskFactory responseTaskFactory;
    public final DelayFactory delayFactory;
    public final DocumentFactory documentFactory;
    public final ListFactory clockDefaultsProvider;
    public final MapperFactory mapperFactory;
    public final PolicyFactory policyFactory;
    public final ListFactory rendererD0;
    public final JsonFactory jsonFactory;
    public final WorkQueueFactory workQueueFactory;
    public final ListWrapperFactory listWrapperFactory;
    public final OutputFactory rendererH0;
    public final ListFactory stateCheckProvider;
    public final WatcherFactory watcherFactory;
    public final CookieFactory cookieFactory;
    public final SettingsSource settingsSource;
    public final RetryFactory retryFactory;
    public final ListFactory responseOutputProvider;
    public final ListFactory viewOutputProvider;
    public final ListFactory queueOptionsProvider;
    public final FilterFactory filterFactory;
    public final ImageLoaderFactory imageLoaderFactory;
    public final UsageFactory usageFactory;
    public final ListFactory pipelineMergeProvider;
    public final ListFactory eventListProvider;
    public final CompositeFactory settingsCompositeFactory;
    public final SignalCollectorFactory signalCollectorFactory;
    public final WidgetFactory widgetFactory;
    public final ListFactory handlerListProvider;
    public final PackageSource packageSource;
    public final MeasurementFactory measurementFactory;

    /**
     * nep and renderOptions pass through InstanceProvider.ofNullable, so either may be null.
     * fallbackSerializer feeds only the serializer provider, while responseSerializer feeds
     * several fetch, emitter, task and output factories. Each statement relies on values made
     * above it, so reorder with care.
     */
    public RendererRegistry(AppConfig config, AdResponseSerializer responseSerializer, AdViewHolder viewHolder, AdResponseSerializer fallbackSerializer, EventKind eventKind, ValueHolder settings, AdRequestModule context, NativeOptions nep, RenderOptions renderOptions)
    {
        this.config = config;
        this.htmlHandler = context;
        this.settings = settings;
        this.c4Handler = new ValueSupplier2(context);
        this.contextWrapper = new ValueSupplier4(this.c4Handler, 2);
        ListFactory schedulerSource = config.schedulerSourceProvider;
        // The config's scheduler source is wrapped twice, first by ValueSupplier4 with argument 4
        // and then by HandleFactory.of; zzh reads the result.
        this.schedulerProvider = HandleFactory.of(new ValueSupplier4(schedulerSource, 4));
        this.defaultsProvider = HandleFactory.of(DefaultFactories.defaults);
        ListFactory queueSource = config.queueSourceProvider;
        ExecutorSource executorSource = config.executorSource;
        // Takes defaultsProvider and contextWrapper, so both must already be set. The resulting
        // queueProvider is shared with the break renderer, the adapter list, the merge provider
        // and the mediation factory.
        queueProvider = HandleFactory.of(new QueueFactory(queueSource, executorSource, this.c4Handler, this.defaultsProvider, this.contextWrapper));
        InstanceProvider contextInstance = config.contextInstance;
        ContextSource contextSource = config.contextSource;
        TimeSource timeSource = config.timeSource;
        // One key table instance taken from SharedKeys and passed to many factories below, so they
        // all receive the same table.
        KeyTable keyTable = SharedKeys.table;
        // Kept unwrapped as a field and later handed to AdManagerFactory; it needs
        // schedulerProvider and queueProvider from the lines above.
        breakRenderer = new BreakRendererFactory(contextInstance, contextSource, timeSource, this.c4Handler, this.contextWrapper, this.schedulerProvider, queueProvider);
        this.catchHelper = new ContextHelperFactory(contextSource);
        this.contextListWrapper = new ListWrapperFactory(this.c4Handler, 2);
        constantsProvider = HandleFactory.of(ConstantsModule.factory);
        ContextSource signalContext = config.contextSource;
        TimeSource signalTime = config.timeSource;
        // Depends on catchHelper and contextListWrapper, created just before it. It is reused by
        // the signal map factory, the native tracker source and the rendering factory.
        this.signalRendererProvider = HandleFactory.of(new SignalRendererFactory(signalContext, this.catchHelper, signalTime, this.contextListWrapper, constantsProvider, 0));
        this.signalsProvider = HandleFactory.of(SignalDefaults.signals);
        this.rendererSourceProvider = HandleFactory.of(RendererDefaults.Holder.factory);
        int mapSizeHint = ProviderMap.sizeHint;
        // Two-entry map keyed by SignalType, with capacity 2 matching the two puts; the built map
        // goes into SignalMapFactory together with signalRendererProvider.
        ProviderMapBuilder signalBuilder = new ProviderMapBuilder(2);
        signalBuilder.put(SignalType.SIGNALS, this.signalsProvider);
        signalBuilder.put(SignalType.RENDERER, this.rendererSourceProvider);
        ProviderMap signalMap = signalBuilder.build();
        SignalMapFactory signalMapFactory = new SignalMapFactory(this.signalRendererProvider, signalMap);
        this.signalMapProvider = HandleFactory.of(new BindingFactory(keyTable, signalMapFactory, 0));
        int setSizeHint = HandleSet.sizeHint;
        // HandleSet takes single providers in its first list and collections in its second. Here
        // two listeners go in as items and the collection list stays empty, so each list's
        // capacity equals the number of adds that follow.
        List adapterItems = Lists.withCapacity(2);
        List adapterCollections = Lists.withCapacity(0);
        AdListenerFactory adapterListener = ListenerDefaults.listener;
        adapterItems.add(adapterListener);
        DefaultListener defaultListener = DefaultFactories.listener;
        adapterItems.add(defaultListener);
        HandleSet adapterSet = new HandleSet(adapterItems, adapterCollections);
        ListFactory adapterSource = config.adapterProvider;
        // Combines the shared queue provider with the two-listener set and the config's adapter
        // provider.
        adapterListProvider = HandleFactory.of(new AdapterListFactory(queueProvider, adapterSet, adapterSource, 0));
        List eventItems = Lists.withCapacity(1);
        List eventCollections = Lists.withCapacity(0);
        EventListenerFactory eventListener = EventDefaults.listener;
        eventItems.add(eventListener);
        HandleSet eventSet = new HandleSet(eventItems, eventCollections);
        // Three-step chain in which each step takes the provider made before it. A render-mode
        // factory wraps the constants, an observer factory combines the one-listener event set
        // with those constants, and a router then joins the adapter list and the observers.
        this.nativeConstantsProvider = HandleFactory.of(new RenderModeFactory(constantsProvider, 1));
        this.observerProvider = HandleFactory.of(new ObserverFactory(eventSet, this.nativeConstantsProvider, 2));
        this.outputProvider = HandleFactory.of(new RouterFactory(adapterListProvider, keyTable, this.observerProvider, 2));
        ListFactory metadata = config.metadataProvider;
        InstanceProvider moduleInstance = config.contextInstance;
        this.moduleProvider = HandleFactory.of(new ModuleFactory(metadata, moduleInstance, 1));
        // Not stored in a field; its only use is as a collection in the gateway set below.
        RecursiveRendererFactory eventRenderer = new RecursiveRendererFactory(eventKind, this.moduleProvider);
        clockProvider = HandleFactory.of(ClockDefaults.Holder.clock);
        ContextSource dataContext = config.contextSource;
        AdDataFactory adData = new AdDataFactory(dataContext);
        ListFactory holderSource = config.holderProvider;
        // Stored as a field because the native pipeline factory takes it again further down.
        throwsHolder = new AdHolderFactory(adData, holderSource);
        ScheduledSource holderScheduler = config.scheduledSource;
        // Holder, job queue, payload and handler are built in this order because each constructor
        // takes the one before it.
        JobQueueFactory jobQueue = new JobQueueFactory(throwsHolder, holderScheduler);
        PayloadFactory payload = new PayloadFactory(clockProvider, jobQueue);
        this.defaultHandlerProvider = HandleFactory.of(new HandlerFactory(payload, keyTable, 1));
        // Items and collections are added alternately, but each goes to its own list. The set ends
        // with items [outputProvider, defaultHandlerProvider] and collections [signalMapProvider,
        // eventRenderer]; swapping lines within one list changes that list's order.
        List gatewayItems = Lists.withCapacity(2);
        List gatewayCollections = Lists.withCapacity(2);
        gatewayCollections.add(this.signalMapProvider);
        gatewayItems.add(this.outputProvider);
        gatewayCollections.add(eventRenderer);
        gatewayItems.add(this.defaultHandlerProvider);
        HandleSet gatewaySet = new HandleSet(gatewayItems, gatewayCollections);
        GatewayRegistry gatewayRegistry = new GatewayRegistry(gatewaySet);
        ListFactory gatewaySource = this.config.gatewaySourceProvider;
        // Combines the key table, the config's gateway source and a registry over the four-member
        // gateway set.
        this.gatewayProvider = HandleFactory.of(new GatewayFactory(keyTable, gatewaySource, gatewayRegistry, 1));
        MeasurementSource measurementSource = this.config.measurementSource;
        MeasurementFactory measurementNpa = new MeasurementFactory(measurementSource, 0);
        // One-entry measurement setter map. It goes into PropertyMapFactory next to the
        // eight-entry setter map rather than into it.
        ProviderMapBuilder measurementBuilder = new ProviderMapBuilder(1);
        measurementBuilder.put("setAppMeasurementNPA", measurementNpa);
        ProviderMap measurementSetters = measurementBuilder.build();
        ContextSource requestContext = this.config.contextSource;
        // Built from the constructor's context module. Every factory that takes requestProvider,
        // starting with the cookie setter on the next line, needs it assigned first.
        this.requestProvider = HandleFactory.of(new RequestFactory(context, requestContext, 0));
        CookieFactory cookie = new CookieFactory(this.requestProvider, 1);
        ListFactory browser = this.config.browserProvider;
        RenderModeFactory renderInBrowser = new RenderModeFactory(browser, 0);
        ScheduledSource optOutScheduler = this.config.scheduledSource;
        this.optOutProvider = HandleFactory.of(new OptOutFactory(optOutScheduler, 0));
        ScheduledSource verticalScheduler = this.config.scheduledSource;
        TargetingFactory verticalOptOut = new TargetingFactory(verticalScheduler, 0);
        ContextSource consentContext = this.config.contextSource;
        ConsentConfigFactory consentConfig = new ConsentConfigFactory(consentContext, 0);
        ListFactory inspector = this.config.inspectorProvider;
        // The same inspector provider feeds three setters: inspector gesture, test mode and policy
        // violations.
        InspectorFactory inspectorGesture = new InspectorFactory(inspector, 1);
        TestModeFactory testMode = new TestModeFactory(inspector, 0);
        PolicyViolationFactory policyViolations = new PolicyViolationFactory(inspector, 0);
        // Request property setters, keyed by setter name.
        ProviderMapBuilder setterBuilder = new ProviderMapBuilder(8);
        setterBuilder.put("setCookie", cookie);
        setterBuilder.put("setRenderInBrowser", renderInBrowser);
        setterBuilder.put("contentUrlOptedOutSetting", this.optOutProvider);
        setterBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        setterBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        setterBuilder.put("setInspectorGesture", inspectorGesture);
        setterBuilder.put("setTestMode", testMode);
        setterBuilder.put("setPolicyViolations", policyViolations);
        // Eight entries, matching the builder capacity of 8, so PropertyMapFactory receives two
        // separate maps: measurementSetters with one entry and setters with eight.
        ProviderMap setters = setterBuilder.build();
        this.propertySetters = new PropertyMapFactory(measurementSetters, setters);
        ListFactory environment = this.config.environmentProvider;
        ListFactory deviceInfo = this.config.deviceInfoProvider;
        ListFactory classifier = this.config.classifierProvider;
        ListFactory errorSource = this.config.errorProvider;
        // Used only by the continuation provider below.
        EnvironmentFactory environmentFactory = new EnvironmentFactory(environment, errorSource, deviceInfo, classifier);
        this.baseStateProvider = HandleFactory.of(new StateFactory(this.defaultsProvider, 1));
        ListFactory continuationAdapters = this.config.adapterProvider;
        ListFactory continuationSource = this.config.continuationSourceProvider;
        // Takes the settings parameter and baseStateProvider, so the state provider must be built
        // first. continuationProvider later feeds the session and controller factories.
        continuationProvider = HandleFactory.of(new QueueFactory(settings, continuationAdapters, environmentFactory, this.baseStateProvider, continuationSource, 1));
        ContextSource observerContext = this.config.contextSource;
        ExecutorSource observerExecutor = this.config.executorSource;
        executorObserverProvider = HandleFactory.of(new ObserverFactory(observerContext, observerExecutor, 4));
        // Shares executorObserverProvider with the mediation factory; the view holder factory
        // later joins the loader set.
        viewHolderFactory = new ViewHolderFactory(viewHolder, executorObserverProvider, 1);
        // ofNullable accepts a null nep; the resulting provider feeds the native tracker source
        // and the targeting factory.
        nativeOptionsProvider = InstanceProvider.ofNullable(nep);
        // nativeTrackerProvider is reused by the overlay, view result, view metrics, app state,
        // state check and bridge providers near the end.
        nativeTrackerProvider = HandleFactory.of(new TrackerSourceFactory(this.signalRendererProvider, nativeOptionsProvider, 2));
        this.overlayProvider = HandleFactory.of(new OverlayFactory(nativeTrackerProvider, keyTable, 1));
        ListFactory mergeSource = this.config.queueSourceProvider;
        // Combines queueProvider with the config's queue source. jsonProvider and
        // queueOptionsProvider later reuse it together with instanceOptionsProvider.
        queueMergeProvider = HandleFactory.of(new MergeFactory(queueProvider, mergeSource, 0));
        ListFactory optionsClassifier = this.config.classifierProvider;
        ExecutorSource optionsExecutor = this.config.executorSource;
        this.instanceOptionsProvider = HandleFactory.of(new OptionsFactory(this.nativeConstantsProvider, optionsClassifier, optionsExecutor));
        this.outputOptionsProvider = HandleFactory.of(new RecursiveRendererFactory(queueMergeProvider, keyTable, this.instanceOptionsProvider, 1));
        this.eventFactory = new EventFactory(eventKind, this.moduleProvider);
        settingsFactory = new SettingsFactory(settings, 2);
        ListFactory routerInspector = this.config.inspectorProvider;
        // c4Provider is read by the module factory on the next line and by a data handler in the
        // ping set later.
        this.c4Provider = HandleFactory.of(new RouterFactory(routerInspector, this.c4Handler, this.defaultsProvider, 3));
        this.moduleFactory = new ModuleFactory(this.c4Provider, keyTable, 2);
        // callbackFactory and callbackProvider share requestProvider. Together with
        // gatewayRequestProvider they are later passed to the pipeline factory, and both callback
        // objects also feed the result factory.
        this.callbackFactory = new CallbackFactory(this.requestProvider);
        callbackProvider = HandleFactory.of(new BindingFactory(this.requestProvider, this.callbackFactory, 1));
        gatewayRequestProvider = HandleFactory.of(new BridgeFactory(this.gatewayProvider, this.requestProvider, 3));
        MeasurementFactory keyMeasurement = new MeasurementFactory(keyTable, 6);
        ListFactory observerGateway = this.config.gatewaySourceProvider;
        this.observerFactory = new ObserverFactory(keyMeasurement, observerGateway, 3);
        ListFactory trackingAdapters = this.config.adapterProvider;
        ExecutorSource trackingExecutor = this.config.executorSource;
        // Tracking setup, tracker source and tracker factory form a chain, each taking the one
        // before it; trackerFactory also goes to the mediation and session factories.
        this.trackingProvider = HandleFactory.of(new TrackingSetupFactory(trackingAdapters, trackingExecutor, this.c4Handler, 1));
        ListFactory trackerAdapters = this.config.adapterProvider;
        this.trackerSourceProvider = HandleFactory.of(new TrackerSourceFactory(trackerAdapters, this.trackingProvider, 0));
        this.trackerFactory = new TrackerFactory(this.trackerSourceProvider);
        ListFactory mediation = this.config.mediationProvider;
        // Alias of c4Handler, used for the mediation, request builder and app state factories.
        ValueSupplier2 handler = this.c4Handler;
        this.mediationFactory = new MediationFactory(this.trackerFactory, mediation, this.trackerSourceProvider, executorObserverProvider, handler, queueProvider);
        ListFactory requestInfo = this.config.requestInfoProvider;
        ContextSource builderContext = this.config.contextSource;
        ListFactory keys = this.config.keyProvider;
        this.requestBuilderFactory = new RequestBuilderFactory(requestInfo, handler, builderContext, keys, 2);
        ListFactory stateAdapters = this.config.adapterProvider;
        this.appStateFactory = new AppStateFactory(stateAdapters, handler, 2);
        // One-item set holding contextWrapper, shared by interstitialFactory and compositeFactory.
        List wrapperItems = Lists.withCapacity(1);
        List wrapperCollections = Lists.withCapacity(0);
        wrapperItems.add(this.contextWrapper);
        HandleSet wrapperSet = new HandleSet(wrapperItems, wrapperCollections);
        ContextSource interstitialContext = this.config.contextSource;
        this.interstitialFactory = new InterstitialFactory(keyTable, interstitialContext, wrapperSet, 0);
        ListFactory webView = this.config.webViewProvider;
        ListFactory packages = this.config.packageProvider;
        ListFactory query = this.config.queryProvider;
        this.webViewFactory = new WebViewFactory(keyTable, webView, packages, query, 2);
        this.overlayFactory = new OverlayFactory(this.requestProvider, keyTable, 3);
        this.compositeFactory = new CompositeFactory(wrapperSet, 1);
        // Built from the constructor's context module, not from config.
        RequestContextFactory requestContextFactory = new RequestContextFactory(context);
        this.dispatchFactory = new DispatchFactory(keyTable, requestContextFactory, 3);
        ContextSource handlerContext = this.config.contextSource;
        // handlerContext is reused below by the metrics and download factories instead of reading
        // config.contextSource again.
        this.dataHandlerFactory = new DataHandlerFactory(handlerContext, keyTable, 3);
        this.resultFactory = new ResultFactory(this.callbackFactory, callbackProvider, 4);
        this.targetingFactory = new TargetingFactory(nativeOptionsProvider, 2);
        TimeSource bannerTime = this.config.timeSource;
        ExecutorSource bannerExecutor = this.config.executorSource;
        bannerFactory = new BannerFactory(this.c4Handler, bannerTime, bannerExecutor, 0);
        this.rendererX = new MetricsFactory(keyTable, handlerContext, 3);
        ListFactory downloadSource = this.config.downloadSourceProvider;
        // downloadProvider is wrapped and then taken by downloadTask. The DownloadFactory named
        // download, built a few lines below with other arguments, is a separate unwrapped
        // instance, and both downloadTask and download join the signal set.
        downloadProvider = HandleFactory.of(new DownloadFactory(downloadSource, handlerContext, keyTable, 0));
        TaskFactory downloadTask = new TaskFactory(downloadProvider, keyTable, 1);
        ContextSource downloadContext = this.config.contextSource;
        TimeSource downloadTime = this.config.timeSource;
        DownloadFactory download = new DownloadFactory(keyTable, downloadContext, downloadTime, 1);
        ContextSource serializerContext = this.config.contextSource;
        SerializerFactory serializer = new SerializerFactory(keyTable, serializerContext, 5);
        CookieFactory keyCookie = new CookieFactory(keyTable, 4);
        ListFactory routes = this.config.routerProvider;
        RouterFactory router = new RouterFactory(routes, keyTable, serializerContext, 5);
        LoggerFactory logger = new LoggerFactory(keyTable, 1);
        ListFactory exchangeBrowser = this.config.browserProvider;
        ExchangeFactory exchange = new ExchangeFactory(keyTable, exchangeBrowser, 7);
        ListFactory handlerKeys = this.config.keyProvider;
        HandlerFactory keyHandler = new HandlerFactory(keyTable, handlerKeys, 2);
        ListFactory measurementWebView = this.config.webViewProvider;
        // Reused by the interstitial loader and by the custom data factory behind the rewarded RTB
        // renderer.
        rendererZ = HandleFactory.of(new MeasurementFactory(measurementWebView, 5));
        ListFactory loaderGateway = this.config.gatewaySourceProvider;
        // Local aliases of fields, so the loader, channel, event job and endpoint constructors
        // below share the same instances.
        ValueSupplier4 wrapper = this.contextWrapper;
        ListFactory loader = this.config.loaderProvider;
        ValueSupplier2 loaderHandler = this.c4Handler;
        ListFactory loaderWebView = this.config.webViewProvider;
        ListFactory interstitial = this.config.interstitialProvider;
        ListFactory request = this.requestProvider;
        InterstitialLoaderFactory interstitialLoader = new InterstitialLoaderFactory(loaderGateway, wrapper, loader, request, loaderHandler, rendererZ, loaderWebView, interstitial);
        ContextSource taskContext = this.config.contextSource;
        TaskFactory contextTask = new TaskFactory(keyTable, taskContext, 2);
        // renderOptions may be null; ofNullable wraps it either way before the lookup factory
        // receives it.
        InstanceProvider renderOptionsInstance = InstanceProvider.ofNullable(renderOptions);
        RendererLookupFactory renderOptionsLookup = new RendererLookupFactory(renderOptionsInstance, 2);
        RuleFactory constantsRule = new RuleFactory(constantsProvider, this.defaultsProvider, 2);
        ListFactory channel = this.config.channelProvider;
        ChannelFactory channelFactory = new ChannelFactory(channel, loaderHandler, wrapper);
        ListFactory ruleInspector = this.config.inspectorProvider;
        RuleFactory inspectorRule = new RuleFactory(keyTable, ruleInspector, 1);
        ListFactory jobGateway = this.config.gatewaySourceProvider;
        InstanceProvider jobInstance = this.config.contextInstance;
        EventJobFactory eventJob = new EventJobFactory(keyTable, jobGateway, wrapper, request, loaderHandler, jobInstance, 0);
        DispatchFactory handlerDispatch = new DispatchFactory(keyTable, loaderHandler, 2);
        ContextSource rtbContext = this.config.contextSource;
        ListFactory rtbKeys = this.config.keyProvider;
        ListFactory rtbGateway = this.config.gatewaySourceProvider;
        RtbRendererFactory rtbRenderer = new RtbRendererFactory(rtbContext, rtbKeys, rtbGateway, keyTable, 3);
        ListFactory jobs = this.config.jobProvider;
        KeyFactory keyFactory = new KeyFactory(loaderHandler, jobs);
        DocumentFactory document = new DocumentFactory(taskContext, 1);
        EndpointFactory endpoint = new EndpointFactory(taskContext, loaderHandler, 1);
        // The capacities 35 and 1 equal the calls below: one addCollection for observerFactory and
        // thirty-five addItem calls, counting the two values taken straight from config.
        ProviderSetBuilder signalSetBuilder = HandleSet.builder(35, 1);
        signalSetBuilder.addCollection(this.observerFactory);
        signalSetBuilder.addItem(this.mediationFactory);
        signalSetBuilder.addItem(this.requestBuilderFactory);
        signalSetBuilder.addItem(this.appStateFactory);
        signalSetBuilder.addItem(this.interstitialFactory);
        signalSetBuilder.addItem(this.webViewFactory);
        signalSetBuilder.addItem(this.overlayFactory);
        signalSetBuilder.addItem(this.compositeFactory);
        signalSetBuilder.addItem(this.dispatchFactory);
        signalSetBuilder.addItem(this.dataHandlerFactory);
        signalSetBuilder.addItem(this.resultFactory);
        signalSetBuilder.addItem(this.targetingFactory);
        signalSetBuilder.addItem(bannerFactory);
        signalSetBuilder.addItem(this.rendererX);
        signalSetBuilder.addItem(downloadTask);
        signalSetBuilder.addItem(download);
        // Passes the config's request info provider directly, without a wrapper.
        signalSetBuilder.addItem(this.config.requestInfoProvider);
        signalSetBuilder.addItem(serializer);
        signalSetBuilder.addItem(AppConfig.signalSourceOf(this.config));
        signalSetBuilder.addItem(keyCookie);
        signalSetBuilder.addItem(router);
        signalSetBuilder.addItem(logger);
        signalSetBuilder.addItem(exchange);
        signalSetBuilder.addItem(keyHandler);
        signalSetBuilder.addItem(interstitialLoader);
        signalSetBuilder.addItem(contextTask);
        signalSetBuilder.addItem(renderOptionsLookup);
        signalSetBuilder.addItem(constantsRule);
        signalSetBuilder.addItem(channelFactory);
        signalSetBuilder.addItem(inspectorRule);
        signalSetBuilder.addItem(eventJob);
        signalSetBuilder.addItem(handlerDispatch);
        signalSetBuilder.addItem(rtbRenderer);
        signalSetBuilder.addItem(keyFactory);
        signalSetBuilder.addItem(document);
        signalSetBuilder.addItem(endpoint);
        HandleSet signalSet = signalSetBuilder.build();
        // From here on, config values are read through AppConfig static accessors instead of field
        // access.
        ContextSource joinContext = AppConfig.contextOf(this.config);
        ListFactory joinDefaults = AppConfig.defaultsOf(this.config);
        // Combines the whole signal set with schedulerProvider; the pipeline factory takes the
        // result.
        SignalJoinFactory signalJoin = new SignalJoinFactory(joinContext, signalSet, this.schedulerProvider, joinDefaults);
        TimeSource pipelineTime = AppConfig.timeOf(this.config);
        ScheduledSource pipelineScheduler = AppConfig.scheduledOf(this.config);
        // Ten dependencies, including the gateway, callback and bridge providers. This instance
        // goes to the native pipeline and also directly to the ad-manager factory.
        pipelineFactory = new PipelineFactory(this.gatewayProvider, pipelineTime, this.callbackFactory, this.catchHelper, callbackProvider, gatewayRequestProvider, pipelineScheduler, constantsProvider, signalJoin, this.c4Handler);
        ContextSource nativeContext = AppConfig.contextOf(this.config);
        ScheduledSource nativeScheduler = AppConfig.scheduledOf(this.config);
        // Chain: a native pipeline over pipelineFactory, then a ModuleFactory wrapped as
        // pipelineProvider, then a forwarding provider over that. pipelineMergeProvider reuses
        // pipelineProvider at the end.
        NativePipelineFactory nativePipeline = new NativePipelineFactory(nativeContext, pipelineFactory, clockProvider, throwsHolder, nativeScheduler);
        ScheduledSource pipelineOutputScheduler = AppConfig.scheduledOf(this.config);
        pipelineProvider = HandleFactory.of(new ModuleFactory(nativePipeline, pipelineOutputScheduler, 3));
        pipelineOutputProvider = HandleFactory.of(new ForwardingFactory(pipelineProvider, 1));
        // The capacities 5 and 2 equal five addItem calls and two addCollection calls;
        // eventFactory and settingsFactory are the collections.
        ProviderSetBuilder loaderSetBuilder = HandleSet.builder(5, 2);
        loaderSetBuilder.addItem(viewHolderFactory);
        loaderSetBuilder.addItem(this.overlayProvider);
        loaderSetBuilder.addItem(this.outputOptionsProvider);
        loaderSetBuilder.addCollection(this.eventFactory);
        loaderSetBuilder.addCollection(settingsFactory);
        loaderSetBuilder.addItem(this.moduleFactory);
        loaderSetBuilder.addItem(pipelineOutputProvider);
        HandleSet loaderSet = loaderSetBuilder.build();
        adLoaderProvider = HandleFactory.of(new AdLoaderFactory(settings, loaderSet, 1));
        RequestPoolFactory requestPool = new RequestPoolFactory(context);
        // statusProvider must exist before the session factory, which takes nine dependencies
        // including requestPool and continuationProvider.
        statusProvider = HandleFactory.of(ListenerDefaults.status);
        TimeSource sessionTime = AppConfig.timeOf(this.config);
        ListFactory sessionSource = AppConfig.sessionOf(this.config);
        ListFactory protectionSource = AppConfig.protectionOf(this.config);
        ListFactory syncSource = AppConfig.syncOf(this.config);
        sessionProvider = HandleFactory.of(new SessionFactory(continuationProvider, sessionTime, this.trackerFactory, sessionSource, this.requestProvider, requestPool, statusProvider, protectionSource, syncSource));
        // selfInstance points at this registry while the fields assigned below it are still null;
        // they are set only as the rest of the constructor runs.
        InstanceProvider selfInstance = InstanceProvider.of(self);
        ListFactory thirdPartyRequest = this.requestProvider;
        ListFactory thirdPartySwitches = AppConfig.switchesOf(this.config);
        // The third-party and custom paths share requestProvider, gateway and selfInstance. They
        // differ in their last inputs: the third-party hybrid takes the fetcher and the custom
        // hybrid takes the encoder.
        ThirdPartyRequestFactory thirdPartyRequestFactory = new ThirdPartyRequestFactory(thirdPartyRequest, thirdPartySwitches, selfInstance, 3);
        ListFactory gateway = this.gatewayProvider;
        ListFactory thirdPartyCache = AppConfig.cacheOf(this.config);
        ListFactory thirdPartyFetcher = AppConfig.fetcherOf(this.config);
        HybridRendererFactory thirdPartyHybrid = new HybridRendererFactory(gateway, thirdPartyCache, thirdPartyFetcher, thirdPartyRequestFactory);
        ListFactory customSwitches = AppConfig.switchesOf(this.config);
        CustomRequestFactory customRequest = new CustomRequestFactory(thirdPartyRequest, customSwitches, selfInstance);
        ListFactory customCache = AppConfig.cacheOf(this.config);
        ListFactory customEncoder = AppConfig.encoderOf(this.config);
        HybridRendererFactory customHybrid = new HybridRendererFactory(gateway, customCache, customEncoder, customRequest);
        // Joins both hybrid renderers with c4Handler; the result becomes the ThirdPartyRenderer
        // map entry.
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(thirdPartyHybrid, customHybrid, this.c4Handler, 1);
        NativeRequestFactory nativeRequest = new NativeRequestFactory(thirdPartyRequest, selfInstance);
        CustomDataFactory customData = new CustomDataFactory(rendererZ);
        ListFactory rtbCache = AppConfig.cacheOf(this.config);
        // Rewarded RTB renderer built from the gateway, a cache, the native request factory and
        // custom data.
        RtbRendererFactory rtbRewardedRenderer = new RtbRendererFactory(gateway, rtbCache, nativeRequest, customData, 1);
        ContextSource visibilityContext = AppConfig.contextOf(this.config);
        ListFactory visibilityIds = AppConfig.idsOf(this.config);
        SettingsSource visibilitySettings = AppConfig.settingsSourceOf(this.config);
        visibilityProvider = HandleFactory.of(new VisibilityFactory(visibilityContext, visibilityIds, visibilitySettings, this.schedulerProvider));
        VersionSource version = AppConfig.versionOf(this.config);
        MapperFactory versionMapper = new MapperFactory(version, 0);
        ListFactory renderingSync = AppConfig.syncOf(this.config);
        TimeSource renderingTime = AppConfig.timeOf(this.config);
        PackageSource renderingPackage = AppConfig.packageOf(this.config);
        // The rendering factory depends on visibilityProvider, signalRendererProvider and the
        // version mapper built just above, and is then passed to the first-party renderer.
        renderingProvider = HandleFactory.of(new RenderingFactory(this.requestProvider, renderingSync, visibilityProvider, renderingTime, renderingPackage, this.signalRendererProvider, versionMapper));
        TimeSource firstPartyTime = AppConfig.timeOf(this.config);
        ListFactory firstPartySwitches = AppConfig.switchesOf(this.config);
        UtilityFactory util = UtilDefaults.util;
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(this.requestProvider, firstPartyTime, this.c4Handler, firstPartySwitches, selfInstance, renderingProvider, util, 2);
        BuildQueueFactory buildQueue = new BuildQueueFactory(context);
        WorkerStateFactory workerState = new WorkerStateFactory(settings);
        InstanceProvider recursiveInstance = AppConfig.instanceOf(this.config);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(recursiveInstance, buildQueue, workerState, 2);
        // Renderer factories, keyed by renderer type.
        ProviderMapBuilder rendererBuilder = ProviderMap.builder(4);
        rendererBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.putProvider("RtbRendererRewarded", rtbRewardedRenderer);
        rendererBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.putProvider("RecursiveRenderer", recursiveRenderer);
        // Four entries, matching capacity 4. The lookup factory over this map becomes
        // rendererMapProvider, which the controller factory receives.
        ProviderMap renderers = rendererBuilder.build();
        rendererMapProvider = HandleFactory.of(new RendererLookupFactory(renderers, 0));
        ContextSource controllerContext = AppConfig.contextOf(this.config);
        ListFactory controllerContinuation = AppConfig.continuationOf(this.config);
        ListFactory controllerIds = AppConfig.idsOf(this.config);
        // The controller takes ten dependencies, among them the gateway, continuation, ad loader,
        // session and renderer-map providers; it is one of the ad manager's inputs.
        controllerFactory = new ControllerFactory(controllerContext, this.gatewayProvider, continuationProvider, adLoaderProvider, sessionProvider, controllerContinuation, rendererMapProvider, controllerIds, this.baseStateProvider, this.schedulerProvider);
        FetchFactory fetch = new FetchFactory(responseSerializer, this.trackerSourceProvider);
        viewResultProvider = HandleFactory.of(new ResultFactory(nativeTrackerProvider, keyTable, 3));
        // The capacities 2 and 0 cover the two items fetch and viewResultProvider; the group
        // factory over this set becomes viewSetProvider.
        ProviderSetBuilder viewSetBuilder = HandleSet.builder(2, 0);
        viewSetBuilder.addItem(fetch);
        viewSetBuilder.addItem(viewResultProvider);
        HandleSet viewSet = viewSetBuilder.build();
        viewSetProvider = HandleFactory.of(new GroupFactory(viewSet, 1));
        // Built from a null value through ofNullable and passed to the ad-manager factory.
        emptyInstanceProvider = InstanceProvider.ofNullable(null);
        ContextSource javascriptContext = AppConfig.contextOf(this.config);
        JavascriptFactory javascript = new JavascriptFactory(javascriptContext);
        DeviceSource device = AppConfig.deviceOf(this.config);
        trackingFactory = new TrackingFactory(device);
        ContextSource htmlContext = AppConfig.contextOf(this.config);
        ListFactory htmlSwitches = AppConfig.switchesOf(this.config);
        // signalHandler and loggingListener are fetched here, but the query factory further down
        // is the only code that uses them.
        SignalHandler signalHandler = SignalDefaults.handler;
        NetworkSource network = AppConfig.networkOf(this.config);
        ListFactory htmlInterface = AppConfig.interfaceOf(this.config);
        AdListenerFactory loggingListener = LoggingDefaults.listener;
        ListFactory htmlImplementation = AppConfig.implementationOf(this.config);
        // html is shared by the native ad factory and the keep-alive factory.
        HtmlFactory html = new HtmlFactory(htmlContext, htmlSwitches, network, trackingFactory, htmlInterface, htmlImplementation);
        ListFactory nativeImplementation = AppConfig.implementationOf(this.config);
        ContextSource nativeAdContext = AppConfig.contextOf(this.config);
        TimeSource nativeAdTime = AppConfig.timeOf(this.config);
        nativeAdFactory = new NativeAdFactory(javascript, html, nativeImplementation, nativeAdContext, nativeAdTime);
        QuotaFactory quota = new QuotaFactory(this.requestProvider);
        KeepAliveFactory keepAlive = new KeepAliveFactory(quota, html);
        ContextSource firstPartyContext = AppConfig.contextOf(this.config);
        ListFactory firstPartyIds = AppConfig.idsOf(this.config);
        // A second FirstPartyRendererFactory, built with other arguments than the one in the
        // renderer map. It is the only member of rendererGroup, which the ping factory takes.
        FirstPartyRendererFactory firstPartyNativeRenderer = new FirstPartyRendererFactory(firstPartyContext, this.c4Handler, keepAlive, keyTable, firstPartyIds, clockProvider, this.schedulerProvider, 0);
        ProviderGroupBuilder rendererGroupBuilder = ProviderGroup.builder();
        rendererGroupBuilder.add(firstPartyNativeRenderer);
        ProviderGroup rendererGroup = rendererGroupBuilder.build();
        EmitterFactory emitter = new EmitterFactory(responseSerializer, this.trackerSourceProvider, 1);
        viewMetricsProvider = HandleFactory.of(new MetricsFactory(nativeTrackerProvider, keyTable, 1));
        ContextSource historyContext = AppConfig.contextOf(this.config);
        TimeSource historyTime = AppConfig.timeOf(this.config);
        ScheduledSource historyScheduler = AppConfig.scheduledOf(this.config);
        ListFactory historyPublisher = AppConfig.publisherOf(this.config);
        ListFactory historyImplementation = AppConfig.implementationOf(this.config);
        historyProvider = HandleFactory.of(new HistoryFactory(historyContext, this.c4Handler, historyTime, historyScheduler, historyPublisher, historyImplementation));
        // The only use of fallbackSerializer, paired with historyProvider.
        serializerProvider = HandleFactory.of(new SerializerFactory(fallbackSerializer, historyProvider));
        jsonProvider = HandleFactory.of(new JsonFactory(queueMergeProvider, keyTable, this.instanceOptionsProvider, 1));
        ThirdPartyRequestFactory eventRequest = new ThirdPartyRequestFactory(eventKind, this.moduleProvider);
        SettingsKeyFactory settingsKey = new SettingsKeyFactory(settings, 1);
        DataHandlerFactory c4DataHandler = new DataHandlerFactory(this.c4Provider, keyTable, 2);
        ContextSource messageContext = AppConfig.contextOf(this.config);
        ListFactory messageJobs = AppConfig.jobsOf(this.config);
        MessageFactory message = new MessageFactory(messageContext, messageJobs);
        metricsProvider = HandleFactory.of(new MetricsFactory(message, keyTable, 2));
        // The capacities 6 and 2 equal six addItem calls and the two collections eventRequest and
        // settingsKey.
        ProviderSetBuilder pingSetBuilder = HandleSet.builder(6, 2);
        pingSetBuilder.addItem(emitter);
        pingSetBuilder.addItem(viewMetricsProvider);
        pingSetBuilder.addItem(serializerProvider);
        pingSetBuilder.addItem(jsonProvider);
        pingSetBuilder.addCollection(eventRequest);
        pingSetBuilder.addCollection(settingsKey);
        pingSetBuilder.addItem(c4DataHandler);
        pingSetBuilder.addItem(metricsProvider);
        HandleSet pingSet = pingSetBuilder.build();
        ReportFactory report = new ReportFactory(pingSet);
        // Joins the renderer group with the report built over the ping set; the result goes to the
        // ad manager.
        PingFactory ping = new PingFactory(rendererGroup, report);
        ContextSource videoContext = AppConfig.contextOf(this.config);
        ListFactory videoIds = AppConfig.idsOf(this.config);
        // Video, impression and notifier form a chain, and the notifier also takes the gateway.
        VideoFactory video = new VideoFactory(videoContext, videoIds);
        ImpressionFactory impression = new ImpressionFactory(video);
        ListFactory rewardGateway = this.gatewayProvider;
        NotifierFactory notifier = new NotifierFactory(impression, rewardGateway);
        ContextSource textContext = AppConfig.contextOf(this.config);
        ListFactory textIds = AppConfig.idsOf(this.config);
        TextFactory text = new TextFactory(textContext, textIds);
        ContextSource queryContext = AppConfig.contextOf(this.config);
        StorageSource storage = AppConfig.storageOf(this.config);
        CacheSource cache = AppConfig.cacheSourceOf(this.config);
        // The query factory takes storage, cache, the logging listener, trackingFactory, keyTable
        // and signalHandler; the click factory on the next line combines it with the text factory.
        QueryFactory queryFactory = new QueryFactory(queryContext, storage, cache, loggingListener, trackingFactory, keyTable, signalHandler, 1);
        ClickFactory click = new ClickFactory(text, queryFactory);
        ValueSupplier2 rewardHandler = this.c4Handler;
        TimeSource rewardTime = AppConfig.timeOf(this.config);
        ListFactory rewardImplementation = AppConfig.implementationOf(this.config);
        ContextSource rewardContext = AppConfig.contextOf(this.config);
        // Reward takes the click chain, gateway, c4Handler, time, implementation, scheduler and
        // context.
        RewardFactory reward = new RewardFactory(click, rewardGateway, rewardHandler, rewardTime, rewardImplementation, this.schedulerProvider, rewardContext);
        // Final assembly from thirteen dependencies, including breakRenderer, propertySetters, the
        // controller, the view set, the native ad factory, the pipeline, ping, base state,
        // notifier and reward; zzb returns what this provider yields.
        adManagerProvider = HandleFactory.of(new AdManagerFactory(breakRenderer, rewardHandler, rewardGateway, this.propertySetters, controllerFactory, viewSetProvider, emptyInstanceProvider, nativeAdFactory, pipelineFactory, ping, this.baseStateProvider, notifier, reward));
        ListFactory modules = this.moduleProvider;
        // The remaining fields are built from the settings holder, from the event kind with
        // moduleProvider, or from the response serializer with trackerSourceProvider. No earlier
        // step reads them.
        eventOptionsFactory = new OptionsFactory(eventKind, modules, 1);
        timeoutFactory = new TimeoutFactory(settings, 0);
        responseTaskFactory = new TaskFactory(responseSerializer, this.trackerSourceProvider);
        delayFactory = new DelayFactory(modules);
        documentFactory = new DocumentFactory(settings, 3);
        clockDefaultsProvider = HandleFactory.of(ClockDefaults.Holder.defaults);
        // Takes clockDefaultsProvider from the line above, so those two must stay in this order.
        mapperFactory = new MapperFactory(clockDefaultsProvider, 1);
        policyFactory = new PolicyFactory(responseSerializer, this.trackerSourceProvider, 0);
        rendererD0 = HandleFactory.of(new AppStateFactory(nativeTrackerProvider, keyTable, 1));
        jsonFactory = new JsonFactory(eventKind, this.moduleProvider);
        workQueueFactory = new WorkQueueFactory(settings, 3);
        listWrapperFactory = new ListWrapperFactory(settings, 4);
        rendererH0 = new OutputFactory(responseSerializer, this.trackerSourceProvider, 0);
        stateCheckProvider = HandleFactory.of(new StateCheckFactory(nativeTrackerProvider));
        watcherFactory = new WatcherFactory(eventKind, this.moduleProvider, keyTable, 1);
        cookieFactory = new CookieFactory(settings, 5);
        settingsSource = new SettingsSource(settings, 1);
        retryFactory = new RetryFactory(settings, 1);
        responseOutputProvider = HandleFactory.of(new AdLoaderFactory(responseSerializer, this.trackerSourceProvider, 0));
        viewOutputProvider = HandleFactory.of(new BridgeFactory(nativeTrackerProvider, keyTable, 2));
        queueOptionsProvider = HandleFactory.of(new QueueOptionsFactory(queueMergeProvider, this.instanceOptionsProvider));
        filterFactory = new FilterFactory(this.moduleProvider);
        imageLoaderFactory = new ImageLoaderFactory(settings, 1);
        usageFactory = new UsageFactory(settings, 0);
        pipelineMergeProvider = HandleFactory.of(new MergeFactory(pipelineProvider, keyTable, 1));
        ExposureFactory exposure = new ExposureFactory(eventKind, this.moduleProvider);
        StateFactory settingsState = new StateFactory(settings, 0);
        // The capacities 0 and 2 mean no items and two collections; the resulting set goes into
        // the event list wrapper.
        ProviderSetBuilder eventSetBuilder = HandleSet.builder(0, 2);
        eventSetBuilder.addCollection(exposure);
        eventSetBuilder.addCollection(settingsState);
        HandleSet eventListSet = eventSetBuilder.build();
        eventListProvider = HandleFactory.of(new ListWrapperFactory(eventListSet, 1));
        settingsCompositeFactory = new CompositeFactory(settings, 3);
        signalCollectorFactory = new SignalCollectorFactory();
        widgetFactory = new WidgetFactory(settings, 2);
        AdHandlerFactory adHandler = new AdHandlerFactory(settings, 1);
        // The capacities 0 and 1 fit the single ad handler collection.
        ProviderSetBuilder handlerSetBuilder = HandleSet.builder(0, 1);
        handlerSetBuilder.addCollection(adHandler);
        HandleSet handlerSet = handlerSetBuilder.build();
        handlerListProvider = HandleFactory.of(new ListWrapperFactory(handlerSet, 0));
        packageSource = new PackageSource(settings, 1);
        measurementFactory = new MeasurementFactory(settings, 7);
    }

    /**
     * Returns what schedulerProvider.zzb() yields, cast to TaskScheduler; any other runtime type
     * fails at this cast with ClassCastException.
     */
    @Override
    public final TaskScheduler zzh()
    {
        return (TaskScheduler) schedulerProvider.zzb();
    }

    /**
     * Casts the object from adLoaderProvider.zzb() to AdLoader; a mismatched runtime type throws
     * ClassCastException here.
     */
    @Override
    public final AdLoader getAdLoader()
    {
        return (AdLoader) adLoaderProvider.zzb();
    }

    /**
     * Creates a new RequestComponent on every call, passing config and this registry through self
     * along with the caller's params and target; nothing here caches it.
     */
    @Override
    public final RequestComponent createRequestComponent(RequestParams params, RequestTarget target)
    {
        return new RequestComponent(config, self, params, target);
    }

    /**
     * Casts the result of adManagerProvider.zzb() to AdManager, so a different runtime type fails
     * here with ClassCastException.
     */
    @Override
    public final AdManager zzb()
    {
        return (AdManager) adManagerProvider.zzb();
    }

    /**
     * Reads superState from the settings holder at call time and returns that reference.
     */
    @Override
    public final ServingState zzf()
    {
        return settings.superState;
    }

    /**
     * Reads the settings field of the context module held in htmlHandler and passes it to
     * Checks.checkPresent, so the value reaches the caller only after that check.
     */
    @Override
    public final AdRequestInfo zzg()
    {
        AdRequestInfo requestInfo = htmlHandler.settings;
        Checks.checkPresent(requestInfo);
        return requestInfo;
    }
}
