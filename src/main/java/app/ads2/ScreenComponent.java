/*
 * Assembles, entirely inside its constructor, a graph of providers drawn from the two parent
 * components (config, appComponent), the request signals (host) and the view request (context).
 * Handlers that later code reads are wrapped with HandleFactory.create and kept as fields, while
 * single-use pieces stay local. Groups of them are merged into ListSet values built from a pair of
 * lists before being wrapped. One DeferredProvider is handed to the renderer module while still
 * empty and bound afterwards. After construction the build and get methods only call get() on
 * these providers, and buildContext produces the TimingRecord that the snapshot methods and
 * createRenderer each request anew.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Two members override AbstractComponent, createRenderer and getContinueState; the other public
 * methods are declared here.
 */
public final class ScreenComponent extends AbstractComponent {
    /**
     * Parent components; this class reads only their provider and holder fields, both while wiring
     * and again on each build call.
     */
    public final AdSignalComponent config;
    public final AdRenderComponent appComponent;
    public final ParseContext listenerSet;
    /**
     * context is the view request and host the request signals; both are read again in
     * createRenderer and buildContext, not only during wiring.
     */
    public final AdViewRequest context;
    public final AdRequestSignals host;
    /**
     * eventBus is consumed only by viewSource, and lockHolder only by importBinder.
     */
    public final AdResponseSerializer eventBus;
    public final Locks.LockHolder lockHolder;
    /**
     * loader is one GotoTable over host, passed to sixteen handlers and factories below, so all of
     * them share the same table.
     */
    public final GotoTable loader;
    public final Provider2 configProvider;
    public final Provider2 stateProvider;
    public final Provider2 cacheProvider;
    public final Provider2 settingsProvider;
    public final Provider2 bindingProvider;
    public final Provider2 filterProvider;
    public final Provider2 superProvider;
    public final Provider2 errorProvider;
    public final Provider2 loopProvider;
    /**
     * cacheManager is a ConfigSupplier over context, passed unwrapped to ServiceHolder,
     * staticProvider, contextualProvider and the renderer module.
     */
    public final ConfigSupplier cacheManager;
    public final Provider2 importProvider;
    public final Provider2 nativeProvider;
    public final Provider2 wrapperProvider;
    public final ValueSupplier3 bindings;
    public final NewInstanceSupplier keyMapper;
    public final Provider2 requestFactoryProvider;
    public final ViewSupplier layoutHelper;
    public final Provider2 staticProvider;
    public final Provider2 interfaceProvider;
    public final Provider2 switchProvider;
    public final Provider2 throwsProvider;
    public final Provider2 protectedProvider;
    public final Provider2 transientProvider;
    public final Provider2 implementsProvider;
    public final Provider2 contextualProvider;
    public final Provider2 loopProvider2;
    public final Provider2 extendsProvider;
    public final Provider2 finalProvider;
    public final Provider2 filterProvider2;
    public final Provider2 privateProvider;
    public final Provider2 continueProvider;
    public final Provider2 instanceProvider;
    public final Provider2 settingsProvider2;
    public final Provider2 flagProvider;
    public final Provider2 continueProvider2;
    public final Provider2 filterProvider3;
    public final Provider2 valueSupplier2;
    public final Provider2 executorSupplier;
    public final Provider2 clickBinder;
    public final Provider2 protectedHandler;
    public final Provider2 bindingHandler;
    public final Provider2 helperHandler;
    public final Provider2 jobHandler;
    public final Provider2 privateProvider2;
    public final Provider2 dataHandler;
    public final Provider2 abstractBinder;
    public final Provider2 networkHandler;
    public final Provider2 outputHandlerSet;
    /**
     * Starts unbound; the constructor binds it once to the renderer provider, and createRenderer
     * reads it only through HandleFactory.lazy.
     */
    public final DeferredProvider deferredProvider;
    public final Provider2 deferredProvider2;
    public final Provider2 sessionBinder;
    public final Provider2 gateProvider;
    public final Provider2 importBinder;
    public final Provider2 viewSource;
    public final Provider2 registrySet;
    public final Provider2 componentBuilder;

