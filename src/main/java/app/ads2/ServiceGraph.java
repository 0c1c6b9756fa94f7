/*
 * Builds and holds a fixed graph of Provider objects that together supply a Renderer and several
 * state snapshots. The constructor creates each handler from AppConfig and ServiceRegistry
 * entries, the TaskRunner, the AdSignalsWrapper, internally created helpers and providers already
 * built, then wraps it with HandleFactory.cached. Several providers gather other handlers through
 * a HandleSet, which pairs an item list with an extras list. Once the constructor returns, the
 * public methods only call get() on these providers and cast the results. buildSnapshot and
 * buildSummary collect the same ten values into two result types, and createRenderer assembles a
 * Renderer from settings, registry, env and provider values.
 */
package app.ads2;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Every field is public and final, so the graph cannot change after construction, and callers may
 * read any provider directly as well as through the methods below.
 */
public final class ServiceGraph extends BaseRenderer {

    public final AppConfig appConfig;
    public final ServiceRegistry registry;
    /**
     * Created here rather than passed in, so each graph has its own ListenerSet; summaryProvider,
     * dispatchProvider and the dispatch chain feeding recordProvider all receive this one
     * instance.
     */
    public final ListenerSet dispatcher;
    public final TaskRunner settings;
    public final AdSignalsWrapper env;
    public final IntHolder owner;

    /**
     * These three helpers are built per graph: executor and lookup reach only wrapOptionProvider
     * and eventQueueProvider, while cache is handed to most handlers below.
     */
    public final AdResponseSerializer executor;
    public final TaskRegistry.LockHolder lookup;
    public final GotoTable cache;

    /**
     * Both are fed by the dispatcher path: snapshotSource wraps a ConfigHandler, and
     * summaryProvider wraps a StateHandler that reads snapshotSource.
     */
    public final Provider snapshotSource;
    public final Provider summaryProvider;

    /**
     * Each provider below is assigned exactly once in the constructor, after every provider it
     * depends on.
     */
    public final Provider registryProvider;
    public final Provider constantProvider;
    public final Provider finalProvider;
    public final Provider superProvider;
    public final Provider throwProvider;
    public final Provider whileProvider;
    public final Provider importProvider;
    public final Provider pageLoader;
    public final Provider publicProvider;
    public final Provider exporter;
    public final Provider binder;
    public final Provider router;
    public final Provider observer;
    public final Provider defaultProvider;
    public final Provider formatter;
    public final Provider publicConfigProvider;
    public final Provider publicSettingsProvider;
    public final Provider cachedSetProvider;
    public final Provider abstractProvider;
    public final Provider resolver;
    public final Provider processor;
    public final Provider counter;
    public final Provider parser;
    public final Provider writer;
    public final Provider tracker;
    public final Provider publicOptionsProvider;
    public final Provider instanceofBooleanSet;
    public final Provider syncProvider;
    public final Provider syncSetProvider;
    public final Provider publicStateProvider;
    public final Provider analyticsProvider;
    public final Provider dispatchProvider;
    public final Provider bridgeStateProvider;
    public final Provider writerOptionProvider;
    public final Provider publicBindingProvider;
    public final Provider recordProvider;
    public final Provider entryProvider;
    public final Provider observerWorkProvider;
    public final Provider dataReaderProvider;
    public final Provider publicResolverProvider;
    public final Provider aggregateProvider;
    public final Provider observerProvider;
    public final Provider queryProvider;
    public final Provider checkpointProvider;
    public final Provider baseListProvider;
    public final Provider eventQueueProvider;
    public final Provider wrapOptionProvider;
    public final Provider detailProvider;
    public final Provider registryStateProvider;
    public final Provider writerStateProvider;
    public final Provider runProvider;
    public final Provider resultProvider;

