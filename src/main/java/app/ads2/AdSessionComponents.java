/*
 * Wires the object graph for one ad session from an AppConfig, a RendererRegistry, request signals
 * and a ContextRequest. The constructor builds each factory with the providers and values it
 * depends on, wraps it with HandleFactory.memoize and stores it in a field, so later providers sit
 * on top of earlier ones. Several factories take a HandleSet built from an items list and a sets
 * list. After construction, createSession reads states from these providers and from the registry
 * and config to build a RewardedAdPresenter, assembleSnapshot gathers eleven states into a
 * SessionSnapshot, and each getter returns the result of one provider. The cacheProvider,
 * parseContext, request and one shared returnValue are passed into many of the factories.
 */
package app.ads2;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class AdSessionComponents extends AdComponent {
  public final AppConfig config;
  public final RendererRegistry registry;
  public final ParseContext parseContext;
  public final AdRequestSignals signals;
  public final ContextRequest request;
  public final AdResponseSerializer serializer;
  public final EventTracking.Tracker tracker;
  /**
   * One GotoTable built from the signals and handed to many factories below, so every provider
   * that takes it shares this same instance.
   */
  public final GotoTable cacheProvider;
  /**
   * What a Provider2 yields is fixed by the factory assigned to it in the constructor, not by the
   * field name; for example, finalStateProvider holds a FinalStateFactory and backs
   * getForwardingListener.
   */
  public final Provider2 sessionContextProvider;
  public final Provider2 parsedContextProvider;
  public final Provider2 cacheHandlerProvider;
  public final Provider2 settingsProvider;
  public final Provider2 bindingProvider;
  public final Provider2 filterProvider;
  public final Provider2 superProvider;
  public final Provider2 errorProvider;
  public final Provider2 loopProvider;
  public final Provider2 importProvider;
  public final Provider2 nativeProvider;
  public final Provider2 wrapperProvider;
  public final Provider2 returnProvider;
  public final Provider2 staticProvider;
  public final Provider2 switchProvider;
  public final Provider2 throwsProvider;
  public final Provider2 defaultProvider;
  public final Provider2 extendsProvider;
  public final Provider2 finallyProvider;
  public final Provider2 packageProvider;
  public final Provider2 privateProvider;
  public final Provider2 abstractProvider;
  public final Provider2 continueProvider;
  public final Provider2 strictProvider;
  public final Provider2 volatileProvider;
  public final Provider2 interfaceProvider;
  public final Provider2 protectedProvider;
  public final Provider2 transientProvider;
  public final Provider2 implementsProvider;
  public final Provider2 instanceofProvider;
  public final Provider2 synchronizedProvider;
  public final Provider2 flagProvider;
  public final Provider2 flagListProvider;
  public final Provider2 contextBindingProvider;
  public final Provider2 dataProvider;
  public final Provider2 interfaceStateProvider;
  public final Provider2 nativeBindingProvider;
  public final Provider2 errorGateProvider;
  public final Provider2 helperProvider;
  public final Provider2 jobProvider;
  public final Provider2 switchPrivateProvider;
  public final Provider2 dataProvider2;
  public final Provider2 abstractBinderProvider;
  public final Provider2 adapterProvider;
  public final Provider2 networkProvider;
  public final Provider2 outputProvider;
  public final Provider2 importInterfaceProvider;
  public final Provider2 queueProvider;
  public final Provider2 resultBinderProvider;
  public final Provider2 interfaceCacheProvider;
  public final Provider2 importProvider2;
  public final Provider2 sessionBinderProvider;
  public final Provider2 gateProvider2;
  public final Provider2 importBinderProvider;
  public final Provider2 viewSourceProvider;
  public final Provider2 registryProvider;
  public final Provider2 componentBuilderProvider;
  public final Provider2 finalStateProvider;

  /**
   * Assignment order matters because each factory is given provider fields already set above it.
   * For example, parsedContextProvider needs sessionContextProvider, which in turn needs
   * cacheProvider. A field must therefore stay assigned above every line that passes it on.
   */
  public AdSessionComponents(
      AppConfig config, RendererRegistry registry, AdRequestSignals signals, ContextRequest request) {
    this.config = config;
    this.registry = registry;
    // Created once here and shared by ParsedContextFactory, ContextBinder and the CompletionBinder
    // that wraps interfaceStateProvider.
    this.parseContext = new ParseContext();
    // This instance goes only into the MergeFactory for the import handles; nativeProvider instead
    // wraps the static NativeFactory.provider.
    NativeFactory nativeFactory = new NativeFactory();
    this.signals = signals;
    this.request = request;
    this.serializer = new AdResponseSerializer();
    this.tracker = new EventTracking.Tracker();
    this.cacheProvider = new GotoTable(signals);
    // Combines the registry's context provider with the shared cache and config.contextSettings;
    // both parsedContextProvider and contextBindingProvider build on it.
    this.sessionContextProvider =
        HandleFactory.memoize(
            new SessionContextFactory(registry.contextProvider, this.cacheProvider, config.contextSettings, 0));
    this.parsedContextProvider =
        HandleFactory.memoize(new ParsedContextFactory(this.parseContext, this.sessionContextProvider, 1));
    this.cacheHandlerProvider = HandleFactory.memoize(new CacheHandler(config.cacheSettings, 1));
    // settingsProvider is read by bindingProvider and by every handler that pairs errorProvider
    // with returnValue: loop, private, errorGate and sessionBinder.
    this.settingsProvider = HandleFactory.memoize(new ValueSupplier(this.cacheProvider, 2));
    this.bindingProvider =
        HandleFactory.memoize(
            new AdResponseFactory(
                this.cacheProvider, config.configTable, this.settingsProvider, registry.rendererProvider));
    this.filterProvider = HandleFactory.memoize(new FilterHandler(config.configSource, this.bindingProvider, 0));
    this.superProvider = HandleFactory.memoize(new SuperHandler(this.bindingProvider, this.cacheHandlerProvider));
    // errorProvider merges the cache handler, filter and super providers with config constants and
    // overrides, and is used later by four handlers and by ComponentBuilder.
    this.errorProvider =
        HandleFactory.memoize(
            new ErrorHandler(
                this.cacheHandlerProvider,
                this.filterProvider,
                config.constantsProvider,
                this.superProvider,
                config.overridesProvider));
    // A single static value from ReturnRegistry, read once and passed to every handler and binder
    // below that takes a return value.
    ReturnValue returnValue = ReturnRegistry.returnValue;
    this.loopProvider =
        HandleFactory.memoize(new LoopHandler(this.errorProvider, returnValue, this.settingsProvider, 0));
    // requestProvider and requestSource both sit on the same request; requestProvider is also
    // handed directly to StaticHandler and AbstractHandler.
    RequestProvider requestProvider = new RequestProvider(request);
    RequestSource requestSource = new RequestSource(requestProvider);
    MergeFactory mergeFactory = new MergeFactory(nativeFactory, requestSource, 2);
    int handleSetFlags = HandleSet.defaultFlags;
    // The size passed to ListFactory.newList equals the number of entries added afterwards: here 2
    // items (parsedContextProvider, mergeFactory) and 3 sets.
    List importItems = ListFactory.newList(2);
    List importSets = ListFactory.newList(3);
    // Adds to the two lists are interleaved, but only the order within each list carries over:
    // importSets ends as listenerHandle, taskSource, loopProvider.
    importSets.add(registry.listenerHandle);
    importSets.add(registry.taskSource);
    importItems.add(this.parsedContextProvider);
    importSets.add(this.loopProvider);
    importItems.add(mergeFactory);
    HandleSet importHandles = new HandleSet(importItems, importSets);
    this.importProvider = HandleFactory.memoize(new ImportHandler(importHandles, 0));
    // nativeProvider is the base for the wrapper, extends, finally, transient, flag, nativeBinding
    // and abstractBinder providers, each paired with config.constantsProvider.
    this.nativeProvider = HandleFactory.memoize(NativeFactory.provider);
    this.wrapperProvider =
        HandleFactory.memoize(new WrapperHandler(this.nativeProvider, config.constantsProvider, 0));
    // One AdSlotBinder and one SignalAdapter built from the signals; the binder is shared by
    // StaticHandler, SwitchHandler and ThrowsHandler.
    AdSlotBinder adSlotBinder = new AdSlotBinder(signals);
    SignalAdapter signalAdapter = new SignalAdapter(signals);
    this.returnProvider =
        HandleFactory.memoize(
            new ReturnHandler(
                config.baseProvider,
                config.childProvider,
                this.cacheProvider,
                signalAdapter,
                registry.environmentProvider));
    TaskSource requestTaskSource = new TaskSource(request, 1);
    // staticProvider takes the most inputs and is in turn wrapped by BlockHandler, StaticWrapper,
    // two PackageBinders, an InstanceHandler and a CacheBinder further down.
    this.staticProvider =
        HandleFactory.memoize(
            new StaticHandler(
                config.configSource,
                config.constantsProvider,
                config.storeProvider,
                adSlotBinder,
                this.cacheProvider,
                registry.formatProvider,
                this.returnProvider,
                requestTaskSource,
                requestProvider,
                config.lockProvider,
                registry.gateProvider,
                config.sessionInfo,
                registry.environmentProvider));
    BlockHandler blockHandler = new BlockHandler(this.staticProvider, returnValue, 1);
    this.switchProvider =
        HandleFactory.memoize(
            new SwitchHandler(
                config.configSource,
                config.userProvider,
                config.deviceProvider,
                adSlotBinder,
                this.cacheProvider,
                config.baseProvider));
    this.throwsProvider =
        HandleFactory.memoize(
            new ThrowsHandler(
                config.configSource,
                config.userProvider,
                adSlotBinder,
                this.cacheProvider,
                config.baseProvider,
                config.typeProvider,
                registry.constantsProvider,
                1));
    // switchProvider and throwsProvider are always used as a pair: here with returnValue, and
    // again in protectedProvider, switchPrivateProvider and networkProvider.
    this.defaultProvider =
        HandleFactory.memoize(new LoopHandler(this.switchProvider, returnValue, this.throwsProvider, 1));
    this.extendsProvider =
        HandleFactory.memoize(new ExtendsHandler(this.nativeProvider, config.constantsProvider, 0));
    this.finallyProvider =
        HandleFactory.memoize(new FinalHandler(this.nativeProvider, config.constantsProvider, 0));
    // One item (finallyProvider) and one set (registry.packageHandle).
    List packageItems = ListFactory.newList(1);
    List packageSets = ListFactory.newList(1);
    packageSets.add(registry.packageHandle);
    packageItems.add(this.finallyProvider);
    HandleSet packageHandles = new HandleSet(packageItems, packageSets);
    // This FilterHandler takes a HandleSet and the cache, unlike filterProvider, which takes
    // config.configSource and bindingProvider.
    this.packageProvider = HandleFactory.memoize(new FilterHandler(packageHandles, this.cacheProvider, 2));
    PackageBinder packageBinder = new PackageBinder(this.packageProvider, returnValue, 0);
    StaticWrapper staticWrapper = new StaticWrapper(this.staticProvider, 1);
    this.privateProvider =
        HandleFactory.memoize(new PrivateHandler(this.errorProvider, returnValue, this.settingsProvider, 0));
    this.abstractProvider =
        HandleFactory.memoize(
            new AbstractHandler(
                config.configSource, requestProvider, this.cacheProvider, config.configTable, registry.classHandle));
    AbstractBinder requestAbstractBinder = new AbstractBinder(request, this.abstractProvider);
    // 7 items and 3 sets, matching the seven and three adds that follow.
    List continueItems = ListFactory.newList(7);
    List continueSets = ListFactory.newList(3);
    continueItems.add(registry.policySource);
    continueItems.add(registry.detailsProvider);
    continueSets.add(registry.eventSink);
    continueSets.add(registry.importHandler);
    continueItems.add(this.defaultProvider);
    continueItems.add(this.extendsProvider);
    continueItems.add(packageBinder);
    continueItems.add(staticWrapper);
    continueSets.add(this.privateProvider);
    continueItems.add(requestAbstractBinder);
    HandleSet continueHandles = new HandleSet(continueItems, continueSets);
    // continueProvider feeds strictProvider and is one of the eleven states read by
    // assembleSnapshot and FinalStateFactory.
    this.continueProvider = HandleFactory.memoize(new ContinueHandler(continueHandles, 1));
    this.strictProvider =
        HandleFactory.memoize(
            new StrictHandler(this.continueProvider, this.cacheProvider, config.storeProvider, returnValue, 0));
    // strictProvider is wrapped for the request several times: by this CompletionBinder, a
    // WrapperHandler, a MetricsBinder and an OverlayHandler, and createSession also passes its
    // state to request.listenersFor.
    CompletionBinder strictBinder = new CompletionBinder(request, this.strictProvider, 1);
    ContextProvider2 registryContextProvider =
        new ContextProvider2(config.configSource, registry.registryContext);
    OverlayDataSupplier overlayDataSupplier = new OverlayDataSupplier(request);
    this.volatileProvider =
        HandleFactory.memoize(
            new VolatileHandler(
                registryContextProvider,
                config.configSource,
                config.privacyProvider,
                overlayDataSupplier,
                registry.classHandle));
    // Binds the request to volatileProvider; createSession also reads volatileProvider directly
    // and runs its state on the inline pool.
    PrivateHandler volatileBinder = new PrivateHandler(request, this.volatileProvider);
    // 5 items and 3 sets; the interface handles mix registry sources with wrapperProvider,
    // blockHandler, strictBinder and volatileBinder.
    List interfaceItems = ListFactory.newList(5);
    List interfaceSets = ListFactory.newList(3);
    interfaceItems.add(this.registry.triggerSource);
    interfaceSets.add(this.registry.displaySource);
    interfaceSets.add(this.registry.interfaceWrapper);
    interfaceItems.add(this.registry.mediationSource);
    interfaceItems.add(this.wrapperProvider);
    interfaceItems.add(blockHandler);
    interfaceSets.add(strictBinder);
    interfaceItems.add(volatileBinder);
    HandleSet interfaceHandles = new HandleSet(interfaceItems, interfaceSets);
    // interfaceProvider backs getSettings and is wrapped by interfaceStateProvider and
    // interfaceCacheProvider; ComponentBuilder and FinalStateFactory also take it.
    this.interfaceProvider = HandleFactory.memoize(new InterfaceHandler(interfaceHandles, 0));
    this.protectedProvider =
        HandleFactory.memoize(new ProtectedHandler(this.switchProvider, this.throwsProvider, 0));
    this.transientProvider =
        HandleFactory.memoize(new TransientHandler(this.nativeProvider, this.config.constantsProvider, 1));
    InstanceHandler staticInstanceHandler = new InstanceHandler(this.staticProvider, returnValue, 0);
    // 5 items and 2 sets.
    List implementsItems = ListFactory.newList(5);
    List implementsSets = ListFactory.newList(2);
    implementsItems.add(this.registry.overlayHandler);
    implementsItems.add(this.registry.inputProvider);
    implementsSets.add(this.registry.viewSource);
    implementsSets.add(this.registry.valueSupplier);
    implementsItems.add(this.protectedProvider);
    implementsItems.add(this.transientProvider);
    implementsItems.add(staticInstanceHandler);
    HandleSet implementsHandles = new HandleSet(implementsItems, implementsSets);
    this.implementsProvider = HandleFactory.memoize(new ImplementsHandler(implementsHandles, 0));
    this.instanceofProvider =
        HandleFactory.memoize(new InstanceHandler(this.cacheProvider, this.config.childProvider, 1));
    AdapterHandler instanceAdapter = new AdapterHandler(this.instanceofProvider, returnValue, 1);
    List synchronizedItems = ListFactory.newList(1);
    List synchronizedSets = ListFactory.newList(1);
    synchronizedSets.add(this.registry.sessionInfo);
    synchronizedItems.add(instanceAdapter);
    HandleSet synchronizedHandles = new HandleSet(synchronizedItems, synchronizedSets);
    this.synchronizedProvider = HandleFactory.memoize(new ValueSupplier(synchronizedHandles, 3));
    this.flagProvider =
        HandleFactory.memoize(new FlagHandler(this.nativeProvider, this.config.constantsProvider, 0));
    List flagItems = ListFactory.newList(1);
    List flagSets = ListFactory.newList(1);
    flagSets.add(this.registry.helperHandler);
    flagItems.add(this.flagProvider);
    HandleSet flagHandles = new HandleSet(flagItems, flagSets);
    // flagListProvider wraps the single flagProvider plus registry.helperHandler, and is read by
    // ComponentBuilder, FinalStateFactory and assembleSnapshot.
    this.flagListProvider = HandleFactory.memoize(new ContinueHandler(flagHandles, 2));
    this.contextBindingProvider =
        HandleFactory.memoize(new ContextBinder(this.parseContext, this.sessionContextProvider, 1));
    PackageBinder staticPackageBinder = new PackageBinder(this.staticProvider, returnValue, 1);
    RequestBinder requestBinder = new RequestBinder(request, this.abstractProvider, 1);
    NativeUpdater nativeUpdater =
        new NativeUpdater(
            this.registry.contextProvider,
            this.config.configTable,
            this.cacheProvider,
            this.registry.registryContext);
    // 8 items and 3 sets: four registry providers, then contextBindingProvider, the static
    // PackageBinder, requestBinder and nativeUpdater.
    List dataItems = ListFactory.newList(8);
    List dataSets = ListFactory.newList(3);
    dataItems.add(this.registry.networkProvider);
    dataItems.add(this.registry.outputProvider);
    dataItems.add(this.registry.pendingProvider);
    dataSets.add(this.registry.queueSource);
    dataSets.add(this.registry.intervalSource);
    dataSets.add(this.registry.updateSource);
    dataItems.add(this.registry.trackingProvider);
    dataItems.add(this.contextBindingProvider);
    dataItems.add(staticPackageBinder);
    dataItems.add(requestBinder);
    dataItems.add(nativeUpdater);
    HandleSet dataHandles = new HandleSet(dataItems, dataSets);
    this.dataProvider = HandleFactory.memoize(new DataHandler(dataHandles, 0));
    // createSession casts this provider's value to InterfaceCallbacks for the presenter.
    this.interfaceStateProvider = HandleFactory.memoize(new InterfaceWrapper(this.interfaceProvider, 0));
    CompletionBinder interfaceBinder =
        new CompletionBinder(this.parseContext, this.interfaceStateProvider, 0);
    this.nativeBindingProvider =
        HandleFactory.memoize(new NativeBinder(this.nativeProvider, this.config.constantsProvider, 0));
    this.errorGateProvider =
        HandleFactory.memoize(new GateHandler(this.errorProvider, returnValue, this.settingsProvider, 0));
    FilterHandler requestFilter = new FilterHandler(request, this.abstractProvider);
    // 3 items and 2 sets; helperProvider backs getHeader and resultBinderProvider.
    List helperItems = ListFactory.newList(3);
    List helperSets = ListFactory.newList(2);
    helperSets.add(this.registry.channelSource);
    helperItems.add(interfaceBinder);
    helperItems.add(this.nativeBindingProvider);
    helperSets.add(this.errorGateProvider);
    helperItems.add(requestFilter);
    HandleSet helperHandles = new HandleSet(helperItems, helperSets);
    this.helperProvider = HandleFactory.memoize(new HelperHandler(helperHandles, 0));
    // jobHandles has no items, only registry.jobSource among its sets, hence the size 0.
    List jobItems = ListFactory.newList(0);
    List jobSets = ListFactory.newList(1);
    jobSets.add(this.registry.jobSource);
    HandleSet jobHandles = new HandleSet(jobItems, jobSets);
    this.jobProvider = HandleFactory.memoize(new JobHandler(jobHandles));
    this.switchPrivateProvider =
        HandleFactory.memoize(new PrivateHandler(this.switchProvider, returnValue, this.throwsProvider, 1));
    WrapperHandler strictWrapper = new WrapperHandler(request, this.strictProvider);
    List secondaryDataItems = ListFactory.newList(1);
    List secondaryDataSets = ListFactory.newList(1);
    secondaryDataItems.add(this.switchPrivateProvider);
    secondaryDataSets.add(strictWrapper);
    HandleSet secondaryDataHandles = new HandleSet(secondaryDataItems, secondaryDataSets);
    this.dataProvider2 = HandleFactory.memoize(new DataHandler(secondaryDataHandles, 1));
    this.abstractBinderProvider =
        HandleFactory.memoize(new AbstractBinder(this.nativeProvider, this.config.constantsProvider, 0));
    CacheBinder staticCacheBinder = new CacheBinder(this.staticProvider, returnValue, 1);
    MetricsBinder metricsBinder = new MetricsBinder(request, this.strictProvider);
    this.adapterProvider =
        HandleFactory.memoize(
            new AdapterHandler(this.config.configSource, this.registry.environmentProvider, 3));
    HostBinder hostBinder = new HostBinder(request, this.adapterProvider);
    // 3 items and 2 sets. providerQueue is not memoized itself; it is only passed into the
    // OutputHandlerSet below.
    List queueItems = ListFactory.newList(3);
    List queueSets = ListFactory.newList(2);
    queueSets.add(this.registry.windowSource);
    queueItems.add(this.abstractBinderProvider);
    queueItems.add(staticCacheBinder);
    queueSets.add(metricsBinder);
    queueItems.add(hostBinder);
    HandleSet queueHandles = new HandleSet(queueItems, queueSets);
    ProviderQueue providerQueue = new ProviderQueue(queueHandles);
    this.networkProvider =
        HandleFactory.memoize(new NetworkHandler(this.switchProvider, returnValue, this.throwsProvider, 0));
    // networkHandles holds the single networkProvider and an empty sets list.
    List networkItems = ListFactory.newList(1);
    List networkSets = ListFactory.newList(0);
    networkItems.add(this.networkProvider);
    HandleSet networkHandles = new HandleSet(networkItems, networkSets);
    // outputProvider is read in createSession, assembleSnapshot and FinalStateFactory.
    this.outputProvider =
        HandleFactory.memoize(
            new OutputHandlerSet(providerQueue, networkHandles, returnValue, this.config.storeProvider, 0));
    this.importInterfaceProvider = HandleFactory.memoize(new InterfaceHandler(this.importProvider, 1));
    ImportWrapper importWrapper = new ImportWrapper(this.importInterfaceProvider, 1);
    TransientHandler adapterTransient = new TransientHandler(request, this.adapterProvider);
    List pendingItems = ListFactory.newList(1);
    List pendingSets = ListFactory.newList(1);
    pendingSets.add(importWrapper);
    pendingItems.add(adapterTransient);
    HandleSet pendingHandles = new HandleSet(pendingItems, pendingSets);
    this.queueProvider = HandleFactory.memoize(new QueueHandler(pendingHandles, 1));
    // resultBinderProvider joins helperProvider and queueProvider; getTimer returns its value.
    this.resultBinderProvider =
        HandleFactory.memoize(new ResultBinder(this.helperProvider, this.queueProvider, 0));
    this.interfaceCacheProvider =
        HandleFactory.memoize(new CacheBinder(this.interfaceProvider, this.cacheProvider, 3));
    NativeBinder cacheNativeBinder = new NativeBinder(request, this.interfaceCacheProvider);
    List eventItems = ListFactory.newList(1);
    List eventSets = ListFactory.newList(0);
    eventItems.add(cacheNativeBinder);
    HandleSet eventHandles = new HandleSet(eventItems, eventSets);
    // importProvider2 holds one item, the request bound to interfaceCacheProvider; getFinalState
    // returns its value.
    this.importProvider2 = HandleFactory.memoize(new ImportHandler(eventHandles, 1));
    this.sessionBinderProvider =
        HandleFactory.memoize(new SessionBinder(this.errorProvider, returnValue, this.settingsProvider, 0));
    OverlayHandler strictOverlay = new OverlayHandler(request, this.strictProvider, 1);
    // gateHandles has no items and three sets.
    List gateItems = ListFactory.newList(0);
    List gateSets = ListFactory.newList(3);
    gateSets.add(this.registry.registryItem);
    gateSets.add(this.sessionBinderProvider);
    gateSets.add(strictOverlay);
    HandleSet gateHandles = new HandleSet(gateItems, gateSets);
    this.gateProvider2 =
        HandleFactory.memoize(
            new GateHandler(this.registry.contextProvider, gateHandles, this.cacheProvider, 2));
    // The tracker and serializer created at the top of the constructor are used only here and in
    // viewSourceProvider.
    this.importBinderProvider =
        HandleFactory.memoize(
            new ImportBinder(
                this.tracker,
                this.registry.contextProvider,
                this.config.configTable,
                this.cacheProvider,
                this.config.extras,
                0));
    this.viewSourceProvider =
        HandleFactory.memoize(
            new ViewSource(this.serializer, this.registry.contextProvider, this.importBinderProvider, 0));
    RegistryHandler registryHandler = new RegistryHandler(request, this.config.constantsProvider, 2);
    List registryItems = ListFactory.newList(1);
    List registrySets = ListFactory.newList(1);
    registrySets.add(this.registry.continueHandler);
    registryItems.add(registryHandler);
    HandleSet registryHandles = new HandleSet(registryItems, registrySets);
    this.registryProvider = HandleFactory.memoize(new RegistryHandlerSet(registryHandles, 0));
    // Takes 17 providers; getResultSource returns this builder's value.
    this.componentBuilderProvider =
        HandleFactory.memoize(
            new ComponentBuilder(
                this.implementsProvider,
                this.interfaceProvider,
                this.registry.impressionProvider,
                this.helperProvider,
                this.registry.signalStateProvider,
                this.config.constantsProvider,
                this.gateProvider2,
                this.errorProvider,
                this.viewSourceProvider,
                this.importBinderProvider,
                this.config.lockProvider,
                this.registryProvider,
                this.config.baseProvider,
                this.config.childProvider,
                this.config.deviceProvider,
                this.config.typeProvider,
                this.flagListProvider));
    // Takes the same eleven providers, in the same order, that assembleSnapshot reads.
    this.finalStateProvider =
        HandleFactory.memoize(
            new FinalStateFactory(
                this.implementsProvider,
                this.flagListProvider,
                this.continueProvider,
                this.interfaceProvider,
                this.dataProvider,
                this.outputProvider,
                this.registry.signalStateProvider,
                this.jobProvider,
                this.helperProvider,
                this.importProvider2,
                this.dataProvider2));
  }

  /**
   * Reads each of the eleven providers and casts the value; a provider yielding another type makes
   * the cast throw ClassCastException.
   */
  public final SessionSnapshot assembleSnapshot() {
    SessionSnapshot result =
        new SessionSnapshot(
            (ImplementationState) implementsProvider.get(),
            (FlagListState) flagListProvider.get(),
            (ContinueState) continueProvider.get(),
            (InterfaceState) interfaceProvider.get(),
            (DataSet) dataProvider.get(),
            (OutputState) outputProvider.get(),
            (SignalState) registry.signalStateProvider.get(),
            (UploadState) jobProvider.get(),
            (StaticState) helperProvider.get(),
            (EventSetCollection) importProvider2.get(),
            (SecondaryDataState) dataProvider2.get());
    return result;
  }

  @Override
  public final RewardedAdPresenter createSession() {
    AdRequestSignals signals = this.signals;
    // The executor and the scheduler come from the signals, and each one is checked with
    // Checks.notNull before use.
    ListeningExecutor executorService = (ListeningExecutor) signals.executorService;
    Checks.notNull(executorService);
    Object scheduler = signals.scheduler;
    TaskScheduler taskScheduler = (TaskScheduler) scheduler;
    Checks.notNull(taskScheduler);
    // This is the same provider that getRequest reads.
    RequestState requestState = (RequestState) importProvider.get();
    DataSet dataSet = (DataSet) dataProvider.get();
    RendererRegistry registry = this.registry;
    SignalFactory signalFactory = registry.signalHolder.signalFactory;
    TaskScheduler clientScheduler = (TaskScheduler) scheduler;
    Checks.notNull(clientScheduler);
    String requestId = (String) signals.requestId;
    AdNetworkInfo networkInfo = (AdNetworkInfo) registry.networkInfoProvider.get();
    AdNotifier notifier = signals.createNotifier();
    String label = (String) registry.labelProvider.get();
    // Built from the scheduler, the signals' requestId and a new notifier, plus the network info
    // and label from the registry.
    ClientRequest clientRequest = new ClientRequest(clientScheduler, requestId, networkInfo, notifier, label);
    NativeState nativeState = (NativeState) this.nativeProvider.get();
    int handlerSetFlags = HandlerSet.defaultFlags;
    // The gesture set holds the registry's signal handlers plus one ExecutorPair that runs
    // gestureSource on ThreadPools.defaultPool.
    HandlerSetBuilder gestureHandlers = new HandlerSetBuilder(2);
    gestureHandlers.addAll(registry.signalHolder.signalHandlers);
    GestureSource gestureSource = (GestureSource) registry.gestureProvider.get();
    AdExecutor defaultPool = ThreadPools.defaultPool;
    Checks.notNull(defaultPool);
    gestureHandlers.add(new ExecutorPair(gestureSource, defaultPool));
    HandlerSet gestureSet = gestureHandlers.build();
    FrameRequests frameRequests = new FrameRequests(gestureSet);
    SessionInputs inputs =
        new SessionInputs(
            executorService,
            taskScheduler,
            requestState,
            dataSet,
            signalFactory,
            clientRequest,
            nativeState,
            frameRequests);
    Context context = (Context) registry.contextProvider.get();
    RequestBase request = this.request;
    DeviceFlags deviceFlags = request.deviceFlags;
    UiState uiState = request.uiState;
    Checks.notNull(uiState);
    // Handler targets hold the listeners that the request returns for the current strict state,
    // then volatileState and adapterState, each paired with ThreadPools.inlinePool.
    HandlerSetBuilder handlers = new HandlerSetBuilder(3);
    Set listeners = request.listenersFor((StrictState) strictProvider.get());
    Checks.notNull(listeners);
    handlers.addAll(listeners);
    VolatileState volatileState = (VolatileState) volatileProvider.get();
    AdExecutor inlinePool = ThreadPools.inlinePool;
    handlers.add(new ExecutorPair(volatileState, inlinePool));
    AdapterState adapterState = (AdapterState) adapterProvider.get();
    handlers.add(new ExecutorPair(adapterState, inlinePool));
    HandlerSet handlerSet = handlers.build();
    HandlerTargets targets = new HandlerTargets(handlerSet);
    OutputState outputState = (OutputState) outputProvider.get();
    ImpressionRecorder recorder = (ImpressionRecorder) registry.impressionProvider.get();
    InterfaceCallbacks callbacks = (InterfaceCallbacks) interfaceStateProvider.get();
    TaskScheduler sessionScheduler = (TaskScheduler) scheduler;
    Checks.notNull(sessionScheduler);
    OutputUploader uploader = (OutputUploader) this.config.uploaderProvider.get();
    UserOptions userOptions = (UserOptions) registry.userOptionsProvider.get();
    return new RewardedAdPresenter(
        inputs,
        context,
        deviceFlags,
        uiState,
        targets,
        outputState,
        recorder,
        callbacks,
        sessionScheduler,
        uploader,
        userOptions);
  }

  @Override
  public final AdStateInfo getResultSource() {
    // Returns the ComponentBuilder value.
    return (AdStateInfo) componentBuilderProvider.get();
  }

  public final StaticState getHeader() {
    return (StaticState) helperProvider.get();
  }

  public final RequestState getRequest() {
    return (RequestState) importProvider.get();
  }

  public final InterfaceState getSettings() {
    return (InterfaceState) interfaceProvider.get();
  }

  /**
   * Reads importProvider2, not finalStateProvider; finalStateProvider backs getForwardingListener.
   */
  @Override
  public final EventSetCollection getFinalState() {
    return (EventSetCollection) importProvider2.get();
  }

  public final ForwardingListener2 getForwardingListener() {
    return (ForwardingListener2) finalStateProvider.get();
  }

  @Override
  public final ImplementationState getImplementationState() {
    return (ImplementationState) implementsProvider.get();
  }

  @Override
  public final Config getTimer() {
    // Returns the ResultBinder value from resultBinderProvider.
    return (Config) resultBinderProvider.get();
  }

  @Override
  public final ContinueState getMetadata() {
    return (ContinueState) continueProvider.get();
  }
}