    /**
     * Each step may pass only fields and locals assigned above it, so statements must keep
     * dependency order; for example stateProvider needs configProvider, which needs loader, which
     * needs host.
     */
    public ScreenComponent(AdSignalComponent config, AdRenderComponent appComponent, AdRequestSignals host,
                           AdViewRequest context) {
        this.config = config;
        this.appComponent = appComponent;
        // One ParseContext shared by stateProvider, clickBinder and cacheHandlerHolder.
        listenerSet = new ParseContext();
        // A separate NativeFactory instance, used only by mediatorHandler; nativeProvider below
        // wraps NativeFactory.INSTANCE instead.
        NativeFactory nativeFactory = new NativeFactory();
        this.context = context;
        this.host = host;
        eventBus = new AdResponseSerializer();
        lockHolder = new Locks.LockHolder();
        loader = new GotoTable(host);

        // configProvider is the first wrapped handler, built from the app context provider, loader
        // and config.viewState; stateProvider and clickBinder both depend on it.
        configProvider = HandleFactory.create(new ConfigHandler(appComponent.contextProvider, loader,
                config.viewState, 0));

        stateProvider = HandleFactory.create(new StateHandler(listenerSet, configProvider, 1));

        cacheProvider = HandleFactory.create(new CacheHandler(config.cacheInputProvider, 1));

        settingsProvider = HandleFactory.create(new SettingsHandler(loader, 2));

        // SelectorProviders.DEFAULT reaches the graph only through bindingProvider.
        SelectorProvider selector = SelectorProviders.DEFAULT;
        bindingProvider = HandleFactory.create(new BindingHandler(loader, config.choiceHolder, settingsProvider,
                selector));

        filterProvider = HandleFactory.create(new FilterHandler(config.contextSource, bindingProvider, 0));

        superProvider = HandleFactory.create(new SuperHandler(bindingProvider, cacheProvider));

        // errorProvider combines cacheProvider, filterProvider, superProvider and the executor; it
        // is reused by loopProvider, privateProvider, sessionBinder and componentBuilder, and
        // buildState hands it out as a TimeoutHandler.
        errorProvider = HandleFactory.create(new ErrorHandler(cacheProvider, filterProvider,
                config.executorProvider, superProvider, config.errorInputProvider));

        // kind is read once; the same value goes to every constructor call below that passes it.
        KindedType kind = SdkVersionInfo.KIND;
        loopProvider = HandleFactory.create(new LoopHandler(errorProvider, kind, settingsProvider, 0));

        cacheManager = new ConfigSupplier(context);
        ServiceHolder serviceHolder = new ServiceHolder(cacheManager);

        // mediatorHandler is not wrapped; it enters the graph only as the second provider entry of
        // importSet.
        MediatorHandler mediatorHandler = new MediatorHandler(nativeFactory, serviceHolder, 2);

        int setCount = ListSet.COUNT;
        // The counts passed to newList match the adds that follow (2 provider entries:
        // stateProvider, mediatorHandler; 3 collection entries: outputHandler, serviceModule,
        // loopProvider), and the same holds for every list pair below, so change count and adds
        // together.
        List importProviders = ListFactory.newList(2);
        List importCollections = ListFactory.newList(3);

        importCollections.add(appComponent.outputHandler);

        importCollections.add(appComponent.serviceModule);

        importProviders.add(stateProvider);
        importCollections.add(loopProvider);

        importProviders.add(mediatorHandler);
        // The first list becomes the first ListSet argument and the second the second; keep each
        // entry in the list it is added to, since the two lists are passed separately.
        ListSet importSet = new ListSet(importProviders, importCollections);

        importProvider = HandleFactory.create(new ImportHandler(importSet, 0));

        // nativeProvider pairs with config.executorProvider in eight handlers below (wrapper,
        // transient, extends, final, flag, third filter, BindingHandlerB, AbstractBinder) and also
        // reaches rendererFactory and createRenderer.
        nativeProvider = HandleFactory.create(NativeFactory.INSTANCE);

        wrapperProvider = HandleFactory.create(new WrapperHandler(nativeProvider, config.executorProvider, 0));

        // bindings and keyMapper both read host and stay unwrapped; keyMapper goes to the request
        // factory and RequestInfoFactory, bindings to staticProvider, switchProvider,
        // throwsProvider and rendererFactory.
        bindings = new ValueSupplier3(host);
        keyMapper = new NewInstanceSupplier(host);

        requestFactoryProvider = HandleFactory.create(new AdRequestFactory(
                config.requestInputProvider, config.instanceInputProvider, loader, keyMapper,
                appComponent.requestConfigProvider));

        layoutHelper = new ViewSupplier(context);

        // staticProvider takes thirteen inputs, including requestFactoryProvider, so it must
        // follow it; five local adapters below wrap it (StaticBinding, InstanceHandler,
        // ValueSupplier4, StaticValueHandler, staticEventHandler) and buildContext reads it
        // directly.
        staticProvider = HandleFactory.create(new StaticHandler(config.contextSource, config.executorProvider,
                config.outputInputProvider, bindings, loader, appComponent.staticSourceProvider,
                requestFactoryProvider, layoutHelper, cacheManager, config.staticInputProvider,
                appComponent.staticOptionsProvider, config.settingsSnapshotHolder,
                appComponent.requestConfigProvider));

        StaticBinding staticBinding = new StaticBinding(staticProvider, kind, 1);

        // Interface set: providers appComponent.protectedSource, wrapperProvider and
        // staticBinding; collections protectedBinder and protectedHandler. interfaceProvider then
        // feeds protectedHandler, componentBuilder and both snapshot methods.
        List interfaceProviders = ListFactory.newList(3);
        List interfaceCollections = ListFactory.newList(2);

        interfaceProviders.add(appComponent.protectedSource);

        interfaceCollections.add(appComponent.protectedBinder);

        interfaceCollections.add(appComponent.protectedHandler);

        interfaceProviders.add(wrapperProvider);

        interfaceProviders.add(staticBinding);
        ListSet interfaceSet = new ListSet(interfaceProviders, interfaceCollections);
        interfaceProvider = HandleFactory.create(new InterfaceHandler(interfaceSet, 0));

        // switchProvider and throwsProvider share five inputs (context source, switch input,
        // bindings, loader, request input); the pair is then passed together to protectedProvider,
        // loopProvider2, privateProvider2 and networkHandler.
        switchProvider = HandleFactory.create(new SwitchHandler(config.contextSource, config.switchInputProvider,
                config.componentInputProvider, bindings, loader, config.requestInputProvider));

        throwsProvider = HandleFactory.create(new ThrowsHandler(config.contextSource,
                config.switchInputProvider, bindings, loader, config.requestInputProvider,
                config.throwsInputProvider, appComponent.throwsSourceProvider, 1));

        protectedProvider = HandleFactory.create(new ProtectedHandlerB(switchProvider, throwsProvider, 0));

        transientProvider = HandleFactory.create(new TransientHandler(nativeProvider, config.executorProvider,
                1));

        // Unlike instanceProvider further down, this InstanceHandler wraps staticProvider and
        // stays unwrapped inside the implements set.
        InstanceHandler instanceHandler = new InstanceHandler(staticProvider, kind, 0);

        List implementsProviders = ListFactory.newList(5);
        List implementsCollections = ListFactory.newList(2);

        implementsProviders.add(appComponent.objectSource);

        implementsProviders.add(appComponent.implementsSourceProvider);

        implementsCollections.add(appComponent.viewSource);

        implementsCollections.add(appComponent.settingsHandler);

        implementsProviders.add(protectedProvider);

        implementsProviders.add(transientProvider);

        implementsProviders.add(instanceHandler);
        ListSet implementsSet = new ListSet(implementsProviders, implementsCollections);
        // implementsProvider is read by all three build methods and by componentBuilder.
        implementsProvider = HandleFactory.create(new ImplementsHandler(implementsSet, 0));

        // contextualProvider is consumed three ways: by listenerBinder here, by contextualBinding
        // in the ServerBuilder set, and directly in buildContext paired with Defaults.DEFERRED.
        contextualProvider = HandleFactory.create(new ContextualFactory(config.contextSource, cacheManager,
                loader, config.choiceHolder));

        ListenerBinder listenerBinder = new ListenerBinder(context, contextualProvider, 0);
        // Same LoopHandler class as loopProvider, but fed the switch/throws pair instead of
        // errorProvider and settingsProvider.
        loopProvider2 = HandleFactory.create(new LoopHandler(switchProvider, kind, throwsProvider, 1));
        extendsProvider = HandleFactory.create(new ExtendsHandler(nativeProvider, config.executorProvider, 0));
        finalProvider = HandleFactory.create(new FinalHandler(nativeProvider, config.executorProvider, 0));

        List filterProviders = ListFactory.newList(1);
        List filterCollections = ListFactory.newList(1);

        filterCollections.add(appComponent.dataHandler);
        filterProviders.add(finalProvider);
        ListSet filterSet = new ListSet(filterProviders, filterCollections);
        // filterProvider2 is the FilterHandler built over a ListSet and loader, unlike the two
        // built from a provider pair; it feeds both eventHandler and flagSource.
        filterProvider2 = HandleFactory.create(new FilterHandler(filterSet, loader, 2));
        EventHandler eventHandler = new EventHandler(filterProvider2, kind, 0);
        ValueSupplier4 staticValueSupplier = new ValueSupplier4(staticProvider, 1);
        privateProvider = HandleFactory.create(new PrivateHandler(errorProvider, kind, settingsProvider, 0));
        // Continue set: seven providers (two from appComponent, listenerBinder, loopProvider2,
        // extendsProvider, eventHandler, staticValueSupplier) and three collections (outputSource,
        // importHandler, privateProvider).
        List continueProviders = ListFactory.newList(7);
        List continueCollections = ListFactory.newList(3);

        continueProviders.add(appComponent.actionHandler);
        continueProviders.add(appComponent.continueSourceProvider);

        continueCollections.add(appComponent.outputSource);

        continueCollections.add(appComponent.importHandler);
        continueProviders.add(listenerBinder);

        continueProviders.add(loopProvider2);
        continueProviders.add(extendsProvider);
        continueProviders.add(eventHandler);
        continueProviders.add(staticValueSupplier);
        continueCollections.add(privateProvider);
        ListSet continueSet = new ListSet(continueProviders, continueCollections);
        // continueProvider feeds executorSupplier, getContinueState and all three build methods.
        continueProvider = HandleFactory.create(new ContinueHandler(continueSet, 1));

        instanceProvider = HandleFactory.create(new InstanceHandler(loader, config.instanceInputProvider, 1));

        ListenerBinding instanceBinding = new ListenerBinding(instanceProvider, kind, 1);

        List settingsProviders = ListFactory.newList(1);
        List settingsCollections = ListFactory.newList(1);

        settingsCollections.add(appComponent.settingsSnapshotHolder);

        settingsProviders.add(instanceBinding);
        ListSet settingsSet = new ListSet(settingsProviders, settingsCollections);
        // settingsProvider2 holds a single provider entry (instanceBinding over instanceProvider)
        // and reaches the renderer module, createRenderer and buildState.
        settingsProvider2 = HandleFactory.create(new SettingsHandler(settingsSet, 3));

        flagProvider = HandleFactory.create(new FlagHandler(nativeProvider, config.executorProvider, 0));
        List flagProviders = ListFactory.newList(1);
        List flagCollections = ListFactory.newList(1);

        flagCollections.add(appComponent.helperHandler);

        flagProviders.add(flagProvider);
        ListSet flagSet = new ListSet(flagProviders, flagCollections);
        // continueProvider2 joins only flagProvider and appComponent.helperHandler;
        // componentBuilder and both snapshot methods read it.
        continueProvider2 = HandleFactory.create(new ContinueHandler(flagSet, 2));

        filterProvider3 = HandleFactory.create(new FilterHandler(nativeProvider, config.executorProvider, 1));
        FlagSource flagSource = new FlagSource(filterProvider2, 0);
        List valueProviders = ListFactory.newList(2);
        List valueCollections = ListFactory.newList(1);

        valueCollections.add(appComponent.clickBinder);

        valueProviders.add(filterProvider3);

        valueProviders.add(flagSource);

        ListSet valueSet = new ListSet(valueProviders, valueCollections);
        valueSupplier2 = HandleFactory.create(new FlagSetHandler(valueSet, 0));

        // executorSupplier joins continueProvider and valueSupplier2, so both must exist first; it
        // is read by executorStateHandler, executorMediator and buildContext.
        executorSupplier = HandleFactory.create(new ExecutorSupplier(loader, continueProvider, valueSupplier2,
                0));

        // clickBinder is a ListenerBinder over listenerSet and configProvider, distinct from the
        // local listenerBinder built over context; it is added to the ServerBuilder set and read
        // again in buildContext.
        clickBinder = HandleFactory.create(new ListenerBinder(listenerSet, configProvider, 1));
        protectedHandler = HandleFactory.create(new ProtectedHandler(interfaceProvider, 0));
        CacheHandlerHolder cacheHandlerHolder = new CacheHandlerHolder(listenerSet, protectedHandler, 0);

        bindingHandler = HandleFactory.create(new BindingHandlerB(nativeProvider, config.executorProvider, 0));
        List helperProviders = ListFactory.newList(2);
        List helperCollections = ListFactory.newList(1);

        helperCollections.add(appComponent.screenBuilder);

        helperProviders.add(cacheHandlerHolder);

        helperProviders.add(bindingHandler);
        ListSet helperSet = new ListSet(helperProviders, helperCollections);
        helperHandler = HandleFactory.create(new HelperHandler(helperSet, 0));
        // The job set has no providers and one collection, appComponent.providerHolder; jobHandler
        // is read by both snapshot methods.
        List jobProviders = ListFactory.newList(0);
        List jobCollections = ListFactory.newList(1);

        jobCollections.add(appComponent.providerHolder);

        ListSet jobSet = new ListSet(jobProviders, jobCollections);
        jobHandler = HandleFactory.create(new JobHandler(jobSet));

        privateProvider2 = HandleFactory.create(new PrivateHandler(switchProvider, kind, throwsProvider, 1));

        // The data set is the reverse: one provider, privateProvider2, and no collections.
        List dataProviders = ListFactory.newList(1);
        List dataCollections = ListFactory.newList(0);

        dataProviders.add(privateProvider2);
        ListSet dataSet = new ListSet(dataProviders, dataCollections);
        dataHandler = HandleFactory.create(new DataSetHandler(dataSet, 1));

        abstractBinder = HandleFactory.create(new AbstractBinder(nativeProvider, config.executorProvider, 0));

        StaticValueHandler staticValueHandler = new StaticValueHandler(staticProvider, kind, 1);
        List outputProviders = ListFactory.newList(2);
        List outputCollections = ListFactory.newList(1);

        outputCollections.add(appComponent.wrapperHandlerBinder);

        outputProviders.add(abstractBinder);
        outputProviders.add(staticValueHandler);
        ListSet outputSet = new ListSet(outputProviders, outputCollections);
        // outputHandlers is not wrapped on its own; it reaches the graph through outputHandlerSet
        // together with networkSet, kind and config.outputInputProvider.
        OutputHandlerSet outputHandlers = new OutputHandlerSet(outputSet);

        networkHandler = HandleFactory.create(new NetworkHandler(switchProvider, kind, throwsProvider, 0));

        List networkProviders = ListFactory.newList(1);
        List networkCollections = ListFactory.newList(0);

        networkProviders.add(networkHandler);
        ListSet networkSet = new ListSet(networkProviders, networkCollections);
        outputHandlerSet = HandleFactory.create(new OutputHandlerSet2(outputHandlers, networkSet, kind,
                config.outputInputProvider, 0));

        // executorStateHandler and contextualBinding pair context with executorSupplier and
        // contextualProvider; these locals and contextChoiceBinding go only into the ServerBuilder
        // set.
        StateHandler executorStateHandler = new StateHandler(context, executorSupplier, 0);

        ListenerBinding contextualBinding = new ListenerBinding(context, contextualProvider);

        ContextChoiceBinding contextChoiceBinding = new ContextChoiceBinding(appComponent.contextProvider,
                config.choiceHolder, loader, appComponent.providerSource);

        EventHandler staticEventHandler = new EventHandler(staticProvider, kind, 1);

        // ServerBuilder(8, 4) matches the eight addProvider and four addCollectionProvider calls
        // below; update the counts when adding or removing one.
        ServerBuilder builder = new ServerBuilder(8, 4);
        builder.addProvider(appComponent.firstBindingProvider);
        builder.addProvider(appComponent.secondBindingProvider);
        builder.addProvider(appComponent.thirdBindingProvider);
        builder.addCollectionProvider(appComponent.firstBindingSetProvider);
        builder.addCollectionProvider(appComponent.secondBindingSetProvider);
        builder.addCollectionProvider(appComponent.thirdBindingSetProvider);
        builder.addProvider(appComponent.extraBindingProvider);
        builder.addCollectionProvider(executorStateHandler);
        builder.addProvider(contextualBinding);
        builder.addProvider(contextChoiceBinding);
        builder.addProvider(clickBinder);
        builder.addProvider(staticEventHandler);

        // bindingSet is used only by messageBuilder, which in turn goes only to rendererFactory.
        ListSet bindingSet = builder.build();

        EmptyMessageBuilder messageBuilder = new EmptyMessageBuilder(context, bindingSet, 0);

        SignalsSupplier signalsSupplier = new SignalsSupplier(host);

        RequestInfoFactory requestInfoFactory = new RequestInfoFactory(loader, signalsSupplier,
                appComponent.namerProvider, keyMapper, appComponent.labelProvider);

        List moduleProviders = ListFactory.newList(1);
        List moduleCollections = ListFactory.newList(1);

        moduleCollections.add(appComponent.dataSource);

        moduleProviders.add(appComponent.moduleProvider);
        ListSet moduleSet = new ListSet(moduleProviders, moduleCollections);
        ModuleSetHandler moduleSetHandler = new ModuleSetHandler(moduleSet);

        // rendererFactory gathers eight inputs, including importProvider, messageBuilder and
        // nativeProvider, and is reachable only through rendererModule, rendererModuleProvider and
        // rendererProvider.
        RendererFactory rendererFactory = new RendererFactory(bindings, loader, importProvider, messageBuilder,
                appComponent.valueSupplier, requestInfoFactory, nativeProvider, moduleSetHandler);

        ViewRequestSupplier viewRequestSupplier = new ViewRequestSupplier(context);

        ViewRequestHandler viewRequestHandler = new ViewRequestHandler(context);

        deferredProvider = new DeferredProvider();

        // deferredProvider is passed here while its provider field is still null; it is set only
        // after rendererProvider exists, and rendererProvider itself is built from this module.
        RendererModule rendererModule = new RendererModule(rendererFactory, appComponent.contextProvider,
                viewRequestSupplier, layoutHelper, cacheManager, viewRequestHandler, appComponent.viewFactorySource,
                settingsProvider2, deferredProvider, config.executorProvider);

        RendererModuleProvider rendererModuleProvider = new RendererModuleProvider(rendererModule);

        RendererProvider rendererProvider = new RendererProvider(appComponent.contextProvider,
                appComponent.rendererSource, appComponent.providerSource, rendererModuleProvider, 1);

        // The deferred provider may only be bound once; it closes the dependency cycle of the renderer.
        if (deferredProvider.provider != null) {
            throw new IllegalStateException();
        }
        deferredProvider.provider = rendererProvider;
        // executorMediator is a second MediatorHandler, over context and executorSupplier rather
        // than nativeFactory; it joins the gate set collections.
        MediatorHandler executorMediator = new MediatorHandler(context, executorSupplier, 0);

        ContextBinding contextBinding = new ContextBinding(config.contextSource, appComponent.providerSource);
        deferredProvider2 = HandleFactory.create(new ContextBindingHandler(contextBinding, 0));
        OutputHandler deferredOutputHandler = new OutputHandler(context, deferredProvider2, 0);

        sessionBinder = HandleFactory.create(new SessionBinder(errorProvider, kind, settingsProvider, 0));
        // Gate set: one provider (deferredOutputHandler over deferredProvider2) and three
        // collections (appComponent.sessionSource, executorMediator, sessionBinder).
        List gateProviders = ListFactory.newList(1);
        List gateCollections = ListFactory.newList(3);

        gateCollections.add(appComponent.sessionSource);
        gateCollections.add(executorMediator);
        gateProviders.add(deferredOutputHandler);
        gateCollections.add(sessionBinder);
        ListSet gateSet = new ListSet(gateProviders, gateCollections);
        // gateProvider is handed out by getViewListener and buildState as a ViewListener2 and also
        // feeds componentBuilder.
        gateProvider = HandleFactory.create(new GateHandler(appComponent.contextProvider, gateSet, loader, 2));

        // importBinder is the only user of lockHolder and is read both directly by
        // componentBuilder and through viewSource.
        importBinder = HandleFactory.create(new ImportBinder(lockHolder, appComponent.contextProvider,
                config.choiceHolder, loader, config.importSource, 0));

        viewSource = HandleFactory.create(new ViewSource(eventBus, appComponent.contextProvider,
                importBinder, 0));

        RegistryBinding registryBinding = new RegistryBinding(context, appComponent.registrySource, 1);
        List registryProviders = ListFactory.newList(1);
        List registryCollections = ListFactory.newList(1);
        registryCollections.add(appComponent.continueHandler);
        registryProviders.add(registryBinding);
        ListSet registryListSet = new ListSet(registryProviders, registryCollections);
        // registrySet wraps the registry ListSet in a DataSource handler and is consumed only by
        // componentBuilder.
        registrySet = HandleFactory.create(new DataSource(registryListSet, 0));

        // componentBuilder comes last because it takes seventeen inputs spanning the whole graph;
        // getAdStateInfo is its only reader here.
        componentBuilder = HandleFactory.create(new ComponentBuilder(implementsProvider, interfaceProvider,
                appComponent.componentSourceProvider, helperHandler, appComponent.keyStateProvider,
                config.executorProvider, gateProvider, errorProvider, viewSource, importBinder,
                config.staticInputProvider, registrySet, config.requestInputProvider, config.instanceInputProvider,
                config.componentInputProvider, config.throwsInputProvider, continueProvider2));
    }