    /**
     * Order of assignment matters: these are blank final fields, so reading one before it is
     * assigned would not compile, and each handler needs its inputs built first.
     */
    public ServiceGraph(AppConfig appConfig,
                        ServiceRegistry registry,
                        TaskRunner settings,
                        AdSignalsWrapper env,
                        IntHolder owner) {
        this.appConfig = appConfig;
        this.registry = registry;
        this.dispatcher = new ListenerSet();
        this.settings = settings;
        this.env = env;
        this.owner = owner;

        executor = new AdResponseSerializer();
        lookup = new TaskRegistry.LockHolder();
        // The GotoTable takes the TaskRunner passed in, so settings must be non-null before this
        // point.
        cache = new GotoTable(settings);
        Provider oGlobal = registry.contextProvider;
        ConfigSource normalized = appConfig.configSource;
        // Combines the registry's context provider, the shared cache and the app's config source;
        // flag 0 is passed as given.
        ConfigHandler context = new ConfigHandler(oGlobal, cache, normalized, 0);
        snapshotSource = HandleFactory.cached(context);

        StateHandler stateHandler = new StateHandler(dispatcher, snapshotSource, 1);
        summaryProvider = HandleFactory.cached(stateHandler);

        // Built from appConfig.dataProvider alone, so it is one of the few providers that does not
        // depend on the cache.
        registryProvider = HandleFactory.cached(new CacheHandler(appConfig.dataProvider, 1));
        constantProvider = HandleFactory.cached(new ValueSupplier(cache, 2));

        DefaultSwitch defaultSwitch = Checks.defaultSwitch;
        // finalProvider feeds both superProvider (through a FilterHandler) and throwProvider, so
        // changing it changes both branches that meet again in whileProvider.
        BindingHandler activity = new BindingHandler(cache, appConfig.channelConfig, constantProvider, defaultSwitch);
        finalProvider = HandleFactory.cached(activity);

        // The same TaskGroup instance is passed to the filter, router, observer, defaultProvider,
        // resolver, parser and aggregate handlers.
        TaskGroup taskGroup = appConfig.taskGroup;
        FilterHandler filter = new FilterHandler(taskGroup, finalProvider, 0);
        superProvider = HandleFactory.cached(filter);

        SuperHandler superHandler = new SuperHandler(finalProvider, registryProvider);
        throwProvider = HandleFactory.cached(superHandler);

        Provider last = appConfig.constantsProvider;
        Provider base = appConfig.baseProvider;
        // whileProvider joins three earlier providers with the constants and base providers from
        // AppConfig; importProvider, abstractProvider, checkpointProvider and
        // registryStateProvider all read it.
        ErrorHandler first = new ErrorHandler(registryProvider, superProvider, last, throwProvider, base);
        whileProvider = HandleFactory.cached(first);

        // One ReturnType is shared by every handler that takes it, from importHandler down to
        // queryProvider.
        ReturnType returnType = ReturnRegistry.returnType;
        LoopHandler importHandler = new LoopHandler(whileProvider, returnType, constantProvider, 0);
        importProvider = HandleFactory.cached(importHandler);

        int sizeHint = HandleSet.sizeHint;
        // The number passed to each ListFactory.newList call in this constructor equals the number
        // of elements then added to that list, here one item and three extras.
        List provList = ListFactory.newList(1);
        List rendererList = ListFactory.newList(3);
        OutputHandler outputHandler = registry.outputHandler;
        rendererList.add(outputHandler);
        TimerHandler timerHandler = registry.timerHandler;
        rendererList.add(timerHandler);
        provList.add(summaryProvider);
        rendererList.add(importProvider);
        // The first list holds summaryProvider and the second holds the two registry handlers plus
        // importProvider, so pageLoader depends on both the summary and the whileProvider chain.
        HandleSet hset = new HandleSet(provList, rendererList);
        ImportHandler pageHandler = new ImportHandler(hset, 0);
        // pageLoader is read by getCache, by createRenderer for the ViewState and, wrapped again,
        // by writerStateProvider.
        pageLoader = HandleFactory.cached(pageHandler);

        NativeFactory nativeInstance = NativeFactory.nativeInstance;
        // Root for every "public" provider below: exporter and the config, settings, options,
        // state, binding and resolver providers each pair it with appConfig.constantsProvider, and
        // createRenderer reads it as the DefaultProvider.
        publicProvider = HandleFactory.cached(nativeInstance);

        WrapperHandler returnObj = new WrapperHandler(publicProvider, appConfig.constantsProvider, 0);
        exporter = HandleFactory.cached(returnObj);

        // Both handlers are built from the same TaskRunner; bundleProvider goes to the router and
        // observer handlers, adProvider to binder and defaultProvider.
        BundleHandler bundleProvider = new BundleHandler(settings);
        AdHandler adProvider = new AdHandler(settings);
        Provider b = appConfig.bindingProvider;
        Provider c = appConfig.contentProvider;
        ReturnHandler handle = new ReturnHandler(b, c, cache, adProvider, registry.stateProvider);
        binder = HandleFactory.cached(handle);

        TimerHandler randomNav = new TimerHandler(env, 1);
        NavigationSource navigationSource = new NavigationSource(env);
        Provider constants = appConfig.constantsProvider;
        Provider every = appConfig.errorProvider;
        Provider bridge = registry.linkProvider;
        Provider listenerSet = appConfig.syncProvider;
        Provider longBase = registry.metricsProvider;
        CollectionSupplier3 accessPolicy = appConfig.collectionSupplier;
        Provider boundary = registry.stateProvider;
        // The router handler takes thirteen inputs, mixing AppConfig providers, registry
        // providers, binder and the two env-based navigation objects built just above.
        StaticHandler handle3 = new StaticHandler(taskGroup, constants, every, bundleProvider,
                cache, bridge, binder, randomNav, navigationSource, listenerSet,
                longBase, accessPolicy, boundary);
        // router is consumed by blockHandler, routerHandler, unionHandler, routerEvents and
        // routerOutput, so it reaches the writer, processor, flag, bridge and pending sets.
        router = HandleFactory.cached(handle3);

        // Not wrapped with HandleFactory.cached; it is used only as an item of the writer set.
        BlockHandler blockHandler = new BlockHandler(router, returnType, 1);

        Provider update = appConfig.updateProvider;
        Provider ownerSource = appConfig.ownerProvider;
        // observer reuses the update provider and the bundle handler; every later use of observer
        // pairs it with defaultProvider.
        SwitchHandler switchHandler = new SwitchHandler(taskGroup, update, ownerSource, bundleProvider, cache, b);
        observer = HandleFactory.cached(switchHandler);

        // Shares taskGroup, update, adProvider, cache and the binding provider with the handlers
        // above, and adds the callback and registry error providers.
        ThrowsHandler throwsHandler = new ThrowsHandler(
                taskGroup,
                update,
                adProvider,
                cache,
                b,
                appConfig.callbackProvider,
                registry.errorProvider,
                1
        );
        defaultProvider = HandleFactory.cached(throwsHandler);

        // formatter combines observer and defaultProvider through a LoopHandler with flag 1,
        // unlike importHandler, which used flag 0.
        LoopHandler loopHandler = new LoopHandler(observer, returnType, defaultProvider, 1);
        formatter = HandleFactory.cached(loopHandler);

        publicConfigProvider = HandleFactory.cached(
                new PublicConfigHandler(publicProvider, appConfig.constantsProvider, 0));
        publicSettingsProvider = HandleFactory.cached(
                new PublicSettingsHandler(publicProvider, appConfig.constantsProvider, 0));

        // Builds a set with publicSettingsProvider as its item and the registry's job record as
        // its extra; cachedSetProvider then filters it through the cache.
        List settingsItems = ListFactory.newList(1);
        List settingsExtras = ListFactory.newList(1);
        JobRecord jobRecord = registry.jobRecord;
        settingsExtras.add(jobRecord);
        settingsItems.add(publicSettingsProvider);
        HandleSet settingsSet = new HandleSet(settingsItems, settingsExtras);
        cachedSetProvider = HandleFactory.cached(new FilterHandler(settingsSet, cache, 2));
        EventHandler eventHandler = new EventHandler(cachedSetProvider, returnType, 0);
        RouterHandler routerHandler = new RouterHandler(router, 1);
        // abstractProvider is built from the same inputs as importHandler, but through a
        // WorkHandler, and enters the processor set as an extra.
        abstractProvider = HandleFactory.cached(new WorkHandler(whileProvider, returnType, constantProvider, 0));

        ChannelConfig channelConfig = appConfig.channelConfig;
        Gateway gateway = GatewayRegistry.Holder.gateway;
        // resolver is shared by resolverHandler, watchHandler and resolverFilter, so it feeds the
        // processor, bridge and record sets.
        resolver = HandleFactory.cached(new AccessHandler(taskGroup, navigationSource, cache, channelConfig, gateway));
        ResolverHandler resolverHandler = new ResolverHandler(env, resolver);

        // Seven items and three extras: the registry's page, job and import entries plus the
        // formatter, config, event, router, resolver and abstract providers.
        List processorItems = ListFactory.newList(7);
        List processorExtras = ListFactory.newList(3);
        PageOption pageOption = registry.pageOption;
        processorItems.add(pageOption);
        Provider pageSource = registry.pageProvider;
        processorItems.add(pageSource);
        JobEntry jobEntry = registry.jobEntry;
        processorExtras.add(jobEntry);
        ImportHandler registryImport = registry.importHandler;
        processorExtras.add(registryImport);
        processorItems.add(formatter);
        processorItems.add(publicConfigProvider);
        processorItems.add(eventHandler);
        processorItems.add(routerHandler);
        processorExtras.add(abstractProvider);
        processorItems.add(resolverHandler);
        HandleSet processorSet = new HandleSet(processorItems, processorExtras);
        // processor backs getStatus and the location value in both snapshots, and counter is built
        // on top of it.
        processor = HandleFactory.cached(new CheckHandler(processorSet, 1));

        // counter is read by the chain, wrapper, memory and option handlers below and, in
        // createRenderer, passed to env.collect.
        counter = HandleFactory.cached(new CounterHandler(processor, cache, appConfig.errorProvider, returnType, 0));
        ChainHandler chainHandler = new ChainHandler(env, counter, 1);

        AccessQueue accessQueue = registry.accessQueue;
        QueueHandler queueHandler = new QueueHandler(taskGroup, accessQueue);
        EnvHandler envHandler = new EnvHandler(env);
        Provider secure = appConfig.secureProvider;
        // parser combines a queue handler over the registry's access queue, the secure provider,
        // an env handler and the gateway; createRenderer reads it as the VolatileState.
        parser = HandleFactory.cached(new ParserHandler(queueHandler, taskGroup, secure, envHandler, gateway));
        WorkHandler workHandler = new WorkHandler(env, parser);

        // The writer set mixes two registry items with exporter, blockHandler, workHandler and the
        // counter chain, so writer depends on the public, router, parser and counter branches.
        List writerItems = ListFactory.newList(4);
        List writerExtras = ListFactory.newList(3);
        TaskEntry taskEntry = registry.taskEntry;
        writerItems.add(taskEntry);
        DataEntry dataEntry = registry.dataEntry;
        writerExtras.add(dataEntry);
        DataOption dataOption = registry.dataOption;
        writerExtras.add(dataOption);
        writerItems.add(exporter);
        writerItems.add(blockHandler);
        writerExtras.add(chainHandler);
        writerItems.add(workHandler);
        HandleSet writerSet = new HandleSet(writerItems, writerExtras);
        // writer feeds writerOptionProvider and registryStateProvider and is read directly by both
        // snapshot methods.
        writer = HandleFactory.cached(new WriterHandler(writerSet, 0));

        tracker = HandleFactory.cached(new TrackerHandler(observer, defaultProvider, 0));
        publicOptionsProvider = HandleFactory.cached(
                new OptionsHandler(publicProvider, appConfig.constantsProvider, 1));
        UnionHandler unionHandler = new UnionHandler(router, returnType, 0);

        // Five items and two extras; tracker and unionHandler bring in the observer and router
        // branches.
        List flagItems = ListFactory.newList(5);
        List flagExtras = ListFactory.newList(2);
        OptionOutput optionOutput = registry.optionOutput;
        flagItems.add(optionOutput);
        Provider optionSource = registry.optionProvider;
        flagItems.add(optionSource);
        WrapOption wrapOption = registry.wrapOption;
        flagExtras.add(wrapOption);
        ValueSupplier valueSupplier = registry.valueSupplier;
        flagExtras.add(valueSupplier);
        flagItems.add(tracker);
        flagItems.add(publicOptionsProvider);
        flagItems.add(unionHandler);
        HandleSet flagSet = new HandleSet(flagItems, flagExtras);
        // Read as the FlagHolder in both snapshot methods and passed first to the RegistryFactory.
        instanceofBooleanSet = HandleFactory.cached(new FlagHandler(flagSet, 0));

        // This field is a separate provider from appConfig.syncProvider, which goes to the router
        // handler and the RegistryFactory.
        syncProvider = HandleFactory.cached(new UnionHandler(cache, appConfig.contentProvider, 1));
        AggregateHandler aggregateHandler = new AggregateHandler(syncProvider, returnType, 1);
        List syncItems = ListFactory.newList(1);
        List syncExtras = ListFactory.newList(1);
        CollectionSupplier3 collectionSupplier = registry.collectionSupplier;
        syncExtras.add(collectionSupplier);
        syncItems.add(aggregateHandler);
        HandleSet syncSet = new HandleSet(syncItems, syncExtras);
        syncSetProvider = HandleFactory.cached(new ValueSupplier(syncSet, 3));

        publicStateProvider = HandleFactory.cached(
                new PublicStateHandler(publicProvider, appConfig.constantsProvider, 0));
        List analyticsItems = ListFactory.newList(1);
        List analyticsExtras = ListFactory.newList(1);
        RecordReader recordReader = registry.recordReader;
        analyticsExtras.add(recordReader);
        analyticsItems.add(publicStateProvider);
        // The analytics set has publicStateProvider as its only item and the registry's record
        // reader as its only extra.
        HandleSet analyticsSet = new HandleSet(analyticsItems, analyticsExtras);
        analyticsProvider = HandleFactory.cached(new CheckHandler(analyticsSet, 2));

        // Uses the same dispatcher and snapshotSource as summaryProvider, through a
        // DispatchHandler instead of a StateHandler.
        dispatchProvider = HandleFactory.cached(new DispatchHandler(dispatcher, snapshotSource, 1));
        EventHandler routerEvents = new EventHandler(router, returnType, 1);
        WatchHandler watchHandler = new WatchHandler(env, resolver, 1);
        NotifyHandler notifyHandler = new NotifyHandler(registry.contextProvider, appConfig.channelConfig,
                cache, registry.accessQueue);

        // Eight items and three extras, four items taken from the registry and four built here
        // from the dispatch, router, resolver and notify handlers.
        List bridgeItems = ListFactory.newList(8);
        List bridgeExtras = ListFactory.newList(3);
        Provider readSource = registry.readProvider;
        bridgeItems.add(readSource);
        Provider sourceSource = registry.sourceProvider;
        bridgeItems.add(sourceSource);
        Provider targetSource = registry.targetProvider;
        bridgeItems.add(targetSource);
        FlagEntry flagEntry = registry.flagEntry;
        bridgeExtras.add(flagEntry);
        ItemList itemList = registry.itemList;
        bridgeExtras.add(itemList);
        UsageSource usageSource = registry.usageSource;
        bridgeExtras.add(usageSource);
        Provider extraSource = registry.extraProvider;
        bridgeItems.add(extraSource);
        bridgeItems.add(dispatchProvider);
        bridgeItems.add(routerEvents);
        bridgeItems.add(watchHandler);
        bridgeItems.add(notifyHandler);
        HandleSet bridgeSet = new HandleSet(bridgeItems, bridgeExtras);
        // bridgeStateProvider is read by createRenderer and by both snapshot methods as the
        // BridgeState.
        bridgeStateProvider = HandleFactory.cached(new DataReader(bridgeSet, 0));

        writerOptionProvider = HandleFactory.cached(new DataOption(writer, 0));
        // Links the dispatcher to writerOptionProvider, so recordProvider depends on writer
        // through this chain.
        ChainHandler dispatchChain = new ChainHandler(dispatcher, writerOptionProvider, 0);
        publicBindingProvider = HandleFactory.cached(
                new PublicBindingHandler(publicProvider, appConfig.constantsProvider, 0));
        FilterHandler resolverFilter = new FilterHandler(env, resolver);

        List recordItems = ListFactory.newList(3);
        List recordExtras = ListFactory.newList(1);
        CountEntry countEntry = registry.countEntry;
        recordExtras.add(countEntry);
        recordItems.add(dispatchChain);
        recordItems.add(publicBindingProvider);
        recordItems.add(resolverFilter);
        HandleSet recordSet = new HandleSet(recordItems, recordExtras);
        // recordProvider feeds registryStateProvider and resultProvider and supplies the
        // QueueState in both snapshots.
        recordProvider = HandleFactory.cached(new RecordReader(recordSet, 0));

        // The entry set has no items; its only content is the registry's settings source in the
        // extras list.
        List entryItems = ListFactory.newList(0);
        List entryExtras = ListFactory.newList(1);
        SettingsSource settingsSource = registry.settingsSource;
        entryExtras.add(settingsSource);
        HandleSet entrySet = new HandleSet(entryItems, entryExtras);
        entryProvider = HandleFactory.cached(new EntryHandler(entrySet));

        observerWorkProvider = HandleFactory.cached(new WorkHandler(observer, returnType, defaultProvider, 1));
        WrapperHandler counterWrapper = new WrapperHandler(env, counter);
        List readerItems = ListFactory.newList(1);
        List readerExtras = ListFactory.newList(1);
        readerItems.add(observerWorkProvider);
        readerExtras.add(counterWrapper);
        HandleSet readerSet = new HandleSet(readerItems, readerExtras);
        // The reader set has the observer-based work provider as item and an env wrapper around
        // counter as extra.
        dataReaderProvider = HandleFactory.cached(new DataReader(readerSet, 1));

        publicResolverProvider = HandleFactory.cached(
                new ResolverHandler(publicProvider, appConfig.constantsProvider, 0));
        RouterOutput routerOutput = new RouterOutput(router, returnType, 1);
        MemoryHandler memoryHandler = new MemoryHandler(env, counter);
        // aggregateProvider is reused by historyHandler, optionsHandler and createRenderer, which
        // reads it as the MediatorState.
        aggregateProvider = HandleFactory.cached(new AggregateHandler(taskGroup, registry.stateProvider, 3));
        HistoryHandler historyHandler = new HistoryHandler(env, aggregateProvider);

        List pendingItems = ListFactory.newList(3);
        List pendingExtras = ListFactory.newList(2);
        WatchGroup watchGroup = registry.watchGroup;
        pendingExtras.add(watchGroup);
        pendingItems.add(publicResolverProvider);
        pendingItems.add(routerOutput);
        pendingExtras.add(memoryHandler);
        pendingItems.add(historyHandler);
        HandleSet pendingSet = new HandleSet(pendingItems, pendingExtras);
        // The pending queue is not wrapped with HandleFactory.cached and is consumed only by the
        // QueryHandler below.
        PendingQueue pendingQueue = new PendingQueue(pendingSet);

        observerProvider = HandleFactory.cached(new ObserverHandler(observer, returnType, defaultProvider, 0));
        List queryItems = ListFactory.newList(1);
        List queryExtras = ListFactory.newList(0);
        queryItems.add(observerProvider);
        HandleSet querySet = new HandleSet(queryItems, queryExtras);
        // queryProvider supplies the OutputState to both snapshot methods and to createRenderer.
        queryProvider = HandleFactory.cached(
                new QueryHandler(pendingQueue, querySet, returnType, appConfig.errorProvider, 0));

        checkpointProvider = HandleFactory.cached(
                new CheckpointHandler(whileProvider, returnType, constantProvider, 0));
        OptionOutput counterOutput = new OptionOutput(env, counter, 1);
        // Like the entry set, this set has no items; its three extras are a registry request item,
        // checkpointProvider and a counter-based option output.
        List listItems = ListFactory.newList(0);
        List listExtras = ListFactory.newList(3);
        RequestItem requestItem = registry.requestItem;
        listExtras.add(requestItem);
        listExtras.add(checkpointProvider);
        listExtras.add(counterOutput);
        HandleSet listSet = new HandleSet(listItems, listExtras);
        baseListProvider = HandleFactory.cached(new BaseListHandler(registry.contextProvider, listSet, cache, 2));

        // lookup enters the graph only here, and executor only in wrapOptionProvider, which also
        // reads eventQueueProvider.
        eventQueueProvider = HandleFactory.cached(new EventQueue(lookup, registry.contextProvider,
                appConfig.channelConfig, cache, appConfig.uiConfig, 0));
        wrapOptionProvider = HandleFactory.cached(
                new WrapOption(executor, registry.contextProvider, eventQueueProvider, 0));

        RouteOption routeOption = new RouteOption(env, appConfig.constantsProvider, 2);
        List detailItems = ListFactory.newList(1);
        List detailExtras = ListFactory.newList(1);
        CheckHandler checkHandler = registry.checkHandler;
        detailExtras.add(checkHandler);
        detailItems.add(routeOption);
        HandleSet detailSet = new HandleSet(detailItems, detailExtras);
        // detailProvider wraps a single route option item with the registry's check handler as
        // extra.
        detailProvider = HandleFactory.cached(new DetailSource(detailSet, 0));

        // Seventeen inputs; note that it takes appConfig.syncProvider, not this class's
        // syncProvider field. getRegistry returns its result.
        registryStateProvider = HandleFactory.cached(new RegistryFactory(
                instanceofBooleanSet,
                writer,
                registry.configProvider,
                recordProvider,
                registry.keyProvider,
                appConfig.constantsProvider,
                baseListProvider,
                whileProvider,
                wrapOptionProvider,
                eventQueueProvider,
                appConfig.syncProvider,
                detailProvider,
                appConfig.bindingProvider,
                appConfig.contentProvider,
                appConfig.ownerProvider,
                appConfig.callbackProvider,
                analyticsProvider));

        // A second WriterHandler, this one built over pageLoader with flag 1, unlike writer, which
        // wraps a HandleSet with flag 0.
        writerStateProvider = HandleFactory.cached(new WriterHandler(pageLoader, 1));
        ValueJob valueJob = new ValueJob(writerStateProvider, 1);
        OptionsHandler optionsHandler = new OptionsHandler(env, aggregateProvider);
        List runItems = ListFactory.newList(1);
        List runExtras = ListFactory.newList(1);
        runExtras.add(valueJob);
        runItems.add(optionsHandler);
        HandleSet runSet = new HandleSet(runItems, runExtras);
        runProvider = HandleFactory.cached(new RunHandler(runSet, 1));
        // resultProvider joins recordProvider and runProvider, and getConfig returns its value.
        resultProvider = HandleFactory.cached(new ResultHandler(recordProvider, runProvider, 0));
    }

