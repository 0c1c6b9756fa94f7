/*
 * Builds, in a single constructor, the graph of handlers and providers a signal source uses, from
 * an AppConfig, a RendererComponent, the ad request signals, override callbacks and a lazy value
 * supplier. Each step creates an object from objects made earlier, stores most of them behind
 * HandleFactory.of handles in final fields, and groups several into HandleSets of a member list
 * and a listener list. Shared pieces such as adLoader, the dispatcher, nativeSupplier,
 * asyncSupplier and the request supplier go to many of these objects. A cycle is broken with a
 * DeferredProvider: its handlers are built first, then the CompositeFactory that takes them, and
 * only then is it pointed at the composite that getResult reads.
 */
package app.ads2;

import java.util.List;

/**
 * Every field is final and assigned once in the constructor; most hold Provider2 handles from
 * HandleFactory.of, and a few hold suppliers built directly.
 */
public final class SignalSourceComponent extends BaseSignalSource {
    public final AppConfig appConfig;
    /**
     * Holds the RendererComponent argument, whose providers fill many of the HandleSets built in
     * the constructor.
     */
    public final RendererComponent sessionConfig;
    public final Dispatcher dispatcher;
    /**
     * The same OverrideConfig also feeds the OverrideSupplier, ConfigSupplier2 and NativeSupplier
     * built in the constructor.
     */
    public final OverrideConfig callbacks;
    /**
     * The same lazy supplier is also passed to timer, fetchHandler, the ResultFactory and the
     * OverrideProvider.
     */
    public final LazyValueSupplier2 logger;
    public final Provider2 pageSource;
    /**
     * Wraps the request signals and is handed to many of the handlers below, so they all share
     * this one CacheProvider.
     */
    public final CacheProvider adLoader;
    public final ValueSupplier5 timer;
    public final Provider2 pageProvider;
    public final PageValueSupplier valueSupplier;
    public final Provider2 fetchHandler;
    public final Provider2 storeHandler;
    public final Provider2 dataHandler;
    public final Provider2 cacheHandler;
    public final Provider2 stateHandler;
    public final Provider2 loopHandler;
    public final Provider2 configHandler;
    public final Provider2 interfaceHandler;
    public final Provider2 intentProvider;
    public final Provider2 rendererProvider;
    public final Provider2 wrapperProvider;
    public final ValueSupplier3 bundleSupplier;
    public final NewInstanceSupplier adSupplier;
    public final Provider2 answerProvider;
    public final Provider2 mediatorProvider;
    public final Provider2 interfaceSetProvider;
    public final Provider2 switchHandlerProvider;
    public final Provider2 throwsHandlerProvider;
    public final Provider2 pairHandlerProvider;
    public final Provider2 rendererTaskProvider;
    public final Provider2 implementsSetProvider;
    public final Provider2 privateHandlerProvider;
    public final Provider2 switchLoopProvider;
    public final Provider2 rendererEventProvider;
    public final Provider2 rendererStateProvider;
    public final Provider2 dispatcherProvider;
    public final Provider2 filterSetProvider;
    public final NativeSupplier nativeSupplier;
    public final Provider2 nativeStateProvider;
    public final Provider2 switchingSetProvider;
    public final Provider2 adInstanceProvider;
    public final Provider2 serviceSetProvider;
    public final Provider2 rendererSignalProvider;
    public final Provider2 signalSwitchingProvider;
    public final Provider2 clickBinderProvider;
    public final Provider2 dataSetProvider;
    public final Provider2 defaultHandlerProvider;
    public final Provider2 rendererBindingProvider;
    public final Provider2 resultSetProvider;
    public final Provider2 threadSetProvider;
    public final Provider2 switchPrivateProvider;
    public final Provider2 singleDataSetProvider;
    public final Provider2 rendererSwitchProvider;
    public final Provider2 networkHandlerProvider;
    public final Provider2 outputSetProvider;
    public final Provider2 resultHandlerProvider;
    public final Provider2 stateServiceProvider;
    public final Provider2 serviceFactoryProvider;
    public final Provider2 setWrapperProvider;
    public final Provider2 syncHandlerProvider;
    public final Provider2 executorFactoryProvider;
    public final Provider2 nativeValueProvider;
    /**
     * Created with no delegate and given one only near the end of the constructor; getResult
     * depends on that delegate.
     */
    public final DeferredProvider deferredProvider;
    public final Provider2 deferredHandlerProvider;
    public final Provider2 deferredTaskProvider;
    public final Provider2 deferredNetworkProvider;
    public final Provider2 deferredBlockProvider;
    public final Provider2 deferredContextProvider;
    public final Provider2 primaryContinueProvider;
    public final Provider2 packageContextProvider;
    public final Provider2 packageServiceProvider;
    public final Provider2 secondaryContinueProvider;

