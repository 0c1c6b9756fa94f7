/*
 * Builds a graph of ValueSource objects in the constructor and then serves values from it. Each
 * source comes from HandleFactory.create wrapped around a handler or factory. That handler
 * receives sources from the signal component and the registry, shared helpers such as
 * cacheProvider and parseContext, and sources built earlier in the same constructor. Groups of
 * sources are packed into HandleSet objects, each made of two lists, before a collecting handler
 * receives them. Afterwards the public methods read these sources and cast what get() returns: the
 * bundle methods gather ten monitors, createSession assembles an AdSession, and each getter
 * exposes one source.
 */
package app.ads2;

import android.content.Context;

import java.util.List;
import java.util.Set;

// Wires together the value sources that an ad session and its monitors are built from.
public final class AdComponent extends BaseComponent {
    public final AdSignalComponent signalComponent;
    public final AdComponentRegistry registry;
    /**
     * Created once here and shared by kindedSource, limitSource and dispatchCompletion, so all
     * three receive the same ParseContext instance.
     */
    public final ParseContext parseContext;
    public final AdRequestSignals requestSignals;
    public final AdSignalsWrapper signalsWrapper;
    /**
     * Only watchSource receives this serializer.
     */
    public final AdResponseSerializer responseSerializer;
    /**
     * Only eventQueueSource receives this lock holder.
     */
    public final TaskRegistry.LockHolder lockHolder;
    /**
     * Built from requestSignals and passed to most handlers below, from serviceSource through
     * eventQueueSource, so all of them share one CacheProvider.
     */
    public final CacheProvider cacheProvider;
    /**
     * Each ValueSource field is assigned exactly once in the constructor from
     * HandleFactory.create. Readers cast the result of get(), so a source must yield the type its
     * reader expects, or the cast throws ClassCastException.
     */
    public final ValueSource serviceSource;
    public final ValueSource kindedSource;
    public final ValueSource cacheHandlerSource;
    public final ValueSource cacheValueSource;
    public final ValueSource requestConfigSource;
    public final ValueSource filterSource;
    public final ValueSource mergeSource;
    public final ValueSource stateSource;
    public final ValueSource loopSource;
    public final ValueSource importSource;
    public final ValueSource defaultProviderSource;
    public final ValueSource wrapperSource;
    public final ValueSource returnSource;
    public final ValueSource staticSource;
    public final ValueSource switchSource;
    public final ValueSource throwsSource;
    public final ValueSource switchLoopSource;
    public final ValueSource extendsSource;
    public final ValueSource finalSource;
    public final ValueSource filterSetSource;
    public final ValueSource workSource;
    public final ValueSource abstractSource;
    public final ValueSource continueSource;
    public final ValueSource launchSource;
    public final ValueSource consentSource;
    public final ValueSource querySource;
    public final ValueSource endpointSource;
    public final ValueSource dataSource;
    public final ValueSource groupQuerySource;
    public final ValueSource updateSource;
    public final ValueSource valueSetSource;
    public final ValueSource formatSource;
    public final ValueSource continueSetSource;
    public final ValueSource limitSource;
    public final ValueSource decisionSource;
    public final ValueSource dispatchSource;
    public final ValueSource backoffSource;
    public final ValueSource blockSource;
    public final ValueSource reportSource;
    public final ValueSource eventSource;
    public final ValueSource switchWorkSource;
    public final ValueSource decisionSetSource;
    public final ValueSource scopeSource;
    public final ValueSource actionSource;
    public final ValueSource orderSource;
    public final ValueSource queueSource;
    public final ValueSource importQuerySource;
    public final ValueSource runSource;
    public final ValueSource ruleSource;
    public final ValueSource keepSource;
    public final ValueSource blockSetSource;
    public final ValueSource eventQueueSource;
    public final ValueSource watchSource;
    public final ValueSource displaySource;
    public final ValueSource assemblerSource;