    /**
     * Calls get() on ten providers in a fixed order and passes the results positionally to
     * ElementHolder; a provider yielding another type fails the cast with ClassCastException.
     */
    public final ElementHolder buildSnapshot() {
        FlagHolder instance = (FlagHolder) instanceofBooleanSet.get();
        AdAnalytics countryInfo = (AdAnalytics) analyticsProvider.get();
        StatusState locationInfo = (StatusState) processor.get();
        WriterState networkInfo = (WriterState) writer.get();
        BridgeState permissionsInfo = (BridgeState) bridgeStateProvider.get();
        KeyHolder2 deviceCapabilities = (KeyHolder2) registry.keyProvider.get();
        QueueState configurationInfo = (QueueState) recordProvider.get();
        DurationState stateInfo = (DurationState) entryProvider.get();
        HistoryState lifecycleStates = (HistoryState) dataReaderProvider.get();
        OutputState fragmentStates = (OutputState) queryProvider.get();
        ElementHolder rootElementInfo = new ElementHolder(
                instance,
                countryInfo,
                locationInfo,
                networkInfo,
                permissionsInfo,
                deviceCapabilities,
                configurationInfo,
                stateInfo,
                lifecycleStates,
                fragmentStates
        );
        return rootElementInfo;
    }

    /**
     * Reads the same ten providers, in the same order and with the same casts, as buildSnapshot;
     * only the result type differs.
     */
    public final SettingsSnapshot buildSummary() {
        FlagHolder instance = (FlagHolder) instanceofBooleanSet.get();
        AdAnalytics countryInfo = (AdAnalytics) analyticsProvider.get();
        StatusState locationInfo = (StatusState) processor.get();
        WriterState networkInfo = (WriterState) writer.get();
        BridgeState permissionsInfo = (BridgeState) bridgeStateProvider.get();
        KeyHolder2 deviceCapabilities = (KeyHolder2) registry.keyProvider.get();
        QueueState configurationInfo = (QueueState) recordProvider.get();
        DurationState stateInfo = (DurationState) entryProvider.get();
        HistoryState lifecycleStates = (HistoryState) dataReaderProvider.get();
        OutputState fragmentStates = (OutputState) queryProvider.get();
        SettingsSnapshot rootMetadata = new SettingsSnapshot(
                instance,
                countryInfo,
                locationInfo,
                networkInfo,
                permissionsInfo,
                deviceCapabilities,
                configurationInfo,
                stateInfo,
                lifecycleStates,
                fragmentStates
        );
        return rootMetadata;
    }

