/*
 * Wires the signal-generation object graph for one SessionDescriptor: the constructor creates each
 * provider once and stores it in a final field, and the overridden getters either read a value
 * through one of those providers or wrap this component in a fresh holder object. Many providers
 * share the same inputs, chiefly contextHolder and configHolder built from the descriptor, the
 * shared defaultProvider, checker and configPair. The static xxxOf accessors hand single fields to
 * other classes in the package. Getters are only meaningful after the constructor returns, since
 * that is where the providers are connected.
 */
package app.ads2;

import com.google.android.gms.ads.nonagon.signalgeneration.zzad;
import com.google.android.gms.ads.nonagon.signalgeneration.zzc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzd;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdSignalComponent extends ServiceComponent {
    /**
     * Always this; the holder factories below pass it, so every holder they create refers to the
     * same graph.
     */
    public final AdSignalComponent component;
    /**
     * The constructor's mediationAgent argument, kept as given; contextHolder, configHolder and
     * several suppliers are built from the same object.
     */
    public final SessionDescriptor descriptor;
    public final Provider2 packageNameProvider;
    public final Provider2 appSupplier;
    public final Provider2 executorSupplier;
    /**
     * Built directly from the descriptor and passed, alone or with configHolder, to a large share
     * of the providers below.
     */
    public final ContextHolder2 contextHolder;
    public final ConfigHolder configHolder;
    public final Provider2 loopProvider;
    public final Provider2 schedulerFactoryProvider;
    public final Provider2 scheduledExecutorProvider;
    /**
     * Its value is used twice as a Callback2: by getRemoteStore and as the callback inside each
     * SignalRequest from mergedTaskSupplier.
     */
    public final Provider2 tasksSupplier;
    public final Provider2 executorProvider;
    public final Provider2 gateSupplier;
    /**
     * Its value must pass both the app.util.Clock cast in getCacheManager and the AppClock cast
     * that SwitchingProvider id 6 applies for contextClockProvider.
     */
    public final Provider2 timeSupplier;
    public final Provider2 requestSourceProvider;
    public final Provider2 requestSupplier;
    public final Provider2 signalSupplier;
    public final Provider2 typeSupplier;
    public final Provider2 cacheSupplier;
    public final Provider2 filterSupplier;
    public final Provider2 attributesSupplier;
    public final Provider2 mergedTaskSupplier;
    public final Provider2 taskEntrySupplier;
    public final Provider2 lockPoolSupplier;
    public final Provider2 lockEntrySupplier;
    public final Provider2 monitorProvider;
    public final Provider2 loaderProvider;
    public final Provider2 eventKindProvider;
    public final Provider2 dataProvider;
    public final Provider2 contextConfigProvider;
    public final Provider2 continueProvider;
    public final Provider2 payloadProvider;
    public final Provider2 dependencyProvider;
    public final Provider2 outputProvider;
    public final Provider2 sessionKeyProvider;
    public final Provider2 configProvider;
    /**
     * Wraps this component; read by optionalWrapper and signalGeneratorSupplier.
     */
    public final OptionalValue optionalHolder;
    public final Provider2 adsServiceProvider;
    public final SessionSource sessionSource;
    public final Provider2 sourceSupplier;
    public final Provider2 collectorProvider;
    public final Provider2 sinkSupplier;
    public final Provider2 aggregatorProvider;
    public final Provider2 transientProvider;
    public final Provider2 signalGeneratorSupplier;
    public final Provider2 signalInfoProvider;
    public final Provider2 engineProvider;
    public final Provider2 packageInfoProvider;
    public final Provider2 servicesProvider;
    public final ServiceBinder serviceBinder;
    public final Provider2 clockSupplier;
    public final ServiceReader serviceReader;
    public final Provider2 defaultsProvider;
    public final Provider2 contextClockProvider;
    public final Provider2 parseContextProvider;
    public final Provider2 cacheManagerProvider;
    public final Provider2 protectedProvider;
    public final ContextAdapter contextAdapter;
    public final Provider2 sizedHolderProvider;
    public final CollectionSupplier3 adapterCollection;
    public final Provider2 switchProvider;
    public final OptionalWrapper optionalWrapper;
    public final MonitorBinding monitorBinding;
    public final Provider2 defaultSourceProvider;
    public final StateProvider stateProvider;
    public final ComponentState componentState;
    public final ViewState viewState;
    public final Provider2 lazyContextProvider;
    public final AdapterBinding adapterBinding;
    public final SchedulerPairSupplier schedulerPair;
    public final Provider2 workerGroupProvider;
    public final Provider2 parcelMonitorProvider;
    public final Provider2 valueProvider;
    public final Provider2 parametersProvider;
    public final Provider2 contextFactoryProvider;


    /**
     * Asks executorProvider on every call; the same provider feeds loaderProvider and
     * aggregatorProvider, so all three draw from one source.
     */
    @Override
    public final Executor getBackgroundExecutor() {
        return (Executor) this.executorProvider.get();
    }

    /**
     * Returns the monitorProvider value cast to CuiMonitor; the loader, config, collector and lazy
     * context providers and monitorBinding share that provider.
     */
    @Override
    public final CuiMonitor getStreamProvider() {
        return (CuiMonitor) this.monitorProvider.get();
    }


    /**
     * Fields are assigned in dependency order: each provider receives the fields it needs as
     * constructor arguments, so a field must be assigned before any line that passes it, or that
     * provider would capture null. For example tasksSupplier needs loopProvider, checkedFactory
     * and scheduledExecutorProvider, all assigned above it. Locals such as adapterFactory,
     * checkedFactory and contextWrapperFactory are consumed here and not kept.
     */
    public AdSignalComponent(SessionDescriptor mediationAgent, CallbackAdapter loggingTransport, EventKind leaseManager, AdResponseSerializer creationTimeRetriever) {
        this.component = this;
        this.descriptor = mediationAgent;
        AdapterFactory adapterFactory = new AdapterFactory(loggingTransport, 3);
        this.packageNameProvider = HandleFactory.cached(new PackageNameSupplier(mediationAgent, 0));
        this.appSupplier = LazyProvider2.wrapProvider(new ComponentFactory2(adapterFactory, this.packageNameProvider, 0));
        // The one ReturnRegistry instance handed to the executor, type, filter, task-entry, data,
        // output, source, sink and transient providers and to signalGeneratorSupplier.
        ObjectSupplier2 defaultProvider = ReturnRegistry.defaultProvider;
        this.executorSupplier = HandleFactory.cached(new FinalHandler(defaultProvider, this.appSupplier, 4));
        this.contextHolder = new ContextHolder2(mediationAgent);
        this.configHolder = new ConfigHolder(mediationAgent);
        // Pairs the two descriptor wrappers; together with checker it feeds loopProvider,
        // checkedFactory and filterSupplier.
        ContextConfigPair configPair = new ContextConfigPair(this.contextHolder, this.configHolder);
        Checker checker = CheckUtils.checker;
        this.loopProvider = HandleFactory.cached(new LoopHandler(this.executorSupplier, checker, configPair, 2));
        ProviderFactory7 checkedFactory = new ProviderFactory7(checker, configPair, 3);
        this.schedulerFactoryProvider = HandleFactory.cached(SchedulerModule.schedulerFactory);
        this.scheduledExecutorProvider = HandleFactory.cached(new SupplierFactory(this.schedulerFactoryProvider, 2));
        this.tasksSupplier = HandleFactory.cached(new SetSupplier3(this.loopProvider, checkedFactory, this.scheduledExecutorProvider, 2));
        this.executorProvider = HandleFactory.cached(ExecutorModule.executorFactory);
        this.gateSupplier = HandleFactory.cached(ParseContext.gateFactory);
        this.timeSupplier = HandleFactory.cached(new AdsServiceSupplier(creationTimeRetriever, 3));
        // Besides requestSupplier, configProvider takes this local; SwitchingProvider id 4 casts
        // it to ContextSource and reads the Context from its ContextHolder2.
        ContextWrapperFactory contextWrapperFactory = new ContextWrapperFactory(this.contextHolder);
        this.requestSourceProvider = HandleFactory.cached(CheckUtils.requestSource);
        // Id 4: every get() builds a new SignalsProvider from SignalConfig.of on that Context and
        // the AdCache from requestSourceProvider, which is why requestSourceProvider is assigned
        // on the line above.
        this.requestSupplier = HandleFactory.cached(new SwitchingProvider(contextWrapperFactory, this.requestSourceProvider, 4));
        this.signalSupplier = HandleFactory.cached(new ProviderFactory2(this.requestSupplier));
        this.typeSupplier = HandleFactory.cached(new SupplierFactory2(defaultProvider, 1));
        ConfigStarter contextConfigStarter = new ConfigStarter(mediationAgent);
        // Its value is the String tag that mergedTaskSupplier puts into each SignalRequest.
        this.cacheSupplier = HandleFactory.cached(new StringSupplier(mediationAgent, 0));
        this.filterSupplier = HandleFactory.cached(new FilterFactory(defaultProvider, this.appSupplier, configPair, checker, 0));
        this.attributesSupplier = HandleFactory.cached(new ServiceFactory4(this.cacheSupplier, this.filterSupplier, 1));
        // Id 5 pairs that tag with the Callback2 from tasksSupplier into a new SignalRequest.
        this.mergedTaskSupplier = HandleFactory.cached(new SwitchingProvider(this.cacheSupplier, this.tasksSupplier, 5));
        // Id 0 reads that SignalRequest and returns a singleton set with one ExecutorPair on the
        // default pool when both signal-set flags are true, else an empty set.
        this.taskEntrySupplier = HandleFactory.cached(new SwitchingProvider(this.mergedTaskSupplier, defaultProvider, 0));
        this.lockPoolSupplier = HandleFactory.cached(CodecUtil.lockPool);
        this.lockEntrySupplier = HandleFactory.cached(new PairSupplier(this.lockPoolSupplier, 0));
        int defaultSize = HandleSet.DEFAULT_SIZE;
        // HandleSet receives an empty first list and a second list holding taskEntrySupplier then
        // lockEntrySupplier, both assigned above; collectionSupplier wraps it only for
        // loaderProvider.
        List of = ListFactory.newList(0);
        List obj = ListFactory.newList(2);
        obj.add(this.taskEntrySupplier);
        obj.add(this.lockEntrySupplier);
        HandleSet handleSet = new HandleSet(of, obj);
        CollectionSupplier collectionSupplier = new CollectionSupplier(handleSet);
        // Created before loaderProvider, configProvider, collectorProvider, monitorBinding and
        // lazyContextProvider, each of which takes it.
        this.monitorProvider = HandleFactory.cached(new MonitorFactory(this.contextHolder, this.configHolder, this.requestSourceProvider));
        // Takes nine inputs, including collectionSupplier; dependencyProvider and configProvider
        // in turn depend on it.
        this.loaderProvider = HandleFactory.cached(new LoaderFactory(this.executorProvider, this.contextHolder, contextConfigStarter, this.requestSupplier,
                this.scheduledExecutorProvider, this.attributesSupplier, this.configHolder, collectionSupplier, this.monitorProvider));
        this.eventKindProvider = HandleFactory.cached(new EventKindFactory(leaseManager, 0));
        this.dataProvider = HandleFactory.cached(new DataHandler(defaultProvider, 2));
        this.contextConfigProvider = HandleFactory.cached(new ServiceFactory4(this.contextHolder, this.configHolder, 2));
        this.continueProvider = HandleFactory.cached(new ContinueHandler(this.contextHolder, 4));
        this.payloadProvider = HandleFactory.cached(new PayloadHandler(this.contextHolder, 2));
        this.dependencyProvider = HandleFactory.cached(new DependencyProvider(this.loaderProvider, this.requestSourceProvider));
        FactoryHandle defaultFactory = ExecutorModule.defaultFactory;
        this.outputProvider = HandleFactory.cached(new OutputHandlerSet(this.contextHolder, this.contextConfigProvider, defaultFactory, defaultProvider, 1));
        // Combines seven earlier inputs; getClock reads its value as a SessionKey and
        // configProvider takes it as an input.
        this.sessionKeyProvider = HandleFactory.cached(
                new ModuleProvider(this.contextConfigProvider, this.continueProvider, this.payloadProvider,
                        this.contextHolder, this.configHolder, this.dependencyProvider, this.outputProvider, 0));
        ContextProviderFactory2 contextProviderFactory = new ContextProviderFactory2(mediationAgent);
        // Takes twelve inputs, among them both local factories contextProviderFactory and
        // contextWrapperFactory, so it must stay below all of them.
        this.configProvider = HandleFactory.cached(
                new ConfigFactory(this.contextHolder, this.configHolder, this.requestSupplier, this.signalSupplier,
                        this.typeSupplier, this.loaderProvider, this.eventKindProvider, this.dataProvider, this.sessionKeyProvider,
                        contextProviderFactory, this.monitorProvider, contextWrapperFactory));
        // OptionalValue.of receives this while the constructor is still running; fields assigned
        // after this line, such as adsServiceProvider, are still null at that moment.
        this.optionalHolder = OptionalValue.of(this);
        this.adsServiceProvider = HandleFactory.cached(new AdsServiceSupplier(mediationAgent, 0));
        // loggingTransport is shared by sessionSource, adapterCollection, viewState and
        // adapterBinding as well as adapterFactory.
        this.sessionSource = new SessionSource(loggingTransport, 0);
        this.sourceSupplier = HandleFactory.cached(new ComponentFactory2(this.contextHolder, defaultProvider, 3));
        this.collectorProvider = HandleFactory.cached(new CollectorFactory(this.contextHolder, this.appSupplier, this.monitorProvider));
        this.sinkSupplier = HandleFactory.cached(new ProtectedSource(this.filterSupplier, defaultProvider, 0));
        // Takes nine inputs including sessionSource and tasksSupplier; transientProvider builds on
        // it and transientState reads the result.
        this.aggregatorProvider = HandleFactory.cached(new AggregatorFactory(this.contextHolder, this.executorProvider,
                this.adsServiceProvider, this.configHolder, this.sessionSource, this.sourceSupplier, this.collectorProvider, this.sinkSupplier, this.tasksSupplier));
        this.transientProvider = HandleFactory.cached(new TransientHandler(this.aggregatorProvider, defaultProvider, 0));
        // Placed after optionalHolder, transientProvider and collectorProvider, three of its nine
        // inputs.
        this.signalGeneratorSupplier = HandleFactory.cached(new zzad(this.optionalHolder, this.contextHolder,
                this.adsServiceProvider, this.transientProvider, defaultProvider, this.scheduledExecutorProvider,
                this.filterSupplier, this.collectorProvider, this.configHolder));
        this.signalInfoProvider = HandleFactory.cached(new zzd(this.filterSupplier));
        this.engineProvider = HandleFactory.cached(new EngineProvider(this.contextHolder, this.sourceSupplier, this.appSupplier, this.sinkSupplier, this.tasksSupplier));
        this.packageInfoProvider = HandleFactory.cached(CheckUtils.packageInfoSource);
        this.servicesProvider = HandleFactory.cached(new ServiceSupplier2(mediationAgent, 0));
        // serviceBinder and serviceReader wrap the same servicesProvider, so both read one service
        // source.
        this.serviceBinder = new ServiceBinder(this.servicesProvider);
        this.clockSupplier = HandleFactory.cached(new SupplierFactory(this.timeSupplier, 0));
        this.serviceReader = new ServiceReader(this.servicesProvider);
        this.defaultsProvider = HandleFactory.cached(SharedModules.Defaults.packageFactory);
        ContextProviderFactory3 contextProvider = new ContextProviderFactory3(this.contextHolder);
        // Id 6: each get() builds a SignalCollector on the default pool from contextProvider's
        // Context and wraps it in an ExpiringProvider using the expiration flag and the clock from
        // timeSupplier; contextProvider must therefore be a ContextModule.
        this.contextClockProvider = HandleFactory.cached(new SwitchingProvider(contextProvider, this.timeSupplier, 6));
        this.parseContextProvider = HandleFactory.cached(ParseContext.contextFactory);
        CacheManagerFactory cacheManagerFactory = new CacheManagerFactory(this.contextHolder);
        // timeSupplier also feeds clockSupplier, protectedProvider, contextClockProvider and
        // schedulerPair.
        this.cacheManagerProvider = HandleFactory.cached(new ComponentFactory2(cacheManagerFactory, this.timeSupplier, 4));
        this.protectedProvider = HandleFactory.cached(new ProtectedHandler(this.timeSupplier, 2));
        this.contextAdapter = new ContextAdapter(this.contextHolder);
        this.sizedHolderProvider = HandleFactory.cached(CommonUtils.Utf8.sizedHolder);
        this.adapterCollection = new CollectionSupplier3(loggingTransport, 0);
        this.switchProvider = HandleFactory.cached(new SwitchProvider(mediationAgent, this.requestSupplier));
        this.optionalWrapper = new OptionalWrapper(this.optionalHolder);
        this.monitorBinding = new MonitorBinding(this.contextHolder, this.monitorProvider);
        this.defaultSourceProvider = HandleFactory.cached(CheckUtils.defaultSource);
        // StateProvider and ComponentState, like optionalHolder, receive the component before its
        // remaining fields are assigned.
        this.stateProvider = new StateProvider(this);
        this.componentState = new ComponentState(this);
        this.viewState = new ViewState(0, loggingTransport);
        this.lazyContextProvider = HandleFactory.cached(new LazyContextProvider(this.contextHolder, this.configHolder, this.monitorProvider));
        this.adapterBinding = new AdapterBinding(loggingTransport, 0);
        // Holds the same two providers that getCacheManager reads.
        this.schedulerPair = new SchedulerPairSupplier(this.scheduledExecutorProvider, this.timeSupplier);
        this.workerGroupProvider = HandleFactory.cached(MediaUtil.workerGroup);
        this.parcelMonitorProvider = HandleFactory.cached(app.util3.ParcelWriter.monitor);
        this.valueProvider = HandleFactory.cached(new ValueSupplier(this.contextHolder, 0));
        this.parametersProvider = HandleFactory.cached(Builders.parametersFactory);
        this.contextFactoryProvider = HandleFactory.cached(new ProviderFactory4(this.contextHolder, 3));
    }

    /**
     * Shares scheduledExecutorProvider with tasksSupplier, loaderProvider, signalGeneratorSupplier
     * and schedulerPair, and thereby with getCacheManager.
     */
    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return (ScheduledExecutorService) this.scheduledExecutorProvider.get();
    }

    /**
     * Builds a new TimeoutScheduler on every call from the current scheduled executor and the
     * timeSupplier clock, so each caller gets its own instance.
     */
    @Override
    public final TimeoutScheduler getCacheManager() {
        return new TimeoutScheduler((ScheduledExecutorService) this.scheduledExecutorProvider.get(), (app.util.Clock) this.timeSupplier.get());
    }

    /**
     * The static xxxOf accessors return stored fields as they are, without calling get(), so
     * callers receive providers and holders rather than the values they produce.
     */
    public static Provider2 sessionKeyProviderOf(AdSignalComponent component) {
        return component.sessionKeyProvider;
    }

    public static ConfigHolder configHolderOf(AdSignalComponent component) {
        return component.configHolder;
    }

    public static MonitorBinding monitorBindingOf(AdSignalComponent component) {
        return component.monitorBinding;
    }

    public static Provider2 defaultsProviderOf(AdSignalComponent component) {
        return component.defaultsProvider;
    }

    public static Provider2 collectorProviderOf(AdSignalComponent component) {
        return component.collectorProvider;
    }

    public static Provider2 tasksSupplierOf(AdSignalComponent component) {
        return component.tasksSupplier;
    }

    public static Provider2 sinkSupplierOf(AdSignalComponent component) {
        return component.sinkSupplier;
    }

    public static Provider2 switchProviderOf(AdSignalComponent component) {
        return component.switchProvider;
    }

    public static Provider2 sizedHolderProviderOf(AdSignalComponent component) {
        return component.sizedHolderProvider;
    }

    public static Provider2 signalSupplierOf(AdSignalComponent component) {
        return component.signalSupplier;
    }

    public static ComponentState componentStateOf(AdSignalComponent component) {
        return component.componentState;
    }

    public static Provider2 protectedProviderOf(AdSignalComponent component) {
        return component.protectedProvider;
    }

    public static SchedulerPairSupplier schedulerPairOf(AdSignalComponent component) {
        return component.schedulerPair;
    }

    public static Provider2 scheduledExecutorProviderOf(AdSignalComponent component) {
        return component.scheduledExecutorProvider;
    }

    public static Provider2 monitorProviderOf(AdSignalComponent component) {
        return component.monitorProvider;
    }

    public static CollectionSupplier3 adapterCollectionOf(AdSignalComponent component) {
        return component.adapterCollection;
    }

    public static Provider2 defaultSourceProviderOf(AdSignalComponent component) {
        return component.defaultSourceProvider;
    }

    public static Provider2 eventKindProviderOf(AdSignalComponent component) {
        return component.eventKindProvider;
    }

    public static ServiceReader serviceReaderOf(AdSignalComponent component) {
        return component.serviceReader;
    }

    public static OptionalWrapper optionalWrapperOf(AdSignalComponent component) {
        return component.optionalWrapper;
    }

    public static Provider2 cacheSupplierOf(AdSignalComponent component) {
        return component.cacheSupplier;
    }

    public static Provider2 timeSupplierOf(AdSignalComponent component) {
        return component.timeSupplier;
    }

    public static Provider2 loaderProviderOf(AdSignalComponent component) {
        return component.loaderProvider;
    }

    public static OptionalValue optionalHolderOf(AdSignalComponent component) {
        return component.optionalHolder;
    }

    public static Provider2 cacheManagerProviderOf(AdSignalComponent component) {
        return component.cacheManagerProvider;
    }

    public static StateProvider stateProviderOf(AdSignalComponent component) {
        return component.stateProvider;
    }

    public static Provider2 executorProviderOf(AdSignalComponent component) {
        return component.executorProvider;
    }

    public static Provider2 adsServiceProviderOf(AdSignalComponent component) {
        return component.adsServiceProvider;
    }

    public static Provider2 requestSourceProviderOf(AdSignalComponent component) {
        return component.requestSourceProvider;
    }

    public static ContextHolder2 contextHolderOf(AdSignalComponent component) {
        return component.contextHolder;
    }

    public static SessionSource sessionSourceOf(AdSignalComponent component) {
        return component.sessionSource;
    }

    /**
     * Each holder getter creates a new object around this.component on every call, so two calls
     * yield distinct holders over one shared graph.
     */
    @Override
    public final EventBusHolder eventBusHolder() {
        return new EventBusHolder(this.component);
    }

    @Override
    public final SignalGeneration.SignalGeneratorProvider signalGeneratorProvider() {
        return new SignalGeneration.SignalGeneratorProvider(this.component);
    }

    @Override
    public final AdStorageHolder adStorageHolder() {
        return new AdStorageHolder(this.component);
    }

    /**
     * Returns the sessionKeyProvider value cast to SessionKey.
     */
    @Override
    public final SessionKey getClock() {
        return (SessionKey) this.sessionKeyProvider.get();
    }

    @Override
    public final ThreadHolder threadHolder() {
        return new ThreadHolder(this.component);
    }

    /**
     * Returns the tasksSupplier value as Callback2, the same cast SwitchingProvider id 5 applies
     * when mergedTaskSupplier builds a SignalRequest.
     */
    @Override
    public final Callback2 getRemoteStore() {
        return (Callback2) this.tasksSupplier.get();
    }

    @Override
    public final ServiceRequestFactory getSessionStore() {
        return new ServiceRequestFactory(this.component);
    }

    @Override
    public final MessageHolder messageHolder() {
        return new MessageHolder(this.component);
    }

    /**
     * Read from packageInfoProvider, which wraps CheckUtils.packageInfoSource.
     */
    @Override
    public final AppPackageInfo packageInfo() {
        return (AppPackageInfo) this.packageInfoProvider.get();
    }

    @Override
    public final AdRequestBuilder getTimer() {
        return new AdRequestBuilder(this.component);
    }

    /**
     * aggregatorProvider feeds transientProvider; this cast expects its value to be a
     * TransientState.
     */
    @Override
    public final TransientState transientState() {
        return (TransientState) this.transientProvider.get();
    }

    /**
     * Reads signalInfoProvider, built from filterSupplier alone, and casts the value to zzc.
     */
    @Override
    public final zzc getSignalGenerator() {
        return (zzc) this.signalInfoProvider.get();
    }

    /**
     * Like the other holders, a new one is made per call, but it also carries the given
     * NetworkSignals.
     */
    @Override
    public final RequestHandlerHolder requestHandlerHolder(NetworkSignals protoNetworkSignals) {
        return new RequestHandlerHolder(this.component, protoNetworkSignals);
    }

    /**
     * Not an override; like the holder getters it returns a new object wrapping this component.
     */
    public final JsCallInvoker jsCallInvoker() {
        return new JsCallInvoker(this.component);
    }

    /**
     * Builds a new SessionDescriptor around this component, a different object from the descriptor
     * field received by the constructor.
     */
    public final SessionDescriptor sessionDescriptor() {
        return new SessionDescriptor(this.component);
    }
}