    /**
     * Stores the four inputs and then builds every source in dependency order. A final field
     * cannot be read before it is assigned, so moving a source above any source it receives stops
     * the class from compiling. A null signalComponent or registry throws NullPointerException
     * when the first source reads their fields.
     */
    public AdComponent(AdSignalComponent signalComponent, AdComponentRegistry registry, AdRequestSignals requestSignals, AdSignalsWrapper signalsWrapper) {
        this.signalComponent = signalComponent;
        this.registry = registry;
        parseContext = new ParseContext();
        NativeFactory nativeFactory = new NativeFactory();
        this.requestSignals = requestSignals;
        this.signalsWrapper = signalsWrapper;
        responseSerializer = new AdResponseSerializer();
        lockHolder = new TaskRegistry.LockHolder();
        // Must exist before serviceSource, which is its first user.
        cacheProvider = new CacheProvider(requestSignals);
        // serviceSource is the first source built; kindedSource and later limitSource both wrap it
        // together with parseContext.
        serviceSource = HandleFactory.create(new ServiceProvider4(registry.contextSource, cacheProvider, signalComponent.timingSource, 0));
        kindedSource = HandleFactory.create(new KindedSupplier(parseContext, serviceSource, 1));
        cacheHandlerSource = HandleFactory.create(new CacheHandler(signalComponent.cacheSource, 1));
        cacheValueSource = HandleFactory.create(new ValueSupplier(cacheProvider, 2));
        CoreSource coreSource = DefaultCore.SOURCE;
        // Starts a fixed chain: cacheValueSource feeds requestConfigSource, which feeds
        // filterSource and mergeSource, and those two together with cacheHandlerSource feed
        // stateSource.
        requestConfigSource = HandleFactory.create(new RequestConfigFactory(cacheProvider, signalComponent.clockSource, cacheValueSource, coreSource));
        filterSource = HandleFactory.create(new FilterHandler(signalComponent.contextHolder, requestConfigSource, 0));
        mergeSource = HandleFactory.create(new MergeHandler(requestConfigSource, cacheHandlerSource));
        // stateSource is shared by loopSource, workSource, blockSource and keepSource, and it is
        // also passed directly to the assembler.
        stateSource = HandleFactory.create(new StateHandler(cacheHandlerSource, filterSource, signalComponent.configSource, mergeSource, signalComponent.stateSource));
        // This single default return value is reused by every handler below that takes a return
        // argument.
        ReturnSource defaultReturn = ReturnRegistry.DEFAULT;
        loopSource = HandleFactory.create(new LoopHandler(stateSource, defaultReturn, cacheValueSource, 0));
        // One ConfigValueSupplier is shared by the delegate, staticSource and abstractSource.
        ConfigValueSupplier wrapperValues = new ConfigValueSupplier(signalsWrapper);
        Delegate delegate = new Delegate(wrapperValues);
        ResultFactory resultFactory = new ResultFactory(nativeFactory, delegate, 2);
        int setMarker = HandleSet.MARKER;
        // Each HandleSet takes a list of individual entries and a list of collection entries. The
        // count passed to newList matches the number of entries added, so it must be kept in step.
        // Here the first list ends as [kindedSource, resultFactory] and the second as
        // [listenerFactory, timerHandler, loopSource].
        List importIndividual = ListFactory.newList(2);
        List importCollections = ListFactory.newList(3);
        importCollections.add(registry.listenerFactory);
        importCollections.add(registry.timerHandler);
        importIndividual.add(kindedSource);
        importCollections.add(loopSource);
        importIndividual.add(resultFactory);
        HandleSet importSet = new HandleSet(importIndividual, importCollections);
        importSource = HandleFactory.create(new ImportHandler(importSet, 0));
        // Seven handlers pair this source with signalComponent.configSource: wrapper, extends,
        // final, data, format, backoff and scope. createSession also reads it as the
        // DefaultProvider.
        defaultProviderSource = HandleFactory.create(NativeFactory.DEFAULT);
        wrapperSource = HandleFactory.create(new WrapperHandler(defaultProviderSource, signalComponent.configSource, 0));
        BundleHandler bundleHandler = new BundleHandler(requestSignals);
        AdHandler adHandler = new AdHandler(requestSignals);
        // returnSource has to be built before staticSource, which takes it as an argument.
        returnSource = HandleFactory.create(new ReturnHandler(signalComponent.bundleSource, signalComponent.channelSource, cacheProvider, adHandler, registry.handlerSource));
        TimerHandler timerHandler = new TimerHandler(signalsWrapper, 1);
        // staticSource feeds five later wrappers: bindingHandler, groupHandler, staticUpdate,
        // staticRelay and statsHandler.
        staticSource = HandleFactory.create(new StaticHandler(signalComponent.contextHolder, signalComponent.configSource, signalComponent.catalogSource, bundleHandler, cacheProvider, registry.sessionSource, returnSource, timerHandler, wrapperValues,
                signalComponent.syncSource, registry.trackingSource, signalComponent.signalInfo, registry.handlerSource));
        BindingHandler bindingHandler = new BindingHandler(staticSource, defaultReturn, 1);
        // switchSource and throwsSource share bundleHandler, cacheProvider and bundleSource. They
        // are then used as a pair four times: by switchLoopSource, endpointSource,
        // switchWorkSource and orderSource.
        switchSource = HandleFactory.create(new SwitchHandler(signalComponent.contextHolder, signalComponent.usageSource, signalComponent.deviceSource, bundleHandler, cacheProvider, signalComponent.bundleSource));
        throwsSource = HandleFactory.create(new ThrowsHandler(signalComponent.contextHolder, signalComponent.usageSource, bundleHandler, cacheProvider, signalComponent.bundleSource, signalComponent.categorySource, registry.settingsSource, 1));
        switchLoopSource = HandleFactory.create(new LoopHandler(switchSource, defaultReturn, throwsSource, 1));
        extendsSource = HandleFactory.create(new ExtendsHandler(defaultProviderSource, signalComponent.configSource, 0));
        finalSource = HandleFactory.create(new FinalHandler(defaultProviderSource, signalComponent.configSource, 0));
        // Holds finalSource as the single individual entry and registry.requestQueue as the single
        // collection. filterSetSource built from it reaches the rest of the graph only through
        // filterRelay in the continue set.
        List finalIndividual = ListFactory.newList(1);
        List finalCollections = ListFactory.newList(1);
        finalCollections.add(registry.requestQueue);
        finalIndividual.add(finalSource);
        HandleSet finalSet = new HandleSet(finalIndividual, finalCollections);
        filterSetSource = HandleFactory.create(new FilterHandler(finalSet, cacheProvider, 2));
        EventRelay filterRelay = new EventRelay(filterSetSource, defaultReturn, 0);
        GroupHandler groupHandler = new GroupHandler(staticSource, 1);
        // Has the same argument shape as loopSource, blockSource and keepSource: stateSource,
        // defaultReturn, cacheValueSource and 0.
        workSource = HandleFactory.create(new WorkHandler(stateSource, defaultReturn, cacheValueSource, 0));
        // This one task queue is shared by abstractSource and consentSource.
        TaskQueue taskQueue = SignalQueues.Defaults.QUEUE;
        // abstractSource is wrapped three times: by scopeHandler, windowHandler and scopeFilter.
        abstractSource = HandleFactory.create(new AbstractHandler(signalComponent.contextHolder, wrapperValues, cacheProvider, signalComponent.clockSource, taskQueue));
        ScopeHandler scopeHandler = new ScopeHandler(signalsWrapper, abstractSource);
        // The continue set has seven individual entries and three collections. continueSource,
        // built from it, feeds launchSource and is exposed as the SessionMonitor.
        List continueIndividual = ListFactory.newList(7);
        List continueCollections = ListFactory.newList(3);
        continueIndividual.add(registry.policySource);
        continueIndividual.add(registry.noticeSource);
        continueCollections.add(registry.jobSource);
        continueCollections.add(registry.importHandler);
        continueIndividual.add(switchLoopSource);
        continueIndividual.add(extendsSource);
        continueIndividual.add(filterRelay);
        continueIndividual.add(groupHandler);
        continueCollections.add(workSource);
        continueIndividual.add(scopeHandler);
        HandleSet continueSet = new HandleSet(continueIndividual, continueCollections);
        continueSource = HandleFactory.create(new ContinueHandler(continueSet, 1));
        // launchSource feeds launchCompletion, launchWrapper, mediaHandler and launchOption.
        // createSession also reads it as the SignalPolicy given to collectSignals.
        launchSource = HandleFactory.create(new LaunchHandler(continueSource, cacheProvider, signalComponent.catalogSource, defaultReturn, 0));
        CompletionHandler launchCompletion = new CompletionHandler(signalsWrapper, launchSource, 1);
        ContextHolder contextHolder = signalComponent.contextHolder;
        OutputHandler outputHandler = new OutputHandler(contextHolder, registry.adapterInfo);
        MonitorHandler monitorHandler = new MonitorHandler(signalsWrapper);
        // createSession reads consentSource as the ConsentState, and consentWork places it in the
        // query set.
        consentSource = HandleFactory.create(new DeviceHandler(outputHandler, contextHolder, signalComponent.privacySource, monitorHandler, taskQueue));
        WorkHandler consentWork = new WorkHandler(signalsWrapper, consentSource);
        // The query set holds five individual entries and three collections. Among them are
        // wrapperSource, bindingHandler over staticSource, and launchCompletion over launchSource.
        List queryIndividual = ListFactory.newList(5);
        List queryCollections = ListFactory.newList(3);
        queryIndividual.add(registry.trackerSource);
        queryCollections.add(registry.displaySource);
        queryCollections.add(registry.dispatchHandler);
        queryIndividual.add(registry.continueHandler);
        queryIndividual.add(wrapperSource);
        queryIndividual.add(bindingHandler);
        queryCollections.add(launchCompletion);
        queryIndividual.add(consentWork);
        HandleSet querySet = new HandleSet(queryIndividual, queryCollections);
        // querySource is exposed as the LoadMonitor, wrapped by dispatchSource, and passed to the
        // assembler.
        querySource = HandleFactory.create(new QueryHandler(querySet, 0));
        endpointSource = HandleFactory.create(new EndpointHandler(switchSource, throwsSource, 0));
        dataSource = HandleFactory.create(new DataHandler(defaultProviderSource, this.signalComponent.configSource, 1));
        UpdateHandler staticUpdate = new UpdateHandler(staticSource, defaultReturn, 0);
        // The group set holds five individual entries and two collections. groupQuerySource, built
        // from it, is the FetchMonitor used by both bundles and getFetchMonitor, and it is the
        // assembler's first argument.
        List groupIndividual = ListFactory.newList(5);
        List groupCollections = ListFactory.newList(2);
        groupIndividual.add(this.registry.optionHandler);
        groupIndividual.add(this.registry.statusSource);
        groupCollections.add(this.registry.watchHandler);
        groupCollections.add(this.registry.valueSupplier);
        groupIndividual.add(endpointSource);
        groupIndividual.add(dataSource);
        groupIndividual.add(staticUpdate);
        HandleSet groupSet = new HandleSet(groupIndividual, groupCollections);
        groupQuerySource = HandleFactory.create(new GroupQueryHandler(groupSet, 0));
        // Uses UpdateHandler with different arguments from staticUpdate above: this one is built
        // over cacheProvider and the channel source.
        updateSource = HandleFactory.create(new UpdateHandler(cacheProvider, this.signalComponent.channelSource, 1));
        ActionHandler updateAction = new ActionHandler(updateSource, defaultReturn, 1);
        List valueIndividual = ListFactory.newList(1);
        List valueCollections = ListFactory.newList(1);
        valueCollections.add(this.registry.signalInfo);
        valueIndividual.add(updateAction);
        HandleSet valueSet = new HandleSet(valueIndividual, valueCollections);
        // valueSetSource backs getTimeTracker. Its single individual entry wraps updateSource in
        // an ActionHandler.
        valueSetSource = HandleFactory.create(new ValueSupplier(valueSet, 3));
        formatSource = HandleFactory.create(new FormatHandler(defaultProviderSource, this.signalComponent.configSource, 0));
        List formatIndividual = ListFactory.newList(1);
        List formatCollections = ListFactory.newList(1);
        formatCollections.add(this.registry.reportHandler);
        formatIndividual.add(formatSource);
        HandleSet formatSet = new HandleSet(formatIndividual, formatCollections);
        // continueSetSource is the RateMonitor in both bundles and the assembler's last argument.
        continueSetSource = HandleFactory.create(new ContinueHandler(formatSet, 2));
        limitSource = HandleFactory.create(new LimitHandler(parseContext, serviceSource, 1));
        EventRelay staticRelay = new EventRelay(staticSource, defaultReturn, 1);
        WindowHandler windowHandler = new WindowHandler(signalsWrapper, abstractSource, 1);
        NetworkHandler networkHandler = new NetworkHandler(this.registry.contextSource, this.signalComponent.clockSource, cacheProvider, this.registry.adapterInfo);
        // The decision set holds eight individual entries and three collections. decisionSource is
        // the BidMonitor used by the bundles and by createSession.
        List decisionIndividual = ListFactory.newList(8);
        List decisionCollections = ListFactory.newList(3);
        decisionIndividual.add(this.registry.extraSource);
        decisionIndividual.add(this.registry.yieldSource);
        decisionIndividual.add(this.registry.zoneSource);
        decisionCollections.add(this.registry.fieldSource);
        decisionCollections.add(this.registry.impressionSource);
        decisionCollections.add(this.registry.usageSource);
        decisionIndividual.add(this.registry.detailSource);
        decisionIndividual.add(limitSource);
        decisionIndividual.add(staticRelay);
        decisionIndividual.add(windowHandler);
        decisionIndividual.add(networkHandler);
        HandleSet decisionSet = new HandleSet(decisionIndividual, decisionCollections);
        decisionSource = HandleFactory.create(new DecisionHandler(decisionSet, 0));
        // dispatchSource wraps querySource and is read as the ClickHandler in createSession.
        // dispatchCompletion then places it in the report set, so reportSource depends on
        // querySource through this chain.
        dispatchSource = HandleFactory.create(new DispatchHandler(querySource, 0));
        CompletionHandler dispatchCompletion = new CompletionHandler(parseContext, dispatchSource, 0);
        backoffSource = HandleFactory.create(new BackoffHandler(defaultProviderSource, this.signalComponent.configSource, 0));
        blockSource = HandleFactory.create(new BlockHandler(stateSource, defaultReturn, cacheValueSource, 0));
        FilterHandler scopeFilter = new FilterHandler(signalsWrapper, abstractSource);
        List reportIndividual = ListFactory.newList(3);
        List reportCollections = ListFactory.newList(2);
        reportCollections.add(this.registry.counterSource);
        reportIndividual.add(dispatchCompletion);
        reportIndividual.add(backoffSource);
        reportCollections.add(blockSource);
        reportIndividual.add(scopeFilter);
        HandleSet reportSet = new HandleSet(reportIndividual, reportCollections);
        // reportSource is the QueryMonitor, and ruleSource later pairs it with runSource.
        reportSource = HandleFactory.create(new ReportHandler(reportSet, 0));
        // The individual list is empty here (count 0), and registry.responseSource is the only
        // collection. eventSource built from it is the DurationMonitor.
        List eventIndividual = ListFactory.newList(0);
        List eventCollections = ListFactory.newList(1);
        eventCollections.add(this.registry.responseSource);
        HandleSet eventSet = new HandleSet(eventIndividual, eventCollections);
        eventSource = HandleFactory.create(new EventCollector(eventSet));
        switchWorkSource = HandleFactory.create(new WorkHandler(switchSource, defaultReturn, throwsSource, 1));
        WrapperHandler launchWrapper = new WrapperHandler(signalsWrapper, launchSource);
        List workIndividual = ListFactory.newList(1);
        List workCollections = ListFactory.newList(1);
        workIndividual.add(switchWorkSource);
        workCollections.add(launchWrapper);
        HandleSet workSet = new HandleSet(workIndividual, workCollections);
        // decisionSetSource is the HostMonitor in both bundles.
        decisionSetSource = HandleFactory.create(new DecisionHandler(workSet, 1));
        scopeSource = HandleFactory.create(new ScopeHandler(defaultProviderSource, this.signalComponent.configSource, 0));
        StatsHandler statsHandler = new StatsHandler(staticSource, defaultReturn, 1);
        MediaHandler mediaHandler = new MediaHandler(signalsWrapper, launchSource);
        actionSource = HandleFactory.create(new ActionHandler(this.signalComponent.contextHolder, this.registry.handlerSource, 3));
        HostHandler hostHandler = new HostHandler(signalsWrapper, actionSource);
        List pendingIndividual = ListFactory.newList(3);
        List pendingCollections = ListFactory.newList(2);
        pendingCollections.add(this.registry.widgetSource);
        pendingIndividual.add(scopeSource);
        pendingIndividual.add(statsHandler);
        pendingCollections.add(mediaHandler);
        pendingIndividual.add(hostHandler);
        HandleSet pendingSet = new HandleSet(pendingIndividual, pendingCollections);
        // pendingQuery and the one-entry orderSet are combined in queueSource. queueSource is the
        // OutputMonitor used by both bundles and by createSession.
        PendingQuery pendingQuery = new PendingQuery(pendingSet);
        orderSource = HandleFactory.create(new OrderHandler(switchSource, defaultReturn, throwsSource, 0));
        List orderIndividual = ListFactory.newList(1);
        List orderCollections = ListFactory.newList(0);
        orderIndividual.add(orderSource);
        HandleSet orderSet = new HandleSet(orderIndividual, orderCollections);
        queueSource = HandleFactory.create(new QueueHandler(pendingQuery, orderSet, defaultReturn, this.signalComponent.catalogSource, 0));
        // Wraps importSource, which was built near the top of the constructor. It reaches
        // runSource through importWrap.
        importQuerySource = HandleFactory.create(new QueryHandler(importSource, 1));
        WrapHandler importWrap = new WrapHandler(importQuerySource, 1);
        DataHandler actionData = new DataHandler(signalsWrapper, actionSource);
        List runIndividual = ListFactory.newList(1);
        List runCollections = ListFactory.newList(1);
        runCollections.add(importWrap);
        runIndividual.add(actionData);
        HandleSet runSet = new HandleSet(runIndividual, runCollections);
        runSource = HandleFactory.create(new RunHandler(runSet, 1));
        ruleSource = HandleFactory.create(new RuleHandler(reportSource, runSource, 0));
        keepSource = HandleFactory.create(new KeepHandler(stateSource, defaultReturn, cacheValueSource, 0));
        OptionHandler launchOption = new OptionHandler(signalsWrapper, launchSource, 1);
        List blockIndividual = ListFactory.newList(0);
        List blockCollections = ListFactory.newList(3);
        blockCollections.add(this.registry.requestInfo);
        blockCollections.add(keepSource);
        blockCollections.add(launchOption);
        // No individual entries here; the three collections are requestInfo, keepSource and
        // launchOption.
        HandleSet blockSet = new HandleSet(blockIndividual, blockCollections);
        blockSetSource = HandleFactory.create(new BlockHandler(this.registry.contextSource, blockSet, cacheProvider, 2));
        // eventQueueSource must come before watchSource, which takes it as an argument. Both are
        // then passed to the assembler.
        eventQueueSource = HandleFactory.create(new EventQueueHandler(lockHolder, this.registry.contextSource, this.signalComponent.clockSource, cacheProvider, this.signalComponent.uiSource, 0));
        watchSource = HandleFactory.create(new WatchHandler(responseSerializer, this.registry.contextSource, eventQueueSource, 0));
        RouteHandler routeHandler = new RouteHandler(signalsWrapper, this.signalComponent.configSource, 2);
        List displayIndividual = ListFactory.newList(1);
        List displayCollections = ListFactory.newList(1);
        displayCollections.add(this.registry.closeHandler);
        displayIndividual.add(routeHandler);
        HandleSet displaySet = new HandleSet(displayIndividual, displayCollections);
        displaySource = HandleFactory.create(new DisplayHandler(displaySet, 0));
        // The assembler is built last because it takes seventeen sources from across the graph. It
        // backs getLayoutResult.
        assemblerSource = HandleFactory.create(new NativeAssembler(groupQuerySource, querySource, this.registry.indexSource, reportSource, this.registry.keyMonitorSource, this.signalComponent.configSource, blockSetSource, stateSource, watchSource, eventQueueSource,
                this.signalComponent.syncSource, displaySource, this.signalComponent.bundleSource, this.signalComponent.channelSource, this.signalComponent.deviceSource, this.signalComponent.categorySource, continueSetSource));
    }