    /**
     * Builds a Renderer in three stages: a DependencyBundle from settings and provider values, a
     * ServerResponse from owner and callback providers, and a HelperState from counter, parser and
     * aggregate values.
     */
    @Override
    public final Renderer createRenderer() {
        TaskRunner settings = this.settings;
        // settings.config is read and null-checked again further down for the ServerResponse.
        TimedEvent config = (TimedEvent) settings.config;
        Checks.checkNotNull(config);
        // cacheSettings and clickSettings are two casts of this same object, and each cast is
        // null-checked separately.
        Object cacheObject = settings.cacheSettings;
        AdObject cacheSettings = (AdObject) cacheObject;
        Checks.checkNotNull(cacheSettings);
        ViewState viewState = (ViewState) pageLoader.get();
        BridgeState bridgeState = (BridgeState) bridgeStateProvider.get();
        ServiceRegistry registry = this.registry;
        FilterBase filterBase = registry.filterConfig.filterBase;
        AdObject clickSettings = (AdObject) cacheObject;
        Checks.checkNotNull(clickSettings);
        // The name and the registry label are cast to String, so both must hold strings or the
        // cast fails.
        String name = (String) settings.name;
        ErrorMapper errorMapper = (ErrorMapper) registry.errorMapperProvider.get();
        Options2 options = settings.newOptions();
        String label = (String) registry.labelProvider.get();
        ClickState clickState = new ClickState(clickSettings, name, errorMapper, options, label);
        DefaultProvider defaults = (DefaultProvider) publicProvider.get();

        int capacityHint = FlagBuilder.capacityHint;
        // Starts from the registry's filter flag values and adds one ExecutorPair that binds the
        // static state to the default thread pool.
        FlagList flags = new FlagList(2);
        flags.addAll(registry.filterConfig.flagValues);
        StaticState staticState = (StaticState) registry.staticStateProvider.get();
        Dependencies defaultPool = ThreadPools.defaultPool;
        // Only defaultPool is null-checked; inlinePool below is used as read.
        Checks.checkNotNull(defaultPool);
        flags.add(new ExecutorPair(staticState, defaultPool));
        FlagBuilder flagBuilder = flags.build();
        FlagSet flagGroup = new FlagSet(flagBuilder);
        DependencyBundle bundle = new DependencyBundle(config, cacheSettings, viewState, bridgeState,
                filterBase, clickState, defaults, flagGroup);

        // The Context comes from the same registry context provider that the notify, base list and
        // event queue handlers were built with.
        Context context = (Context) registry.contextProvider.get();
        AdSignalsWrapper env = this.env;
        Event event = env.event;
        // The owner value is read once here, so later changes to the IntHolder do not reach this
        // Renderer.
        int ownerValue = this.owner.value;
        AppConfig appConfig = this.appConfig;
        AdResponse2 ownerState = (AdResponse2) appConfig.ownerProvider.get();
        // Same settings.config field as read at the start; a null here stops the build before any
        // ServerResponse exists.
        TimedEvent responseConfig = (TimedEvent) settings.config;
        Checks.checkNotNull(responseConfig);
        Callback2 callback = (Callback2) appConfig.callbackProvider.get();
        ServerResponse response = new ServerResponse(ownerState, responseConfig, callback);
        ListeningExecutor adSource = env.adSource;
        Checks.checkNotNull(adSource);

        FlagList stateFlags = new FlagList(3);
        // env.collect receives the counter provider's value cast to CounterState, and the returned
        // set seeds the state flags before two inline-pool pairs are added.
        Set collected = env.collect((CounterState) counter.get());
        Checks.checkNotNull(collected);
        stateFlags.addAll((Set) collected);
        VolatileState volatileState = (VolatileState) parser.get();
        Dependencies inlinePool = ThreadPools.inlinePool;
        stateFlags.add(new ExecutorPair(volatileState, inlinePool));
        // The volatile state and mediator state are both paired with inlinePool, unlike the static
        // state above, which uses defaultPool.
        MediatorState mediatorState = (MediatorState) aggregateProvider.get();
        stateFlags.add(new ExecutorPair(mediatorState, inlinePool));
        FlagBuilder stateBuilder = stateFlags.build();
        HelperState helperState = new HelperState(stateBuilder);
        OutputState outputState = (OutputState) queryProvider.get();
        return new Renderer(bundle, context, event, ownerValue, response, adSource, helperState, outputState);
    }

    /**
     * Returns whatever the RegistryFactory provider yields, cast to RegistryState.
     */
    public final RegistryState getRegistry() {
        return (RegistryState) registryStateProvider.get();
    }

    /**
     * Returns resultProvider's value, built from recordProvider and runProvider.
     */
    @Override
    public final Config getConfig() {
        return (Config) resultProvider.get();
    }

    /**
     * Returns the same pageLoader value that createRenderer places in the DependencyBundle.
     */
    public final ViewState getCache() {
        return (ViewState) pageLoader.get();
    }

    /**
     * Returns processor's value, the same one both snapshot methods store as their StatusState.
     */
    @Override
    public final StatusState getStatus() {
        return (StatusState) processor.get();
    }
}