    /**
     * Assignments run in dependency order: each object is built only after every field it takes is
     * set, so moving a step above the one that sets its input breaks the wiring. Each list passed
     * to a HandleSet comes from ListFactory.newList with an argument equal to the number of
     * entries added to that list right after.
     */
    public SignalSourceComponent(AppConfig appConfig, RendererComponent rendererComponent, AdRequestSignals adRequestSignals, OverrideConfig callbacks, LazyValueSupplier2 lazyValueSupplier2) {
        this.appConfig = appConfig;
        this.sessionConfig = rendererComponent;
        // One Dispatcher shared by interfaceHandler, the ClickBinder and the ProviderSwitch;
        // dispatcherProvider, made later from Dispatcher.FACTORY, is a separate source.
        this.dispatcher = new Dispatcher();
        this.callbacks = callbacks;
        this.logger = lazyValueSupplier2;
        // pageSource is later taken by both cacheHandler and stateHandler.
        this.pageSource = HandleFactory.of(new CacheHandler(appConfig.adCacheProvider, 1));

        this.adLoader = new CacheProvider(adRequestSignals);
        this.timer = new ValueSupplier5(lazyValueSupplier2);

        // Needs adLoader and timer set first; valueSupplier then wraps this handle and is shared
        // by fetchHandler, nativeStateProvider, WrapperAssembly and CompositeFactory.
        this.pageProvider = HandleFactory.of(new BindingHandlerB(this.adLoader, this.timer, 1));

        this.valueSupplier = new PageValueSupplier(this.pageProvider);
        this.fetchHandler = HandleFactory.of(new KindedSupplier(lazyValueSupplier2, this.valueSupplier, 2));
        // The same AdRequestFactory instance is given again to syncHandlerProvider near the end of
        // the constructor.
        RequestSupplier requestSupplier = AdRequestFactory.INSTANCE;
        this.storeHandler = HandleFactory.of(new BindingHandler(this.adLoader, appConfig.timeSource, this.fetchHandler, requestSupplier));
        this.dataHandler = HandleFactory.of(new FilterHandler(appConfig.contextHolder, this.storeHandler, 0));
        this.cacheHandler = HandleFactory.of(new SuperHandler(this.storeHandler, this.pageSource));
        // Takes pageSource, dataHandler and cacheHandler, so those three must be set first;
        // stateHandler is then shared by loopHandler, the PrivateHandler, ServiceFactory7 and
        // SetWrapperProvider.
        this.stateHandler = HandleFactory.of(new ErrorHandler(this.pageSource, this.dataHandler, appConfig.executorProvider, this.cacheHandler, appConfig.scheduledExecutorProvider));
        AsyncSupplier asyncSupplier = AsyncSuppliers.INSTANCE;
        // The same three inputs, stateHandler, asyncSupplier and fetchHandler, go later to
        // privateHandlerProvider and to ServiceFactory7.
        this.loopHandler = HandleFactory.of(new LoopHandler(this.stateHandler, asyncSupplier, this.fetchHandler, 0));

        this.configHandler = HandleFactory.of(new ConfigHandler(rendererComponent.adUnitProvider, this.adLoader, appConfig.settingsSource, 0));

        // Pairs the shared dispatcher with configHandler; the ClickBinder built later takes the
        // same pair.
        this.interfaceHandler = HandleFactory.of(new KindedSupplier(this.dispatcher, this.configHandler, 1));
        int unusedCapacity = HandleSet.defaultCapacity;
        // One member, interfaceHandler, and three listeners: the renderer component's impression
        // and click trackers and loopHandler.
        List intentSet = ListFactory.newList(1);
        List intentListeners = ListFactory.newList(3);
        intentListeners.add(rendererComponent.impressionTracker);
        intentListeners.add(rendererComponent.clickTracker);
        intentListeners.add(this.loopHandler);
        intentSet.add(this.interfaceHandler);
        this.intentProvider = HandleFactory.of(new ImportHandler(new HandleSet(intentSet, intentListeners), 0));
        // Seven handlers below pair this handle with appConfig.executorProvider, and
        // ProviderBundle takes it as well.
        this.rendererProvider = HandleFactory.of(NativeFactory.INSTANCE);

        this.wrapperProvider = HandleFactory.of(new WrapperHandler(this.rendererProvider, appConfig.executorProvider, 0));
        this.bundleSupplier = new ValueSupplier3(adRequestSignals);
        this.adSupplier = new NewInstanceSupplier(adRequestSignals);

        // Needs adSupplier, set just above, and is reached by the rest of the graph only through
        // answerProvider.
        ReturnHandlerB returnHandlerB = new ReturnHandlerB(appConfig.packageInfoProvider, appConfig.versionProvider, this.adLoader, this.adSupplier, rendererComponent.clockProvider);
        this.answerProvider = HandleFactory.of(returnHandlerB);
        // Needs answerProvider set first; mediatorProvider is then shared by five handlers:
        // BlockHandler, InstanceHandler, MediatorHandler, the second ExtendsHandler and
        // ResultHandler2.
        ProtectedSource protectedSource = new ProtectedSource(appConfig.contextHolder, appConfig.executorProvider, appConfig.loggerProvider, this.bundleSupplier, this.adLoader, rendererComponent.eventProvider, this.answerProvider, new OverrideSupplier(callbacks, 1), new ConfigSupplier2(callbacks, 3), appConfig.configProvider, rendererComponent.historyProvider, appConfig.statusSource, rendererComponent.clockProvider);
        this.mediatorProvider = HandleFactory.of(protectedSource);
        // Added to its set as is rather than through HandleFactory.of, like the other locals built
        // for a single HandleSet.
        BlockHandler blockHandler = new BlockHandler(this.mediatorProvider, asyncSupplier, 1);
        List extendsSet = ListFactory.newList(3);
        List extendsListeners = ListFactory.newList(2);
        // Three members: the renderer's signalCollector, wrapperProvider and blockHandler; two
        // listeners: setSupplier and defaultHandler.
        extendsSet.add(rendererComponent.signalCollector);
        extendsListeners.add(rendererComponent.setSupplier);
        extendsListeners.add(rendererComponent.defaultHandler);
        extendsSet.add(this.wrapperProvider);
        extendsSet.add(blockHandler);
        InterfaceHandler interfaceHandler = new InterfaceHandler(new HandleSet(extendsSet, extendsListeners), 0);
        this.interfaceSetProvider = HandleFactory.of(interfaceHandler);
        // switchHandlerProvider and throwsHandlerProvider are later used together as a pair by
        // PairHandler, a LoopHandler, a PrivateHandler and NetworkHandler.
        SwitchHandler switchHandler = new SwitchHandler(appConfig.contextHolder, appConfig.windowProvider, appConfig.displayProvider, this.bundleSupplier, this.adLoader, appConfig.packageInfoProvider);
        this.switchHandlerProvider = HandleFactory.of(switchHandler);
        ThrowsHandler throwsHandler = new ThrowsHandler(appConfig.contextHolder, appConfig.windowProvider, this.bundleSupplier, this.adLoader, appConfig.packageInfoProvider, appConfig.storageProvider, rendererComponent.networkProvider, 1);
        this.throwsHandlerProvider = HandleFactory.of(throwsHandler);
        PairHandler pairHandler = new PairHandler(this.switchHandlerProvider, this.throwsHandlerProvider, 0);
        this.pairHandlerProvider = HandleFactory.of(pairHandler);
        RendererTaskHandler rendererTaskHandler = new RendererTaskHandler(this.rendererProvider, appConfig.executorProvider, 1);
        this.rendererTaskProvider = HandleFactory.of(rendererTaskHandler);
        InstanceHandler instanceHandler = new InstanceHandler(this.mediatorProvider, asyncSupplier, 0);
        // Five members: two renderer-component providers, pairHandlerProvider,
        // rendererTaskProvider and instanceHandler; two listeners.
        List implementsSet = ListFactory.newList(5);
        List implementsListeners = ListFactory.newList(2);
        implementsSet.add(rendererComponent.resultSource);
        implementsSet.add(rendererComponent.resultProvider);
        implementsListeners.add(rendererComponent.viewSource);
        implementsListeners.add(rendererComponent.serviceHandler);
        implementsSet.add(this.pairHandlerProvider);
        implementsSet.add(this.rendererTaskProvider);
        implementsSet.add(instanceHandler);
        ImplementsHandler implementsHandler = new ImplementsHandler(new HandleSet(implementsSet, implementsListeners), 0);
        this.implementsSetProvider = HandleFactory.of(implementsHandler);
        PrivateHandler privateHandler = new PrivateHandler(this.stateHandler, asyncSupplier, this.fetchHandler, 0);
        this.privateHandlerProvider = HandleFactory.of(privateHandler);
        LoopHandler loopHandler = new LoopHandler(this.switchHandlerProvider, asyncSupplier, this.throwsHandlerProvider, 1);
        this.switchLoopProvider = HandleFactory.of(loopHandler);
        RendererEventHandler rendererEventHandler = new RendererEventHandler(this.rendererProvider, appConfig.executorProvider, 0);
        this.rendererEventProvider = HandleFactory.of(rendererEventHandler);
        RendererStateHandler rendererStateHandler = new RendererStateHandler(this.rendererProvider, appConfig.executorProvider, 0);
        this.rendererStateProvider = HandleFactory.of(rendererStateHandler);
        // Distinct from this.dispatcher; used by DispatcherHandler and CompositeFactory.
        this.dispatcherProvider = HandleFactory.of(Dispatcher.FACTORY);
        DispatcherHandler dispatcherHandler = new DispatcherHandler(this.dispatcherProvider);
        List filterSet = ListFactory.newList(2);
        List filterListeners = ListFactory.newList(1);
        filterListeners.add(rendererComponent.packageHandler);
        filterSet.add(this.rendererStateProvider);
        filterSet.add(dispatcherHandler);
        // Unlike the FilterHandler behind dataHandler, which takes contextHolder and storeHandler,
        // this one takes a HandleSet and adLoader.
        FilterHandler filterHandler = new FilterHandler(new HandleSet(filterSet, filterListeners), this.adLoader, 2);
        this.filterSetProvider = HandleFactory.of(filterHandler);
        ExtendsHandler extendsHandler = new ExtendsHandler(this.filterSetProvider, asyncSupplier, 0);
        MediatorHandler mediatorHandler = new MediatorHandler(this.mediatorProvider, 1);
        // Built from callbacks and shared by nativeStateProvider, SetWrapperProvider,
        // WrapperAssembly, NativeValueSupplier, three of the deferred handlers and
        // CompositeFactory.
        this.nativeSupplier = new NativeSupplier(callbacks);
        this.nativeStateProvider = HandleFactory.of(new RendererStateHandler(this.nativeSupplier, this.valueSupplier, 1));
        ResultFactory resultFactory = new ResultFactory(lazyValueSupplier2, this.nativeStateProvider, 1);
        // Seven members and three listeners, including privateHandlerProvider, switchLoopProvider
        // and rendererEventProvider, which must all be set before this step.
        List switchingSet = ListFactory.newList(7);
        List switchingListeners = ListFactory.newList(3);
        switchingSet.add(rendererComponent.eventSource);
        switchingSet.add(rendererComponent.eventListenerProvider);
        switchingListeners.add(rendererComponent.outputSource);
        switchingListeners.add(rendererComponent.importHandler);
        switchingListeners.add(this.privateHandlerProvider);
        switchingSet.add(this.switchLoopProvider);
        switchingSet.add(this.rendererEventProvider);
        switchingSet.add(extendsHandler);
        switchingSet.add(mediatorHandler);
        switchingSet.add(resultFactory);
        this.switchingSetProvider = HandleFactory.of(new SignalSwitchingProvider(new HandleSet(switchingSet, switchingListeners), 1));

        // Reached by serviceSetProvider only through the SyncHandler wrapped around it.
        this.adInstanceProvider = HandleFactory.of(new InstanceHandler(this.adLoader, appConfig.versionProvider, 1));
        SyncHandler syncHandler = new SyncHandler(this.adInstanceProvider, asyncSupplier, 1);
        List serviceSet = ListFactory.newList(1);
        List serviceListeners = ListFactory.newList(1);
        serviceListeners.add(rendererComponent.statusSource);
        serviceSet.add(syncHandler);
        ServiceHandler serviceHandler = new ServiceHandler(new HandleSet(serviceSet, serviceListeners), 3);
        this.serviceSetProvider = HandleFactory.of(serviceHandler);

        RendererSignalHandler rendererSignalHandler = new RendererSignalHandler(this.rendererProvider, appConfig.executorProvider, 0);
        this.rendererSignalProvider = HandleFactory.of(rendererSignalHandler);
        // signalSwitchingProvider is reused by SetWrapperProvider and SecondaryContinueFactory.
        List signalSet = ListFactory.newList(1);
        List signalListeners = ListFactory.newList(1);
        signalListeners.add(rendererComponent.resultHandler);
        signalSet.add(this.rendererSignalProvider);
        this.signalSwitchingProvider = HandleFactory.of(new SignalSwitchingProvider(new HandleSet(signalSet, signalListeners), 2));
        ClickBinder viewSetBinder = new ClickBinder(this.dispatcher, this.configHandler, 1);
        this.clickBinderProvider = HandleFactory.of(viewSetBinder);
        ExtendsHandler extendsHandler2 = new ExtendsHandler(this.mediatorProvider, asyncSupplier, 1);
        // Six members, including clickBinderProvider and the second ExtendsHandler, and three
        // renderer-component listeners.
        List dataSet = ListFactory.newList(6);
        List dataListeners = ListFactory.newList(3);
        dataSet.add(rendererComponent.loadProvider);
        dataSet.add(rendererComponent.metricsProvider);
        dataSet.add(rendererComponent.noticeProvider);
        dataListeners.add(rendererComponent.signalSetProvider);
        dataListeners.add(rendererComponent.viewProvider);
        dataListeners.add(rendererComponent.overrideSupplier);
        dataSet.add(rendererComponent.reportProvider);
        dataSet.add(this.clickBinderProvider);
        dataSet.add(extendsHandler2);
        this.dataSetProvider = HandleFactory.of(new DataHandler(new HandleSet(dataSet, dataListeners), 0));
        // The ProviderSwitch built next combines this handler with the shared dispatcher.
        DefaultHandler defaultHandler = new DefaultHandler(this.interfaceSetProvider, 0);
        this.defaultHandlerProvider = HandleFactory.of(defaultHandler);
        ProviderSwitch providerSwitch = new ProviderSwitch(this.dispatcher, this.defaultHandlerProvider, 0);
        BindingHandlerB bindingHandlerB = new BindingHandlerB(this.rendererProvider, appConfig.executorProvider, 0);
        this.rendererBindingProvider = HandleFactory.of(bindingHandlerB);
        List resultSet = ListFactory.newList(2);
        List resultListeners = ListFactory.newList(1);
        resultListeners.add(rendererComponent.postSource);
        resultSet.add(providerSwitch);
        resultSet.add(this.rendererBindingProvider);
        this.resultSetProvider = HandleFactory.of(new ResultHandler(new HandleSet(resultSet, resultListeners), 0));
        // The member list stays empty, so this HandleSet carries only the jobSource listener.
        List threadSet = ListFactory.newList(0);
        List threadListeners = ListFactory.newList(1);
        threadListeners.add(rendererComponent.jobSource);
        this.threadSetProvider = HandleFactory.of(new ThreadHandler(new HandleSet(threadSet, threadListeners)));
        this.switchPrivateProvider = HandleFactory.of(new PrivateHandler(this.switchHandlerProvider, asyncSupplier, this.throwsHandlerProvider, 1));
        // A single member and an empty listener list.
        List singleDataSet = ListFactory.newList(1);
        List singleDataListeners = ListFactory.newList(0);
        singleDataSet.add(this.switchPrivateProvider);
        this.singleDataSetProvider = HandleFactory.of(new DataHandler(new HandleSet(singleDataSet, singleDataListeners), 1));
        SwitchingProvider2 switchingProvider2 = new SwitchingProvider2(this.rendererProvider, appConfig.executorProvider, 0);
        this.rendererSwitchProvider = HandleFactory.of(switchingProvider2);
        ResultHandler2 resultHandler22 = new ResultHandler2(this.mediatorProvider, asyncSupplier, 1);
        // loadHandlerSet is kept in no field; it reaches the graph only through outputHandlerSet.
        List loadSet = ListFactory.newList(2);
        List loadListeners = ListFactory.newList(1);
        loadListeners.add(rendererComponent.serviceConnection);
        loadSet.add(this.rendererSwitchProvider);
        loadSet.add(resultHandler22);
        LoadHandlerSet loadHandlerSet = new LoadHandlerSet(new HandleSet(loadSet, loadListeners));
        this.networkHandlerProvider = HandleFactory.of(new NetworkHandler(this.switchHandlerProvider, asyncSupplier, this.throwsHandlerProvider, 0));
        List outputSet = ListFactory.newList(1);
        List outputListeners = ListFactory.newList(0);
        outputSet.add(this.networkHandlerProvider);
        OutputHandlerSet outputHandlerSet = new OutputHandlerSet(loadHandlerSet, new HandleSet(outputSet, outputListeners), asyncSupplier, appConfig.loggerProvider, 0);
        this.outputSetProvider = HandleFactory.of(outputHandlerSet);
        // Kept in no field; shared by settingsListener and the DeferredHandler,
        // DeferredTaskHandler and NetworkHandler built around deferredProvider.
        StringSupplier2 stringSupplier = new StringSupplier2(adRequestSignals);
        SettingsListener settingsListener = new SettingsListener(this.adLoader, stringSupplier, rendererComponent.settingsProvider, this.adSupplier, rendererComponent.cacheProvider);
        List listenerSet = ListFactory.newList(1);
        List listenerListeners = ListFactory.newList(1);
        listenerListeners.add(rendererComponent.switchSupplier);
        listenerSet.add(rendererComponent.switchSupplier2);
        ListenerSetHolder list = new ListenerSetHolder(new HandleSet(listenerSet, listenerListeners));
        // Kept in no field; only CompositeFactory takes it, so it must exist before
        // compositeFactory is built.
        ProviderBundle providerBundle = new ProviderBundle(this.bundleSupplier, this.adLoader, this.intentProvider, this.dataSetProvider, rendererComponent.windowSource, settingsListener, this.rendererProvider, list);
        // Shared by resultHandlerProvider, SetWrapperProvider, ExecutorOld and MediaOld.
        OverrideProvider dataModelFactory = new OverrideProvider(lazyValueSupplier2);
        this.resultHandlerProvider = HandleFactory.of(new ResultHandler2(dataModelFactory, appConfig.scheduledExecutorProvider, 2));
        ServiceFactory7 settingsModelFactory = new ServiceFactory7(this.stateHandler, asyncSupplier, this.fetchHandler, 0);

        this.stateServiceProvider = HandleFactory.of(settingsModelFactory);
        // An empty member list with two listeners: the renderer's responseHandler and
        // stateServiceProvider.
        List stateServiceSet = ListFactory.newList(0);
        List stateServiceListeners = ListFactory.newList(2);
        stateServiceListeners.add(rendererComponent.responseHandler);
        stateServiceListeners.add(this.stateServiceProvider);
        HandleSet handleSet = new HandleSet(stateServiceSet, stateServiceListeners);
        ServiceFactory serviceFactory = new ServiceFactory(rendererComponent.adUnitProvider, handleSet, this.adLoader, 2);
        this.serviceFactoryProvider = HandleFactory.of(serviceFactory);

        // Takes switchingSetProvider, implementsSetProvider, signalSwitchingProvider,
        // stateHandler, resultHandlerProvider and serviceFactoryProvider, so it must follow all of
        // them.
        SetWrapperProvider setWrapperProvider = new SetWrapperProvider(rendererComponent.adUnitProvider, rendererComponent.taskSource, this.timer, dataModelFactory, this.nativeSupplier, appConfig.configProvider, this.switchingSetProvider, this.implementsSetProvider, this.signalSwitchingProvider, this.adLoader, appConfig.timeSource, rendererComponent.adapterSource, this.stateHandler, this.resultHandlerProvider, appConfig.scheduledExecutorProvider, this.serviceFactoryProvider, appConfig.versionProvider, rendererComponent.clockProvider);
        this.setWrapperProvider = HandleFactory.of(setWrapperProvider);
        // Shared by ExecutorOld and CompositeFactory.
        TransformerHolder wrapper = new TransformerHolder(this.setWrapperProvider);
        this.syncHandlerProvider = HandleFactory.of(new SyncHandler(appConfig.timeSource, requestSupplier, 2));
        // executorFactoryProvider is reused by the ServiceFactory behind packageServiceProvider.
        ExecutorProvider4 paidAdAnalysisContext = new ExecutorProvider4(this.syncHandlerProvider, appConfig.executorProvider, rendererComponent.adUnitProvider, appConfig.scheduledExecutorProvider);
        this.executorFactoryProvider = HandleFactory.of(paidAdAnalysisContext);
        ExecutorOld executorOld = new ExecutorOld(rendererComponent.inputProvider, dataModelFactory, this.executorFactoryProvider, wrapper);
        MediaOld mediaOld = new MediaOld(rendererComponent.inputProvider, dataModelFactory, 0);
        NativeValueSupplier nativeValueSupplier = new NativeValueSupplier(this.nativeSupplier);
        this.nativeValueProvider = HandleFactory.of(new NativeValueHandler(nativeValueSupplier, 1));
        // Needs executorOld, mediaOld and nativeValueProvider; passed on to DeferredContextHandler
        // and CompositeFactory.
        WrapperAssembly wrapperAssembly = new WrapperAssembly(appConfig.requestSource, rendererComponent.adapterSource, this.valueSupplier, this.nativeSupplier, executorOld, mediaOld, appConfig.executorProvider, this.nativeValueProvider);
        // Each of the five deferred handlers below takes this provider before it has a delegate,
        // and compositeFactory then takes all five handles.
        this.deferredProvider = new DeferredProvider();
        DeferredHandler deferredHandler = new DeferredHandler(stringSupplier, this.deferredProvider, this.nativeSupplier);
        this.deferredHandlerProvider = HandleFactory.of(deferredHandler);
        DeferredTaskHandler deferredTaskHandler = new DeferredTaskHandler(stringSupplier, this.deferredProvider, this.nativeSupplier, 2);
        this.deferredTaskProvider = HandleFactory.of(deferredTaskHandler);
        NetworkHandler networkHandler = new NetworkHandler(stringSupplier, this.deferredProvider, this.nativeSupplier, 1);
        this.deferredNetworkProvider = HandleFactory.of(networkHandler);
        BlockHandler deferredBlockHandler = new BlockHandler(this.deferredProvider, this.nativeSupplier, 2);
        this.deferredBlockProvider = HandleFactory.of(deferredBlockHandler);
        DeferredContextHandler deferredContextHandler = new DeferredContextHandler(appConfig.contextHolder, this.nativeSupplier, wrapperAssembly, this.deferredProvider);
        this.deferredContextProvider = HandleFactory.of(deferredContextHandler);
        ServiceContextProvider provider = new ServiceContextProvider(appConfig.contextHolder, rendererComponent.adapterSource);
        CompositeFactory compositeFactory = new CompositeFactory(providerBundle, appConfig.executorProvider, this.nativeSupplier, wrapper, wrapperAssembly, this.valueSupplier, rendererComponent.taskSource, this.deferredHandlerProvider, this.deferredTaskProvider, this.deferredNetworkProvider, this.deferredBlockProvider, this.deferredContextProvider, provider, appConfig.configProvider, appConfig.timeSource, appConfig.contextHolder, this.nativeValueProvider, this.dispatcherProvider, appConfig.webViewProvider);
        // Kept in no field; the rest of the graph reaches it only as deferredProvider's delegate.
        Provider2 compositeProvider = HandleFactory.of(compositeFactory);
        // The deferred provider is used above before its delegate exists; it may only be set once.
        if (this.deferredProvider.delegate != null) {
            throw new IllegalStateException();
        }
        this.deferredProvider.delegate = compositeProvider;
        // Shares its first five arguments with SecondaryContinueFactory; this one ends with
        // adLoader and adSupplier, the other with signalSwitchingProvider.
        PrimaryContinueFactory primaryContinueFactory = new PrimaryContinueFactory(this.implementsSetProvider, this.interfaceSetProvider, rendererComponent.adapterProvider, this.resultSetProvider, rendererComponent.statsProvider, this.adLoader, this.adSupplier, 0);
        this.primaryContinueProvider = HandleFactory.of(primaryContinueFactory);
        PackageContextFactory packageContextFactory = new PackageContextFactory(rendererComponent.adUnitProvider, this.adLoader, 1);
        this.packageContextProvider = HandleFactory.of(packageContextFactory);
        // Same class as serviceFactoryProvider's factory, but given the executor,
        // executorFactoryProvider and packageContextProvider.
        ServiceFactory packageServiceFactory = new ServiceFactory(appConfig.executorProvider, this.executorFactoryProvider, this.packageContextProvider, 4);
        this.packageServiceProvider = HandleFactory.of(packageServiceFactory);
        SecondaryContinueFactory networkOldFactory = new SecondaryContinueFactory(this.implementsSetProvider, this.interfaceSetProvider, rendererComponent.adapterProvider, this.resultSetProvider, rendererComponent.statsProvider, this.signalSwitchingProvider, 0);
        this.secondaryContinueProvider = HandleFactory.of(networkOldFactory);
    }

    /**
     * Reads through deferredProvider, whose delegate is compositeProvider once construction ends,
     * and casts the value; a value of another type throws ClassCastException.
     */
    public final CompositeResult getResult() {
        return (CompositeResult) this.deferredProvider.get();
    }
}