    /**
     * Each call invokes get() on nine providers and runs buildContext again; this and
     * buildSnapshotAlt pass the same ten arguments in the same order and differ only in the result
     * type.
     */
    public final ResponseTask buildSnapshot() {
        return new ResponseTask(
                (FetchState) implementsProvider.get(),
                (ReturnSet) continueProvider2.get(),
                (ContinueState) continueProvider.get(),
                (InterfaceConfig) interfaceProvider.get(),
                buildContext(),
                (KeyState) appComponent.keyStateProvider.get(),
                (StateInfo2) helperHandler.get(),
                (FetchSet) jobHandler.get(),
                (DataKeyState) dataHandler.get(),
                (OutputState) outputHandlerSet.get()
        );
    }

    public final SettingsSnapshot buildSnapshotAlt() {
        return new SettingsSnapshot(
                (FetchState) implementsProvider.get(),
                (ReturnSet) continueProvider2.get(),
                (ContinueState) continueProvider.get(),
                (InterfaceConfig) interfaceProvider.get(),
                buildContext(),
                (KeyState) appComponent.keyStateProvider.get(),
                (StateInfo2) helperHandler.get(),
                (FetchSet) jobHandler.get(),
                (DataKeyState) dataHandler.get(),
                (OutputState) outputHandlerSet.get()
        );
    }