    /**
     * Calls get() on ten sources and casts each result to its monitor role. The argument order
     * must match the EventBundle constructor.
     */
    public final EventBundle createEventBundle() {
        return new EventBundle((FetchMonitor) groupQuerySource.get(), (RateMonitor) continueSetSource.get(), (SessionMonitor) continueSource.get(), (LoadMonitor) querySource.get(),
                (BidMonitor) decisionSource.get(), (KeyMonitor) registry.keyMonitorSource.get(), (QueryMonitor) reportSource.get(), (DurationMonitor) eventSource.get(), (HostMonitor) decisionSetSource.get(), (OutputMonitor) queueSource.get());
    }

    /**
     * Reads the same ten sources in the same order as createEventBundle; only the result type
     * differs. A change to one method's argument list needs the same change in the other.
     */
    public final InfoBundle createInfoBundle() {
        return new InfoBundle((FetchMonitor) groupQuerySource.get(), (RateMonitor) continueSetSource.get(), (SessionMonitor) continueSource.get(), (LoadMonitor) querySource.get(),
                (BidMonitor) decisionSource.get(), (KeyMonitor) registry.keyMonitorSource.get(), (QueryMonitor) reportSource.get(), (DurationMonitor) eventSource.get(), (HostMonitor) decisionSetSource.get(), (OutputMonitor) queueSource.get());
    }