    /**
     * Reads five providers and does not call buildContext, returning settingsProvider2 as
     * StateInfo and gateProvider as ViewListener2.
     */
    public final ScreenState buildState() {
        return new ScreenState(
                (FetchState) implementsProvider.get(),
                (ContinueState) continueProvider.get(),
                (StateInfo) settingsProvider2.get(),
                (ViewListener2) gateProvider.get(),
                (TimeoutHandler) errorProvider.get()
        );
    }

    @Override
    public final ViewBase createRenderer() {
        AdRequestSignals requestSignals = host;
        TimedEvent configValue = (TimedEvent) requestSignals.configValue;
        Checks.checkNotNull(configValue);

        Object cacheValue = requestSignals.cacheSettings;
        AdObject cacheSettings = (AdObject) cacheValue;
        Checks.checkNotNull(cacheSettings);

        StateHolder stateHolder = (StateHolder) importProvider.get();

        TimingRecord timingRecord = buildContext();

        AdRenderComponent appComp = appComponent;
        RenderSettings renderSettings = appComp.renderModule.renderSettings;

        // cacheValue is the same host.cacheSettings object already checked above; it is cast and
        // checked again for CacheState.
        AdObject stateCacheSettings = (AdObject) cacheValue;
        Checks.checkNotNull(stateCacheSettings);
        String label = (String) requestSignals.label;

        Namer namer = (Namer) appComp.namerProvider.get();
        Options2 options = requestSignals.newOptions();
        String appLabel = (String) appComp.labelProvider.get();

        // cacheState combines the checked cache settings, host.label, the app namer, host options
        // and the app label; label is read without a null check.
        CacheState cacheState = new CacheState(stateCacheSettings, label, namer, options, appLabel);

        DefaultProvider defaultProvider = (DefaultProvider) nativeProvider.get();

        // The 2 matches the calls below: one addAll of extraBindings and one add of a ExecutorPair.
        JoinList bindingList = new JoinList(2);
        bindingList.addAll(appComp.renderModule.extraBindings);

        StaticState staticState = (StaticState) appComp.staticStateProvider.get();
        AppConfigDefaults standard = Defaults.STANDARD;
        Checks.checkNotNull(standard);
        bindingList.add(new ExecutorPair(staticState, standard));

        FlagBuilder flags = bindingList.build();
        FlagSet flagSet = new FlagSet(flags);

        // timingRecord here comes from the buildContext call above, so each renderer triggers the
        // full twelve-entry binding list build in addition to this two-entry one.
        NetworkSession session = new NetworkSession(configValue, cacheSettings, stateHolder, timingRecord,
                renderSettings, cacheState, defaultProvider, flagSet);
        Context appContext = (Context) appComp.contextProvider.get();

        AdViewRequest viewRequest = context;
        AdMetadataHolder metadataHolder = viewRequest.metadataHolder;
        Checks.checkNotNull(metadataHolder);
        View view = viewRequest.view;
        Checks.checkNotNull(view);
        // event is the only view request value here not passed through Checks.checkNotNull.
        Event event = viewRequest.event;
        TaskRunnerHolder taskRunnerHolder = viewRequest.taskRunnerHolder;
        Checks.checkNotNull(taskRunnerHolder);

        ComponentHolder componentHolder = (ComponentHolder) appComp.componentHolderSource.componentHolder;
        Checks.checkNotNull(componentHolder);
        StateInfo stateInfo = (StateInfo) settingsProvider2.get();
        // deferredProvider was bound in the constructor, so the lazy handle wraps the renderer
        // provider set there.
        AdMetadata lazyRenderer = HandleFactory.lazy(deferredProvider);

        Executor executor = (Executor) config.executorProvider.get();

        return new ViewBase(session, appContext, metadataHolder, view, event, taskRunnerHolder, componentHolder,
                stateInfo, lazyRenderer, executor);
    }

    /**
     * Collects twelve binding groups into a JoinList and hands the built flags to
     * context.buildTimingRecord; both snapshot methods and createRenderer call it, so each of
     * their calls repeats every get() below.
     */
    public final TimingRecord buildContext() {
        int flagCount = FlagBuilder.COUNT;
        // 12 equals the number of add and addAll calls below: eight add and four addAll, one of
        // which adds an empty set.
        JoinList bindingList = new JoinList(12);
        AdRenderComponent appComp = appComponent;

        bindingList.add((ExecutorPair) appComp.firstBindingProvider.get());
        bindingList.add((ExecutorPair) appComp.secondBindingProvider.get());
        bindingList.add((ExecutorPair) appComp.thirdBindingProvider.get());

        ReturnValue returnValue = (ReturnValue) appComp.returnValueProvider.get();
        AppConfigDefaults standard = Defaults.STANDARD;
        Checks.checkNotNull(standard);
        // The app return value is paired with Defaults.STANDARD through FlagSetHolder.of and added
        // as a set.
        Set returnBindings = FlagSetHolder.of(returnValue, standard);
        Checks.checkNotNull(returnBindings);
        bindingList.addAll(returnBindings);

        bindingList.addAll(appComp.renderModule.defaultBindings);

        Set emptyBindings = Collections.emptySet();
        Checks.checkNotNull(emptyBindings);
        bindingList.addAll(emptyBindings);

        bindingList.add((ExecutorPair) appComp.extraBindingProvider.get());

        Descriptor descriptor = (Descriptor) executorSupplier.get();
        AppConfigDefaults immediate = Defaults.IMMEDIATE;
        // executorSupplier's descriptor gets Defaults.IMMEDIATE, as does binder3 below;
        // contextDescriptor gets DEFERRED and the environment from staticProvider gets STANDARD.
        Set executorBindings = Collections.singleton(new ExecutorPair(descriptor, immediate));
        Checks.checkNotNull(executorBindings);
        bindingList.addAll(executorBindings);

        ContextDescriptor contextDescriptor = (ContextDescriptor) contextualProvider.get();
        bindingList.add(new ExecutorPair(contextDescriptor, Defaults.DEFERRED));

        Context appContext = (Context) appComp.contextProvider.get();
        // binder3 reads config.signalSettingsSource and host.cacheSettings directly, each checked
        // first, plus the app context and metadata source.
        SignalSettings signalSettings = (SignalSettings) config.signalSettingsSource.signalSettings;
        Checks.checkNotNull(signalSettings);
        AdObject cacheSettings = (AdObject) host.cacheSettings;
        Checks.checkNotNull(cacheSettings);
        MetadataSource metadataSource = appComp.metadataModule.metadataSource;
        Checks.checkNotNull(metadataSource);
        Binder3 binder3 = new Binder3(appContext, signalSettings, cacheSettings, metadataSource);
        bindingList.add(new ExecutorPair(binder3, immediate));

        // clickBinder.get() is cast to ExecutorPair and added as is, unlike the descriptors here,
        // which are wrapped in a new ExecutorPair.
        bindingList.add((ExecutorPair) clickBinder.get());

        Environment3 environment = (Environment3) staticProvider.get();
        bindingList.add(new ExecutorPair(environment, standard));

        FlagBuilder flags = bindingList.build();

        return context.buildTimingRecord(flags);
    }

    /**
     * Each of these getters only calls get() on one wired provider and casts the result.
     */
    public final AdStateInfo getAdStateInfo() {
        return (AdStateInfo) componentBuilder.get();
    }

    public final StateHolder getStateHolder() {
        return (StateHolder) importProvider.get();
    }

    public final ViewListener2 getViewListener() {
        return (ViewListener2) gateProvider.get();
    }

    @Override
    public final ContinueState getContinueState() {
        return (ContinueState) continueProvider.get();
    }
}