    /**
     * Builds a NetworkSession and then wraps it in an AdSession. Request inputs come from
     * requestSignals, shared state comes from the registry, and the monitors, policies and
     * handlers come from this component's sources.
     */
    @Override
    public final AdSession createSession() {
        AdRequestSignals signals = this.requestSignals;
        SignalOrigin origin = (SignalOrigin) signals.origin;
        Checks.notNull(origin);
        Object options = signals.options;
        // signals.options is cast to LoadOptions twice, once here and once as clickOptions. Both
        // variables refer to the same object.
        LoadOptions loadOptions = (LoadOptions) options;
        Checks.notNull(loadOptions);
        AdAdapterConfigQueue adapterQueue = (AdAdapterConfigQueue) importSource.get();
        BidMonitor bidMonitor = (BidMonitor) decisionSource.get();
        AdComponentRegistry currentRegistry = this.registry;
        SuperState frame = currentRegistry.base.frame;
        LoadOptions clickOptions = (LoadOptions) options;
        Checks.notNull(clickOptions);
        String unitName = (String) signals.unitName;
        NetworkFactory networkFactory = (NetworkFactory) currentRegistry.networkFactorySource.get();
        AdUnitData unitData = signals.unitData();
        String label = (String) currentRegistry.labelSource.get();
        ClickState clickState = new ClickState(clickOptions, unitName, networkFactory, unitData, label);
        DefaultProvider defaultProvider = (DefaultProvider) defaultProviderSource.get();
        int setMarker = FrozenSet.MARKER;
        // The binding set is the registry base signals plus one ExecutorPair that joins the
        // registry's StaticState with the default thread pool.
        FrozenSetBuilder bindingBuilder = new FrozenSetBuilder(2);
        bindingBuilder.addAll(currentRegistry.base.signals);
        StaticState staticState = (StaticState) currentRegistry.staticStateSource.get();
        Dependencies defaultPool = ThreadPools.defaultPool;
        Checks.notNull(defaultPool);
        bindingBuilder.add(new ExecutorPair(staticState, defaultPool));
        FrozenSet bindings = bindingBuilder.build();
        BindingRegistry bindingRegistry = new BindingRegistry(bindings);
        NetworkSession session = new NetworkSession(origin, loadOptions, adapterQueue, bidMonitor, frame, clickState, defaultProvider, bindingRegistry);
        Context context = (Context) currentRegistry.contextSource.get();
        AdSignalsWrapper wrapper = this.signalsWrapper;
        WrapperConfig wrapperConfig = wrapper.config;
        // The signal set starts with what the wrapper collects under launchSource's SignalPolicy.
        // It then adds consentState and trackingRecord, each paired with the auxiliary pool.
        FrozenSetBuilder signalBuilder = new FrozenSetBuilder(3);
        Set collected = wrapper.collectSignals((SignalPolicy) launchSource.get());
        Checks.notNull(collected);
        signalBuilder.addAll(collected);
        ConsentState consentState = (ConsentState) consentSource.get();
        PoolExecutor auxiliaryPool = ThreadPools.auxiliaryPool;
        signalBuilder.add(new ExecutorPair(consentState, auxiliaryPool));
        TrackingRecord trackingRecord = (TrackingRecord) actionSource.get();
        signalBuilder.add(new ExecutorPair(trackingRecord, auxiliaryPool));
        FrozenSet signalSet = signalBuilder.build();
        HelperState helperState = new HelperState(signalSet);
        WrapperState wrapperState = wrapper.state;
        Checks.notNull(wrapperState);
        ClickHandler clickHandler = (ClickHandler) dispatchSource.get();
        ViewSource viewSource = (ViewSource) this.signalComponent.viewSource.get();
        OutputMonitor outputMonitor = (OutputMonitor) this.queueSource.get();
        return new AdSession(session, context, wrapperConfig, helperState, wrapperState, clickHandler, viewSource, outputMonitor);
    }

    public final AdAdapterConfigQueue getAdapterQueue() {
        // This is the same source that createSession reads for the session's adapter queue.
        return (AdAdapterConfigQueue) importSource.get();
    }

    @Override
    public final TimeTracker getTimeTracker() {
        // Returns the value of valueSetSource, whose only individual entry wraps updateSource.
        return (TimeTracker) valueSetSource.get();
    }

    public final LayoutResult getLayoutResult() {
        return (LayoutResult) assemblerSource.get();
    }

    @Override
    public final FetchMonitor getFetchMonitor() {
        // Uses the same source that both bundles pass as the FetchMonitor.
        return (FetchMonitor) groupQuerySource.get();
    }

    @Override
    public final QueryUnit getQueryUnit() {
        // ruleSource combines reportSource and runSource.
        return (QueryUnit) ruleSource.get();
    }

    public final QueryMonitor getQueryMonitor() {
        // Uses the same source that both bundles pass as the QueryMonitor.
        return (QueryMonitor) reportSource.get();
    }

    @Override
    public final SessionMonitor getSessionMonitor() {
        // Uses the same source that both bundles pass as the SessionMonitor, and the one that
        // launchSource is built on.
        return (SessionMonitor) continueSource.get();
    }
}
