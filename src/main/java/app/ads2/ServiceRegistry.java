/*
 * Wires a fixed object graph of providers, handlers and lookup tables in the constructor and keeps
 * each long-lived piece in a public final field. The pieces come from AppConfig sources, the
 * constructor arguments, static shared values such as ReturnRegistry.returnValue and
 * Checks.nativeCheck, and fields built earlier. Later pieces receive earlier ones, so instances
 * such as requestTimer, defaultProvider, hookProvider and publicEventProvider are shared across
 * many branches. Related pieces are grouped into PrefCache-based keyed snapshots and two-list
 * HandleSets, and the largest group flows through RequestAssembler into rendererHolder, which
 * feeds hostProvider and appOpenProvider. The AbstractFactory overrides only read the finished
 * graph: three call get() on a stored provider and cast the result, and two read fields of context
 * and settings.
 */
package app.ads2;

import java.util.List;

public final class ServiceRegistry extends AbstractFactory {
   /**
    * Its initializer runs before the constructor body, so it already refers to this instance when
    * the constructor wraps it into selfInstance and when create() passes it to each new
    * ServiceGraph.
    */
   public final ServiceRegistry selfRef = this;
   /**
    * Supplies most inputs; the constructor reads contextHolder, configHolder, loggerHolder,
    * manifestProvider and the many source fields repeatedly, each time through a fresh local.
    */
   public final AppConfig environment;
   public final RuntimeContext context;
   /**
    * Passed as the sole leading argument to most of the small handlers built at the end of the
    * constructor, and getRequestManager returns its superState field.
    */
   public final SignalSets settings;
   /**
    * Built once from context, and this same instance reaches resolverProvider, pipeline,
    * gateProvider, renderProvider, rendererFactory, loaderHandler, listenerHandler, updateHandler,
    * errorBinder, keyFactory, contextBinder, webViewProvider, clientProvider and appOpenProvider.
    */
   public final ValueSupplier2 requestTimer;
   /**
    * getConfig casts this provider's value to Clock. The same wrapped instance is also handed to
    * pipeline, RequestAssembler, presenterFactory, mediatorProvider, contextBinder and
    * clientProvider.
    */
   public final Provider2 finallyProvider;
   public final Provider2 publicProvider;
   public final Provider2 resolverProvider;
   /**
    * Kept unwrapped, without HandleFactory.wrap, and its only consumer is appOpenProvider.
    */
   public final ServiceSupplier pipeline;
   public final PackageNameSupplier2 policyHolder;
   public final Provider2 constantProvider;
   public final Provider2 classProvider;
   public final Provider2 constProvider;
   public final Provider2 finalProvider;
   public final Provider2 superProvider;
   public final Provider2 throwProvider;
   public final Provider2 whileProvider;
   public final Provider2 importProvider;
   public final Provider2 nativeEventProvider;
   public final Provider2 publicEventProvider;
   public final Provider2 returnProvider;
   public final ServiceFactory3 staticHolder;
   public final Provider2 switchProvider;
   public final Provider2 throwsProvider;
   public final Provider2 defaultProvider;
   public final Provider2 extendsProvider;
   public final NetworkHandler2 finallyHandler;
   public final Provider2 packageProvider;
   public final Provider2 privateProvider;
   public final Provider2 abstractProvider;
   public final SetOrSingleProvider continueHandler;
   public final OptionalValue strictfpHolder;
   /**
    * Combines classProvider with strictfpHolder. It is the shared input of interfaceProvider,
    * qualityProvider, videoProvider, headerProvider, metricProvider and sessionProvider.
    */
   public final Provider2 volatileProvider;
   public final Provider2 interfaceProvider;
   public final Provider2 protectedProvider;
   public final Provider2 transientProvider;
   public final Provider2 implementsProvider;
   public final InstanceHandler instanceofHandler;
   public final SwitchSupplier synchronizedHandler;
   public final Provider2 gateProvider;
   public final WrapperHandler sessionHandler;
   public final AdapterHolder adapterHolder;
   public final Provider2 deliveryProvider;
   public final Provider2 eventProvider;
   public final PackageBinder requestHandler;
   public final Provider2 renderProvider;
   public final Provider2 hookProvider;
   public final HookHandler eventHandler;
   public final RendererFactory rendererFactory;
   public final LoaderHandler loaderHandler;
   public final ListenerHandler listenerHandler;
   public final MapFactory mapFactory;
   public final NativeGate nativeFactory;
   public final ObserverHandler observerHandler;
   public final ParserHandler parserHandler;
   public final QueueHandler queueHandler;
   public final ReporterHandler reporterHandler;
   public final Scheduler scheduler;
   public final TokenHandler trackerHandler;
   public final BindingHandler updateHandler;
   public final DelegateBinder viewHandler;
   public final Provider2 windowProvider;
   public final ProtectedSource xmlHandler;
   public final ObserverSource yieldProvider;
   public final ComponentFactory2 zoomProvider;
   public final SettingsHandler adsFactory;
   public final NetworkHandler bannerProvider;
   public final LazyHandler cookieHandler;
   public final ResultBinder dataHandler;
   public final MediatorBinder errorHandler;
   public final Provider2 fetchProvider;
   public final RendererHolder rendererHolder;
   public final Provider2 hostProvider;
   public final Provider2 inboundProvider;
   public final Provider2 interstitialProvider;
   public final Provider2 keyProvider;
   public final Provider2 loaderProvider;
   public final Provider2 mediatorProvider;
   public final Provider2 nativeAdProvider;
   public final Provider2 outputProvider;
   public final ServiceComponentFactory presenterFactory;
   public final Provider2 qualityProvider;
   public final Provider2 requestProvider;
   /**
    * Always built from a literal null, unlike strictfpHolder, which wraps the caller's flagSet;
    * appOpenProvider receives it.
    */
   public final OptionalValue signalHolder;
   public final TimerHolder timerHolder;
   public final UploadProvider uploadProvider;
   public final Provider2 videoProvider;
   public final Provider2 webViewProvider;
   public final Provider2 xhrProvider;
   public final Provider2 yamlProvider;
   public final Provider2 zipProvider;
   /**
    * Built late because CoreProviderFactory takes thirteen parts assembled earlier, including
    * pipeline, finallyHandler, presenterFactory, rendererHolder and uploadProvider; getCore reads
    * it.
    */
   public final Provider2 appOpenProvider;
   public final ResultProvider bidProvider;
   public final TimerHandler clickHandler;
   public final ProtectedSource domainProvider;
   public final EventLogger eventLogger;
   public final DispatchHandler feedbackHandler;
   public final PackageProvider gestureProvider;
   public final Provider2 headerProvider;
   public final JsonSupplier impressionProvider;
   public final BridgeHandler jsBridge;
   public final JsonHandler keyboardHandler;
   public final LocationProvider locationProvider;
   public final Provider2 metricProvider;
   public final NetworkProvider networkProvider;
   public final SettingsHandler overlayProvider;
   public final PixelProvider pixelProvider;
   public final QuotaHandler quotaHandler;
   public final Provider2 rewardProvider;
   public final Provider2 sessionProvider;
   public final Provider2 tokenProvider;
   public final UrlSource urlProvider;
   public final ValidatorHandler validatorHandler;
   public final WebHandler webHandler;
   public final Provider2 xmlParserProvider;
   public final Provider2 yieldHandler;
   public final ParserHandler zoneProvider;
   public final AnalyticsHandler analyticsHandler;
   public final BufferHandler bufferHandler;
   public final Provider2 cacheProvider;
   public final DebugHandler debugHandler;
   public final ContinueHandler errorReporter;

   /**
    * Assigns every field in dependency order: a part is created only after the fields it takes as
    * arguments. Java rejects reading a blank final field through this before it is assigned, so
    * moving a block above its inputs will not compile. registry feeds FlagHandler, EventMonitor
    * and the hook-based handlers near the end, while registryB is used only by xhrProvider.
    * flagSet and signalConfig reach the graph only through OptionalValue.ofNullable.
    */
   public ServiceRegistry(
      AppConfig environment,
      AdResponseSerializer registry,
      OptionsHolder optionsHolder,
      AdResponseSerializer registryB,
      EventKind eventKind,
      SignalSets settings,
      RuntimeContext context,
      FlagSet flagSet,
      SignalConfig signalConfig
   ) {
      this.environment = environment;
      this.context = context;
      this.settings = settings;

      this.requestTimer = new ValueSupplier2(context);

      Provider2 bufferPool = environment.bufferPool;
      this.finallyProvider = HandleFactory.wrap(new ValueSupplier4(bufferPool, 4));

      this.publicProvider = HandleFactory.wrap(MacFactory.SHARED_B);

      Provider2 returnSource = environment.returnSource;
      LoggerHolder loggerHolder = environment.loggerHolder;
      CheckProvider nativeCheck = Checks.nativeCheck;

      // publicProvider must be assigned before this point because it is one of the five inputs.
      // resolverProvider in turn feeds pipeline, throwProvider, protectedProvider and
      // rendererFactory.
      this.resolverProvider = HandleFactory.wrap(
         new MultiProvider(
            returnSource,
            loggerHolder,
            this.requestTimer,
            this.publicProvider,
            nativeCheck
         )
      );

      OptionalValue contextInstance = environment.contextInstance;
      ContextHolder2 contextHolder = environment.contextHolder;
      ConfigHolder2 configHolder = environment.configHolder;
      ServiceHolder2 returnValue = ReturnRegistry.returnValue;

      this.pipeline = new ServiceSupplier(
         contextInstance,
         contextHolder,
         configHolder,
         this.requestTimer,
         nativeCheck,
         this.finallyProvider,
         this.resolverProvider
      );

      // Built from contextHolder and reused twice: inside classProvider and again by
      // rendererHolder.
      this.policyHolder = new PackageNameSupplier2(contextHolder);
      this.constantProvider = HandleFactory.wrap(NativeFactory.returnValue);

      ContextHolder2 contextHolder1 = environment.contextHolder;
      ConfigHolder2 configHolder1 = environment.configHolder;
      SwitchState switchState = FlagRegistry.Defaults.poolOfTwo;

      // Takes policyHolder and constantProvider, so both are assigned just above. classProvider
      // then feeds the SnapshotProvider below, volatileProvider and nativeAdProvider.
      this.classProvider = HandleFactory.wrap(
         new ClassFactory(
            contextHolder1,
            this.policyHolder,
            configHolder1,
            switchState,
            this.constantProvider,
            0
         )
      );

      this.constProvider = HandleFactory.wrap(MediaUtil.sharedPool);
      this.finalProvider = HandleFactory.wrap(ParcelWriter.Values.unsetValue);

      int ifValue = MapValueSnapshot.EMPTY_FLAG;
      // Two-entry table keyed by TransactionType, with SIGNALS mapped to constProvider and
      // RENDERER to finalProvider. toMutable() yields the snapshot that SnapshotProvider pairs
      // with classProvider, and superProvider wraps that pair together with returnValue.
      PrefCache pref = new PrefCache(2);
      pref.putEntry(TransactionType.SIGNALS, this.constProvider);
      pref.putEntry(TransactionType.RENDERER, this.finalProvider);
      MapValueSnapshot snapshot = pref.toMutable();
      SnapshotProvider snap = new SnapshotProvider(this.classProvider, snapshot);

      this.superProvider = HandleFactory.wrap(new ReturnProvider(returnValue, snap, 0));

      int forValue = HandleSet.BASE_SIZE;
      // Each ListFactory.newList call in the constructor is sized to the exact number of items
      // later added to that list: 2 here for RETURN_VALUE and SHARED_A, and 0 for list1, which
      // stays empty. The resulting handleSet has those two checks, in that order, as its first
      // list.
      List list = ListFactory.newList(2);
      List list1 = ListFactory.newList(0);

      CheckProvider returnValue1 = ValueConstants.RETURN_VALUE;
      list.add(returnValue1);

      NativeBinder nativeBinder = MacFactory.SHARED_A;
      list.add(nativeBinder);

      List list2 = list;
      List list3 = list1;
      HandleSet handleSet = new HandleSet(list2, list3);

      Provider2 superSource = this.environment.superSource;

      // Combines resolverProvider, the two-element handleSet and environment.superSource. Its only
      // consumer is nativeEventProvider.
      this.throwProvider = HandleFactory.wrap(
         new ServiceFactory15(this.resolverProvider, handleSet, superSource, 0)
      );

      // handleSet1 holds only DefaultCore.returnValue in its first list. It goes to
      // importProvider, not to whileProvider, which is built between them from constantProvider
      // alone.
      List list4 = ListFactory.newList(1);
      List list5 = ListFactory.newList(0);
      DefaultHolder returnDefault = DefaultCore.returnValue;
      list4.add(returnDefault);

      List list6 = list4;
      List list7 = list5;
      HandleSet handleSet1 = new HandleSet(list6, list7);

      // Shared by importProvider and transientProvider.
      this.whileProvider = HandleFactory.wrap(
         new SettingSupplier(this.constantProvider, 1)
      );

      this.importProvider = HandleFactory.wrap(
         new PackageBinder(handleSet1, this.whileProvider, 2)
      );

      // Chains throwProvider and importProvider around returnValue. It later becomes the first
      // entry of list8, which leads to throwsProvider.
      this.nativeEventProvider = HandleFactory.wrap(
         new NetworkHandler(this.throwProvider, returnValue, this.importProvider, 2)
      );

      AppConfig environment2 = this.environment;
      Provider2 modelSource = environment2.modelSource;
      OptionalValue optional = environment2.contextInstance;

      // Pairs environment.modelSource with contextInstance. Every part below that takes eventKind
      // also takes this same instance: ConfigHandler, InstanceHandler, ResponseMapper,
      // bidProvider, impressionProvider, networkProvider and EventFactory.
      this.publicEventProvider = HandleFactory.wrap(new WrapperHandler(modelSource, optional, 1));

      // Local to the constructor; its only use is as the second entry of list9.
      ConfigHandler configHandler = new ConfigHandler(eventKind, this.publicEventProvider);
      this.returnProvider = HandleFactory.wrap(FlagRegistry.Defaults.extensionPool);

      AppConfig environment3 = this.environment;
      ContextHolder2 contextHolder2 = environment3.contextHolder;
      ContextSupplier contextSupplier = new ContextSupplier(contextHolder2);
      Provider2 finalLocal = environment3.finalSource;

      // Reused by ManagerFactory here and later by NativeFactory2 in the hostProvider chain.
      this.staticHolder = new ServiceFactory3(contextSupplier, finalLocal);

      ManifestProvider manifest = environment3.manifestProvider;
      ManagerFactory manager = new ManagerFactory(this.staticHolder, manifest);

      // returnProvider and the ManagerFactory built over staticHolder and manifestProvider go into
      // CompositeProvider2. MediatorBinder then combines that composite with returnValue to form
      // switchProvider.
      CompositeProvider2 composite = new CompositeProvider2(this.returnProvider, manager);

      this.switchProvider = HandleFactory.wrap(
         new MediatorBinder(composite, returnValue, 1)
      );

      // The adds interleave two lists, but only the order within each list counts: list8 ends as
      // [nativeEventProvider, switchProvider] and list9 as [superProvider, configHandler].
      // Swapping the two adds of one list changes that list; swapping adds across lists changes
      // nothing.
      List list8 = ListFactory.newList(2);
      List list9 = ListFactory.newList(2);
      list9.add(this.superProvider);
      list8.add(this.nativeEventProvider);
      list9.add(configHandler);
      list8.add(this.switchProvider);

      List list10 = list8;
      List list11 = list9;
      HandleSet handleSet2 = new HandleSet(list10, list11);
      ListProvider listProvider = new ListProvider(handleSet2);

      Provider2 catchLocal = this.environment.constantSource;

      // Wraps a ListProvider over handleSet2 together with returnValue and
      // environment.constantSource. It is one of the most shared parts and reaches eventProvider,
      // presenterFactory, rendererHolder, componentFactory3, protectedBinder, managerBinder,
      // clientProvider and appOpenProvider.
      this.throwsProvider = HandleFactory.wrap(
         new ThrowingSupplier(returnValue, catchLocal, listProvider, 1)
      );

      AppConfig environment5 = this.environment;
      TrackerHolder tracker = environment5.tracker;

      // The handler built from tracker goes into a one-entry table under "setAppMeasurementNPA".
      // That snapshot becomes the first argument of finallyHandler, separate from the eight-entry
      // table below.
      ContinueHandler continueLocal = new ContinueHandler(tracker, 0);
      PrefCache pref1 = new PrefCache(1);
      pref1.putEntry("setAppMeasurementNPA", continueLocal);
      MapValueSnapshot snapshot1 = pref1.toMutable();

      ContextHolder2 contextHolder3 = this.environment.contextHolder;
      // Reads the constructor's context together with environment.contextHolder. Many parts share
      // it: the "setCookie" SettingsHandler, adapterHolder, deliveryProvider, eventProvider,
      // observerHandler, errorBinder, loaderProvider, callbackSetup, nativeAdProvider,
      // firstPartyFactory, gateHandler and queryProvider.
      this.defaultProvider = HandleFactory.wrap(
         new ContextReader(context, contextHolder3, 0)
      );

      SettingsHandler settingsA = new SettingsHandler(this.defaultProvider, 1);

      AppConfig environment6 = this.environment;
      Provider2 stateLocal = environment6.stateSource;
      SettingSupplier valueHandler = new SettingSupplier(stateLocal, 0);

      ManifestProvider manifest1 = environment6.manifestProvider;
      this.extendsProvider = HandleFactory.wrap(new ValueHandler(manifest1, 0));

      AppConfig environment8 = this.environment;
      ManifestProvider manifest2 = environment8.manifestProvider;
      TokenHandler tokenHandler = new TokenHandler(manifest2, 0);

      ContextHolder2 contextHolder4 = environment8.contextHolder;
      YieldHandler consentHandler = new YieldHandler(contextHolder4, 0);

      Provider2 transientLocal = environment8.transientSource;
      UpdateHandler updateHandler1 = new UpdateHandler(transientLocal, 1);
      FinalizeHandler finalizeHandler = new FinalizeHandler(transientLocal, 0);
      PayloadHandler payloadHandler = new PayloadHandler(transientLocal, 0);

      // Maps eight setting names to their handlers, with PrefCache sized to match. The three
      // handlers built from the same transientSource are of different classes: UpdateHandler for
      // "setInspectorGesture", FinalizeHandler for "setTestMode" and PayloadHandler for
      // "setPolicyViolations".
      PrefCache pref2 = new PrefCache(8);
      pref2.putEntry("setCookie", settingsA);
      pref2.putEntry("setRenderInBrowser", valueHandler);
      pref2.putEntry("contentUrlOptedOutSetting", this.extendsProvider);
      pref2.putEntry("contentVerticalOptedOutSetting", tokenHandler);
      pref2.putEntry("setAppMeasurementConsentConfig", consentHandler);
      pref2.putEntry("setInspectorGesture", updateHandler1);
      pref2.putEntry("setTestMode", finalizeHandler);
      pref2.putEntry("setPolicyViolations", payloadHandler);
      MapValueSnapshot snapshot2 = pref2.toMutable();

      // Takes the one-entry snapshot first and the eight-entry snapshot second. appOpenProvider
      // receives the result.
      this.finallyHandler = new NetworkHandler2(snapshot1, snapshot2);

      AppConfig environment11 = this.environment;
      Provider2 updateLocal = environment11.updateSource;
      Provider2 deliveryLocal = environment11.deliverySource;
      Provider2 classLocal = environment11.classSource;
      Provider2 throwLocal = environment11.throwSource;

      // The arguments go in the order updateSource, throwSource, deliverySource, classSource,
      // which differs from the order the locals are read (update, delivery, class, throw).
      // Reordering them to match the reads would put different sources into the second and fourth
      // slots.
      EventCollector eventCollector = new EventCollector(updateLocal, throwLocal, deliveryLocal, classLocal);

      this.packageProvider = HandleFactory.wrap(new ViewHandler(this.publicProvider, 1));

      AppConfig environment12 = this.environment;
      Provider2 superLocal = environment12.superSource;
      Provider2 adapterLocal = environment12.adapterSource;

      // Groups settings, superSource, eventCollector, packageProvider and adapterSource, so
      // packageProvider is built just before it. Its consumers are loaderProvider and
      // presenterFactory.
      this.privateProvider = HandleFactory.wrap(
         new MultiProvider(
            settings,
            superLocal,
            eventCollector,
            this.packageProvider,
            adapterLocal,
            1
         )
      );

      AppConfig environment13 = this.environment;
      ContextHolder2 contextHolder5 = environment13.contextHolder;
      LoggerHolder loggerHolder1 = environment13.loggerHolder;

      this.abstractProvider = HandleFactory.wrap(new PackageBinder(contextHolder5, loggerHolder1, 4));

      // Combines the caller's optionsHolder with abstractProvider, which also feeds
      // rendererFactory. continueHandler becomes the first entry of list16 for
      // interstitialProvider.
      this.continueHandler = new SetOrSingleProvider(optionsHolder, this.abstractProvider, 1);
      // The caller's flagSet is wrapped with ofNullable. The resulting holder feeds
      // volatileProvider and trackerHandler.
      this.strictfpHolder = OptionalValue.ofNullable(flagSet);

      this.volatileProvider = HandleFactory.wrap(
         new ProviderSwitch2(this.classProvider, this.strictfpHolder, 2)
      );

      this.interfaceProvider = HandleFactory.wrap(new ObserverHandler(this.volatileProvider, returnValue, 1));

      Provider2 returnLocal3 = this.environment.returnSource;

      this.protectedProvider = HandleFactory.wrap(
         new ManagerFactory2(this.resolverProvider, returnLocal3, 0)
      );

      AppConfig environment14 = this.environment;
      Provider2 classLocal2 = environment14.classSource;
      LoggerHolder loggerHolder2 = environment14.loggerHolder;

      this.transientProvider = HandleFactory.wrap(
         new ResultProvider(this.whileProvider, classLocal2, loggerHolder2)
      );

      // Places returnValue between protectedProvider and transientProvider. The same pair later
      // reaches yamlProvider and tokenProvider as well.
      this.implementsProvider = HandleFactory.wrap(
         new ConfigHandler(this.protectedProvider, returnValue, this.transientProvider, 1)
      );

      this.instanceofHandler = new InstanceHandler(eventKind, this.publicEventProvider);
      this.synchronizedHandler = new SwitchSupplier(settings, 2);

      Provider2 transientLocal1 = this.environment.transientSource;

      // Reused by sessionHandler and by reporterHandler1 in handleSet7.
      this.gateProvider = HandleFactory.wrap(
         new NetworkHandler(transientLocal1, this.requestTimer, this.publicProvider, 3)
      );

      this.sessionHandler = new WrapperHandler(this.gateProvider, returnValue, 2);

      Provider2 defaultLocal2 = this.defaultProvider;
      this.adapterHolder = new AdapterHolder(defaultLocal2);
      // adapterHolder and deliveryProvider both read the same defaultProvider, and
      // deliveryProvider also wraps adapterHolder. scheduler and rendererHolder take both of them.
      this.deliveryProvider = HandleFactory.wrap(new ReturnProvider(defaultLocal2, this.adapterHolder, 1));
      this.eventProvider = HandleFactory.wrap(new SourcePair(this.throwsProvider, this.defaultProvider, 3));

      // ContinueHandler is built four times in the constructor, with different first arguments and
      // trailing integers 0, 6, 5 and 7. This instance over returnValue feeds only requestHandler,
      // which becomes the set's single collection entry.
      ContinueHandler continueLocal1 = new ContinueHandler(returnValue, 6);

      AppConfig environment16 = this.environment;
      Provider2 catchLocal1 = environment16.constantSource;
      this.requestHandler = new PackageBinder(continueLocal1, catchLocal1, 3);

      Provider2 superLocal1 = environment16.superSource;
      LoggerHolder loggerHolder3 = environment16.loggerHolder;

      this.renderProvider = HandleFactory.wrap(new GateHandler(superLocal1, loggerHolder3, this.requestTimer, 1));

      Provider2 superLocal2 = this.environment.superSource;
      // Combines superSource with renderProvider, so renderProvider is built just above it.
      // hookProvider feeds eventHandler, rendererFactory, FlagHandler, EventMonitor and the
      // registry-based handlers near the end.
      this.hookProvider = HandleFactory.wrap(new ProviderSwitch2(superLocal2, this.renderProvider, 0));

      this.eventHandler = new HookHandler(this.hookProvider);

      AppConfig environment18 = this.environment;
      Provider2 publicLocal = environment18.publicSource;
      ValueSupplier2 tryLocal = this.requestTimer;

      // From here up to the SetBuilder, almost everything built is meant to be an entry of one
      // set: the fields rendererFactory through zoomProvider plus the locals errorBinder through
      // endpointHandler.
      this.rendererFactory = new RendererFactory(
         this.eventHandler,
         publicLocal,
         this.hookProvider,
         this.abstractProvider,
         tryLocal,
         this.resolverProvider
      );

      Provider2 pLocal = environment18.pendingSource;
      ContextHolder2 elseLocal = environment18.contextHolder;
      Provider2 kLocal = environment18.keySource;

      this.loaderHandler = new LoaderHandler(pLocal, tryLocal, elseLocal, kLocal, 2);

      Provider2 superLocal3 = environment18.superSource;

      this.listenerHandler = new ListenerHandler(superLocal3, tryLocal, 2);

      // handleSet3 holds only nativeCheck in its first list, and this one instance is shared by
      // mapFactory and parserHandler.
      List list12 = ListFactory.newList(1);
      List list13 = ListFactory.newList(0);
      list12.add(nativeCheck);

      List list14 = list12;
      List list15 = list13;
      HandleSet handleSet3 = new HandleSet(list14, list15);

      AppConfig environment21 = this.environment;
      ContextHolder2 elseLocal1 = environment21.contextHolder;

      this.mapFactory = new MapFactory(returnValue, elseLocal1, handleSet3, 0);

      Provider2 whileLocal = environment21.whileSource;
      Provider2 packageLocal1 = environment21.packageSource;
      Provider2 qLocal = environment21.querySource;

      this.nativeFactory = new NativeGate(returnValue, whileLocal, packageLocal1, qLocal, 2);
      this.observerHandler = new ObserverHandler(this.defaultProvider, returnValue, 3);
      this.parserHandler = new ParserHandler(handleSet3, 1);

      ContextBridge bridge = new ContextBridge(context);
      this.queueHandler = new QueueHandler(returnValue, bridge, 3);

      ContextHolder2 elseLocal2 = environment21.contextHolder;
      this.reporterHandler = new ReporterHandler(elseLocal2, returnValue, 3);

      // Pairs adapterHolder with deliveryProvider, which was itself built around adapterHolder.
      this.scheduler = new Scheduler(this.adapterHolder, this.deliveryProvider, 4);
      this.trackerHandler = new TokenHandler(this.strictfpHolder, 2);

      ConfigHolder2 configLocal = environment21.configHolder;
      LoggerHolder loggerLocal = environment21.loggerHolder;
      this.updateHandler = new BindingHandler(this.requestTimer, configLocal, loggerLocal, 0);

      this.viewHandler = new DelegateBinder(returnValue, elseLocal2, 3);

      Provider2 synchronizedLocal = environment21.syncSource;

      this.windowProvider = HandleFactory.wrap(
         new ObserverSource(synchronizedLocal, elseLocal2, returnValue, 0)
      );

      // Wraps windowProvider, which is built just above it. Only xmlHandler, not windowProvider,
      // is added to the set.
      this.xmlHandler = new ProtectedSource(this.windowProvider, returnValue, 1);

      AppConfig environment23 = this.environment;
      ContextHolder2 elseLocal5 = environment23.contextHolder;
      ConfigHolder2 configLocal1 = environment23.configHolder;

      this.yieldProvider = new ObserverSource(returnValue, elseLocal5, configLocal1, 1);

      ContextHolder2 elseLocal6 = environment23.contextHolder;

      this.zoomProvider = new ComponentFactory2(returnValue, elseLocal6, 5);
      this.adsFactory = new SettingsHandler(returnValue, 4);

      Provider2 privateLocal = environment23.privateSource;
      this.bannerProvider = new NetworkHandler(privateLocal, returnValue, elseLocal6, 5);

      this.cookieHandler = new LazyHandler(returnValue, 1);

      Provider2 sLocal = environment23.stateSource;
      this.dataHandler = new ResultBinder(returnValue, sLocal, 7);

      Provider2 kLocal1 = environment23.keySource;
      this.errorHandler = new MediatorBinder(returnValue, kLocal1, 2);

      Provider2 whileLocal1 = environment23.whileSource;
      // Shared by errorBinder below and by fetchBinder in the app-open renderer table.
      this.fetchProvider = HandleFactory.wrap(new ContinueHandler(whileLocal1, 5));

      AppConfig environment24 = this.environment;
      Provider2 catchLocal2 = environment24.constantSource;
      Provider2 nativeLocal = environment24.nativeSource;
      ValueSupplier2 requestTimerLocal = this.requestTimer;
      Provider2 whileLocal2 = environment24.whileSource;
      Provider2 loadingLocal = environment24.defaultSource;
      Provider2 trackerLocal = this.defaultProvider;

      // Argument order is constantSource, nativeCheck, nativeSource, defaultProvider,
      // requestTimer, fetchProvider, whileSource, defaultSource. The trackerLocal and loadingLocal
      // names do not match the fields they hold, so follow the assignments, not the names.
      ErrorBinder errorBinder = new ErrorBinder(
         catchLocal2,
         nativeCheck,
         nativeLocal,
         trackerLocal,
         requestTimerLocal,
         this.fetchProvider,
         whileLocal2,
         loadingLocal
      );

      ContextHolder2 elseLocal11 = environment24.contextHolder;
      ProtectedSource protectedSource = new ProtectedSource(returnValue, elseLocal11, 2);

      // The caller's signalConfig is wrapped with ofNullable. RequestBatcher is built again for
      // outputProvider from a keyed snapshot and an integer, using a different argument list.
      OptionalValue signalOptional = OptionalValue.ofNullable(signalConfig);
      RequestBatcher requestBatcher = new RequestBatcher(signalOptional, 2);

      ResultHandler resultHandler = new ResultHandler(this.constantProvider, this.publicProvider, 2);

      Provider2 abstractLocal = environment24.abstractSource;
      ChoiceProvider choice = new ChoiceProvider(abstractLocal, requestTimerLocal, nativeCheck);

      Provider2 transientLocal2 = environment24.transientSource;
      ResultHandler resultHandler1 = new ResultHandler(returnValue, transientLocal2, 1);

      Provider2 catchLocal3 = environment24.constantSource;
      OptionalValue contextInstance2 = environment24.contextInstance;
      ExtensionHandler extensionHandler = new ExtensionHandler(returnValue, catchLocal3, nativeCheck, trackerLocal, requestTimerLocal, contextInstance2, 0);

      QueueHandler queueHandler1 = new QueueHandler(returnValue, requestTimerLocal, 2);

      Provider2 kLocal2 = environment24.keySource;
      Provider2 catchLocal4 = environment24.constantSource;
      ZoneBinder2 zoneBinder = new ZoneBinder2(elseLocal11, kLocal2, catchLocal4, returnValue, 3);

      Provider2 jLocal = environment24.jobSource;
      KeyFactory keyFactory = new KeyFactory(requestTimerLocal, jLocal);

      DispatchHandler dispatchHandler = new DispatchHandler(elseLocal11, 1);
      EndpointHandler endpointHandler = new EndpointHandler(elseLocal11, requestTimerLocal, 1);

      // 35 single providers and one collection provider
      SetBuilder setBuilder = new SetBuilder(35, 1);
      // The builder's two counts match the calls below. requestHandler is the only addCollection
      // entry, and the rest use add, including environment.pendingSource and
      // environment.requestSource, which are taken directly rather than through fields.
      setBuilder.addCollection(this.requestHandler);
      setBuilder.add(this.rendererFactory);
      setBuilder.add(this.loaderHandler);
      setBuilder.add(this.listenerHandler);
      setBuilder.add(this.mapFactory);
      setBuilder.add(this.nativeFactory);
      setBuilder.add(this.observerHandler);
      setBuilder.add(this.parserHandler);
      setBuilder.add(this.queueHandler);
      setBuilder.add(this.reporterHandler);
      setBuilder.add(this.scheduler);
      setBuilder.add(this.trackerHandler);
      setBuilder.add(this.updateHandler);
      setBuilder.add(this.viewHandler);
      setBuilder.add(this.xmlHandler);
      setBuilder.add(this.yieldProvider);
      setBuilder.add(this.environment.pendingSource);
      setBuilder.add(this.zoomProvider);
      setBuilder.add(this.environment.requestSource);
      setBuilder.add(this.adsFactory);
      setBuilder.add(this.bannerProvider);
      setBuilder.add(this.cookieHandler);
      setBuilder.add(this.dataHandler);
      setBuilder.add(this.errorHandler);
      setBuilder.add(errorBinder);
      setBuilder.add(protectedSource);
      setBuilder.add(requestBatcher);
      setBuilder.add(resultHandler);
      setBuilder.add(choice);
      setBuilder.add(resultHandler1);
      setBuilder.add(extensionHandler);
      setBuilder.add(queueHandler1);
      setBuilder.add(zoneBinder);
      setBuilder.add(keyFactory);
      setBuilder.add(dispatchHandler);
      setBuilder.add(endpointHandler);
      // handleSet4's only consumer is RequestAssembler, alongside contextHolder, finallyProvider
      // and deliverySource.
      HandleSet handleSet4 = setBuilder.build();

      AppConfig environment25 = this.environment;
      ContextHolder2 elseLocal12 = environment25.contextHolder;
      Provider2 dLocal = environment25.deliverySource;
      RequestAssembler assembler = new RequestAssembler(elseLocal12, handleSet4, this.finallyProvider, dLocal);

      ConfigHolder2 configLocal2 = environment25.configHolder;
      ManifestProvider manifest3 = environment25.manifestProvider;

      // Ten inputs. assembler is the only route by which the set built above reaches it, and
      // rendererHolder then feeds NativeFactory2 and appOpenProvider.
      this.rendererHolder = new RendererHolder(
         this.throwsProvider,
         configLocal2,
         this.adapterHolder,
         this.policyHolder,
         this.deliveryProvider,
         this.eventProvider,
         manifest3,
         this.constantProvider,
         assembler,
         this.requestTimer
      );

      ContextHolder2 elseLocal13 = environment25.contextHolder;
      NativeFactory2 nativeFactory2 = new NativeFactory2(elseLocal13, this.rendererHolder, this.returnProvider, this.staticHolder, manifest3);
      // NativeFactory2 combines rendererHolder, returnProvider, staticHolder and the manifest.
      // hostProvider then feeds inboundProvider and xmlParserProvider.
      this.hostProvider = HandleFactory.wrap(new WrapperHandler(nativeFactory2, manifest3, 3));
      this.inboundProvider = HandleFactory.wrap(new FinalHandler(this.hostProvider, 1));

      // list16 ends as [continueHandler, interfaceProvider, implementsProvider, sessionHandler,
      // inboundProvider] and list17 as [instanceofHandler, synchronizedHandler]. Because
      // inboundProvider must exist first, interstitialProvider, which getConfiguration reads, can
      // only be built after the renderer chain.
      List list16 = ListFactory.newList(5);
      List list17 = ListFactory.newList(2);
      list16.add(this.continueHandler);
      list16.add(this.interfaceProvider);
      list16.add(this.implementsProvider);
      list17.add(this.instanceofHandler);
      list17.add(this.synchronizedHandler);
      list16.add(this.sessionHandler);
      list16.add(this.inboundProvider);

      List list18 = list16;
      List list19 = list17;
      HandleSet handleSet5 = new HandleSet(list18, list19);

      this.interstitialProvider = HandleFactory.wrap(new ImplementsHandler(settings, handleSet5, 1));

      RuntimeBinder runtimeBinder = new RuntimeBinder(context);
      this.keyProvider = HandleFactory.wrap(ValueConstants.SWITCH_VALUE);

      AppConfig environment26 = this.environment;
      ConfigHolder2 configLocal3 = environment26.configHolder;
      Provider2 publicLocal1 = environment26.publicSource;
      Provider2 superLocal4 = environment26.superSource;
      Provider2 synchronizedLocal1 = environment26.syncSource;

      // Nine inputs, including runtimeBinder over context and keyProvider from
      // ValueConstants.SWITCH_VALUE. Its consumer is presenterFactory.
      this.loaderProvider = HandleFactory.wrap(
         new ServiceManagerProvider(
            this.privateProvider,
            configLocal3,
            this.eventHandler,
            publicLocal1,
            this.defaultProvider,
            runtimeBinder,
            this.keyProvider,
            superLocal4,
            synchronizedLocal1
         )
      );

      // Uses of, and selfRef already holds this instance. The holder is shared by callbackSetup,
      // firstPartyFactory and gateHandler.
      OptionalValue selfInstance = OptionalValue.of(this.selfRef);
      CallbackSetup callbackSetup = new CallbackSetup(this.defaultProvider, selfInstance);
      FetchBinder fetchBinder = new FetchBinder(this.fetchProvider);

      AppConfig environment27 = this.environment;
      Provider2 optionLocal = environment27.optionSource;
      ComponentFactory3 componentFactory3 = new ComponentFactory3(this.throwsProvider, optionLocal, callbackSetup, fetchBinder);

      Provider2 catchLocal5 = environment27.constantSource;
      ContextHolder2 elseLocal14 = environment27.contextHolder;
      PixelProvider pixelLocal = environment27.pixelProvider;
      this.mediatorProvider = HandleFactory.wrap(new ViewBinder(elseLocal14, catchLocal5, pixelLocal, this.finallyProvider));

      AppConfig environment28 = this.environment;
      WorkerLink workerLink = environment28.workerLink;
      ProviderFactory4 providerFactory4 = new ProviderFactory4(workerLink, 0);

      Provider2 synchronizedLocal2 = environment28.syncSource;
      ConfigHolder2 configLocal4 = environment28.configHolder;
      DebugHandler debugLocal = environment28.debugHandler;

      this.nativeAdProvider = HandleFactory.wrap(
         new OptionalSource(
            this.defaultProvider,
            synchronizedLocal2,
            this.mediatorProvider,
            configLocal4,
            debugLocal,
            this.classProvider,
            providerFactory4
         )
      );

      Provider2 defaultLocal3 = this.defaultProvider;
      AppConfig environment29 = this.environment;
      Provider2 constLocal = environment29.constSource;
      ConfigHolder2 configLocal5 = environment29.configHolder;
      FirstPartyRendererFactory firstPartyFactory = new FirstPartyRendererFactory(selfInstance, defaultLocal3, constLocal, this.nativeAdProvider, this.requestTimer, configLocal5);

      GateHandler gateHandler = new GateHandler(defaultLocal3, selfInstance, returnValue, 5);

      Provider2 optionLocal1 = environment29.optionSource;
      Provider2 windowLocal = environment29.windowSource;
      ProtectedBinder protectedBinder = new ProtectedBinder(this.throwsProvider, optionLocal1, windowLocal, gateHandler);

      // Maps three app-open renderer names to componentFactory3, firstPartyFactory and
      // protectedBinder. The snapshot goes into RequestBatcher for outputProvider, which
      // presenterFactory consumes.
      PrefCache pref3 = new PrefCache(3);
      pref3.putEntry("RtbRendererAppOpenInterstitial", componentFactory3);
      pref3.putEntry("FirstPartyRendererAppOpenInterstitial", firstPartyFactory);
      pref3.putEntry("ThirdPartyRendererAppOpenInterstitial", protectedBinder);

      MapValueSnapshot snapshot3 = pref3.toMutable();
      this.outputProvider = HandleFactory.wrap(new RequestBatcher(snapshot3, 0));

      AppConfig environment30 = this.environment;
      ContextHolder2 elseLocal15 = environment30.contextHolder;
      Provider2 adapterLocal1 = environment30.adapterSource;
      Provider2 catchLocal6 = environment30.constantSource;

      // Collects throwsProvider, privateProvider, interstitialProvider, loaderProvider,
      // outputProvider, packageProvider, finallyProvider and three environment values, so it must
      // follow all of them.
      this.presenterFactory = new ServiceComponentFactory(
         elseLocal15,
         this.throwsProvider,
         this.privateProvider,
         this.interstitialProvider,
         this.loaderProvider,
         adapterLocal1,
         this.outputProvider,
         catchLocal6,
         this.packageProvider,
         this.finallyProvider
      );

      FlagHandler flagHandler = new FlagHandler(registry, this.hookProvider);
      this.qualityProvider = HandleFactory.wrap(new Scheduler(this.volatileProvider, returnValue, 3));

      // handleSet6 ends as first list [flagHandler, qualityProvider] and an empty second list;
      // requestProvider wraps it.
      List list20 = ListFactory.newList(2);
      List list21 = ListFactory.newList(0);
      list20.add(flagHandler);
      list20.add(this.qualityProvider);
      List list22 = list20;
      List list23 = list21;
      HandleSet handleSet6 = new HandleSet(list22, list23);

      this.requestProvider = HandleFactory.wrap(new ImplementsHandler2(handleSet6, 1));
      this.signalHolder = OptionalValue.ofNullable(null);

      AppConfig environment31 = this.environment;
      ContextHolder2 elseLocal16 = environment31.contextHolder;
      JsonSourceHolder jsonSourceHolder = new JsonSourceHolder(elseLocal16);

      ClockHolder clockHolder = environment31.clockHolder;
      // Shared by serviceHolder and qualityProvider1.
      this.timerHolder = new TimerHolder(clockHolder);

      ContextHolder2 elseLocal17 = environment31.contextHolder;
      Provider2 constLocal1 = environment31.constSource;
      SharedHandle sharedHandle = MediaUtil.sharedHandle;
      ZoneGroup zoneGroup = environment31.zoneGroup;
      Provider2 zoneLocal = environment31.zoneSource;
      CheckProvider staticCheck = StaticValues.returnValue;
      Provider2 bufferLocal = environment31.bufferPool;

      // Shared by uploadProvider and settingsRegistry.
      ServiceHolder serviceHolder = new ServiceHolder(elseLocal17, constLocal1, zoneGroup, this.timerHolder, zoneLocal, bufferLocal);

      Provider2 bufferLocal1 = environment31.bufferPool;
      ContextHolder2 elseLocal18 = environment31.contextHolder;
      ConfigHolder2 configLocal6 = environment31.configHolder;

      this.uploadProvider = new UploadProvider(
         jsonSourceHolder,
         serviceHolder,
         bufferLocal1,
         elseLocal18,
         configLocal6
      );

      QueryProvider queryProvider = new QueryProvider(this.defaultProvider);
      SettingsRegistry settingsRegistry = new SettingsRegistry(queryProvider, serviceHolder);

      ContextHolder2 elseLocal19 = environment31.contextHolder;
      Provider2 catchLocal7 = environment31.constantSource;

      ContextBinder contextBinder = new ContextBinder(
         elseLocal19,
         this.requestTimer,
         settingsRegistry,
         returnValue,
         catchLocal7,
         this.returnProvider,
         this.finallyProvider,
         0
      );

      // contextBinder is the only entry of this builder. The resulting list is later paired with
      // returnHandler in providerMap.
      ProviderBuilder builder = new ProviderBuilder();
      builder.add(contextBinder);
      ProviderList providerList = builder.build();

      EventMonitor eventMonitor = new EventMonitor(registry, this.hookProvider, 1);
      this.videoProvider = HandleFactory.wrap(new DelegateBinder(this.volatileProvider, returnValue, 1));

      AppConfig environment32 = this.environment;
      ContextHolder2 elseLocal20 = environment32.contextHolder;
      ConfigHolder2 configLocal7 = environment32.configHolder;
      ManifestProvider manifest4 = environment32.manifestProvider;
      Provider2 packageLocal2 = environment32.packageSource;
      Provider2 bufferLocal2 = environment32.bufferPool;

      this.webViewProvider = HandleFactory.wrap(
         new HostFactory(elseLocal20, this.requestTimer, configLocal7, manifest4, packageLocal2, bufferLocal2)
      );

      this.xhrProvider = HandleFactory.wrap(new ComponentFactory2(registryB, this.webViewProvider));
      this.yamlProvider = HandleFactory.wrap(new JsonSupplier(this.protectedProvider, returnValue, this.transientProvider, 1));

      ResponseMapper responseMapper = new ResponseMapper(eventKind, this.publicEventProvider);
      KeyHolder keyHolder = new KeyHolder(settings, 1);
      ReporterHandler reporterHandler1 = new ReporterHandler(this.gateProvider, returnValue, 2);

      AppConfig environment33 = this.environment;
      ContextHolder2 elseLocal21 = environment33.contextHolder;
      Provider2 privateLocal1 = environment33.privateSource;
      MetricSource metricSource = new MetricSource(elseLocal21, privateLocal1);

      this.zipProvider = HandleFactory.wrap(new DelegateBinder(metricSource, returnValue, 2));

      // list24 ends as [eventMonitor, videoProvider, xhrProvider, yamlProvider, reporterHandler1,
      // zipProvider] and list25 as [responseMapper, keyHolder]. handleSet7 then passes through
      // ReturnHandler into providerMap.
      List list24 = ListFactory.newList(6);
      List list25 = ListFactory.newList(2);
      list24.add(eventMonitor);
      list24.add(this.videoProvider);
      list24.add(this.xhrProvider);
      list24.add(this.yamlProvider);
      list25.add(responseMapper);
      list25.add(keyHolder);
      list24.add(reporterHandler1);
      list24.add(this.zipProvider);

      List list26 = list24;
      List list27 = list25;
      HandleSet handleSet7 = new HandleSet(list26, list27);
      ReturnHandler returnHandler = new ReturnHandler(handleSet7);

      ProviderMap providerMap = new ProviderMap(providerList, returnHandler);

      AppConfig environment34 = this.environment;
      ContextHolder2 elseLocal22 = environment34.contextHolder;
      Provider2 catchLocal8 = environment34.constantSource;
      VersionProvider versionProvider = new VersionProvider(elseLocal22, catchLocal8);
      ContextBridge2 contextBridge2 = new ContextBridge2(versionProvider);
      Provider2 throwsLocal = this.throwsProvider;
      // Chains VersionProvider into ContextBridge2, then pairs the bridge with throwsProvider.
      ManagerBinder managerBinder = new ManagerBinder(contextBridge2, throwsLocal);

      ContextHolder2 elseLocal23 = environment34.contextHolder;
      ServiceProvider5 serviceProvider5 = new ServiceProvider5(elseLocal23, catchLocal8);

      ContextHolder2 elseLocal24 = environment34.contextHolder;
      OutputHandle outputHandle = environment34.outputHandle;
      PhaseHandle phaseHandle = environment34.phaseHandle;

      // Not the qualityProvider field, which is a Scheduler over volatileProvider. This
      // QualityProvider goes with serviceProvider5 into ComponentFactory6, which clientProvider
      // wraps.
      QualityProvider qualityProvider1 = new QualityProvider(
         elseLocal24,
         outputHandle,
         phaseHandle,
         staticCheck,
         this.timerHolder,
         returnValue,
         sharedHandle,
         1
      );

      ComponentFactory6 componentFactory6 = new ComponentFactory6(serviceProvider5, qualityProvider1);

      ValueSupplier2 requestTimerLocal1 = this.requestTimer;
      ConfigHolder2 configLocal8 = environment34.configHolder;
      Provider2 bufferLocal3 = environment34.bufferPool;
      ContextHolder2 elseLocal25 = environment34.contextHolder;

      ClientProvider clientProvider = new ClientProvider(
         componentFactory6,
         throwsLocal,
         requestTimerLocal1,
         configLocal8,
         bufferLocal3,
         this.finallyProvider,
         elseLocal25
      );

      // providerMap, managerBinder and clientProvider are constructor locals, so after the
      // constructor returns this provider is the only holder of them.
      this.appOpenProvider = HandleFactory.wrap(
         new CoreProviderFactory(
            this.pipeline,
            requestTimerLocal1,
            throwsLocal,
            this.finallyHandler,
            this.presenterFactory,
            this.requestProvider,
            this.signalHolder,
            this.uploadProvider,
            this.rendererHolder,
            providerMap,
            this.packageProvider,
            managerBinder,
            clientProvider
         )
      );

      Provider2 publicLocal2 = this.publicEventProvider;
      // No field from here to the end is passed into any other part. Most take one of a few shared
      // inputs: settings alone, eventKind with publicEventProvider, registry with hookProvider, or
      // volatileProvider with returnValue.
      this.bidProvider = new ResultProvider(eventKind, publicLocal2, 1);
      this.clickHandler = new TimerHandler(settings, 0);

      Provider2 hookLocal = this.hookProvider;
      this.domainProvider = new ProtectedSource(registry, hookLocal);
      this.eventLogger = new EventLogger(publicLocal2);
      this.feedbackHandler = new DispatchHandler(settings, 3);
      this.gestureProvider = new PackageProvider(registry, hookLocal, 0);
      this.headerProvider = HandleFactory.wrap(new ListenerHandler(this.volatileProvider, returnValue, 1));
      this.impressionProvider = new JsonSupplier(eventKind, this.publicEventProvider);
      this.jsBridge = new BridgeHandler(settings, 3);
      this.keyboardHandler = new JsonHandler(settings, 4);
      this.locationProvider = new LocationProvider(registry, this.hookProvider, 0);
      this.metricProvider = HandleFactory.wrap(new MetricFactory(this.volatileProvider));
      this.networkProvider = new NetworkProvider(eventKind, this.publicEventProvider, returnValue, 1);
      this.overlayProvider = new SettingsHandler(settings, 5);
      this.pixelProvider = new PixelProvider(settings, 1);
      this.quotaHandler = new QuotaHandler(settings, 1);
      this.rewardProvider = HandleFactory.wrap(new ImplementsHandler(registry, this.hookProvider, 0));
      this.sessionProvider = HandleFactory.wrap(new SourcePair(this.volatileProvider, returnValue, 2));
      this.tokenProvider = HandleFactory.wrap(new TokenFactory(this.protectedProvider, this.transientProvider));
      this.urlProvider = new UrlSource(this.publicEventProvider);
      this.validatorHandler = new ValidatorHandler(settings, 1);
      this.webHandler = new WebHandler(settings, 0);
      this.xmlParserProvider = HandleFactory.wrap(new ManagerFactory2(this.hostProvider, returnValue, 1));

      EventFactory eventFactory = new EventFactory(eventKind, this.publicEventProvider);
      ViewHandler viewHandler1 = new ViewHandler(settings, 0);

      // handleSet8 has an empty first list and [eventFactory, viewHandler1] as its second, the
      // reverse layout of handleSet6.
      List list28 = ListFactory.newList(0);
      List list29 = ListFactory.newList(2);
      list29.add(eventFactory);
      list29.add(viewHandler1);
      List list30 = list28;
      List list31 = list29;
      HandleSet handleSet8 = new HandleSet(list30, list31);

      this.yieldHandler = HandleFactory.wrap(new JsonHandler(handleSet8, 1));
      this.zoneProvider = new ParserHandler(settings, 3);
      // The only part in the constructor built with no arguments.
      this.analyticsHandler = new AnalyticsHandler();
      this.bufferHandler = new BufferHandler(settings, 2);

      AttachHandler attachHandler = new AttachHandler(settings, 1);
      // Same layout as handleSet8: the first list is empty and the second holds only
      // attachHandler.
      List list32 = ListFactory.newList(0);
      List list33 = ListFactory.newList(1);
      list33.add(attachHandler);
      List list35 = list32;
      List list36 = list33;
      HandleSet handleSet9 = new HandleSet(list35, list36);

      this.cacheProvider = HandleFactory.wrap(new JsonHandler(handleSet9, 0));
      this.debugHandler = new DebugHandler(settings, 1);
      // The fourth ContinueHandler in the constructor, this one over settings.
      this.errorReporter = new ContinueHandler(settings, 7);
   }

   /**
    * The local named settings shadows the SignalSets field and holds context.settings, the
    * AdRequestInfo of the context passed to the constructor. It goes through Checks.checkNotNull
    * before being returned.
    */
   @Override
   public final AdRequestInfo getEventBus() {
      AdRequestInfo settings = this.context.settings;
      Checks.checkNotNull(settings);
      return settings;
   }

   /**
    * Each call creates a new ServiceGraph, so two calls yield two distinct graphs. Each graph
    * shares this registry's environment and selfRef, plus the caller's three arguments.
    */
   @Override
   public final ServiceGraph create(CompositeProvider composite, ObjectSupplier2 supplier, ListHolder listHolder) {
      return new ServiceGraph(environment, selfRef, composite, supplier, listHolder);
   }

   /**
    * Calls get() on each invocation, and the cast throws ClassCastException if the provider yields
    * something other than an AdLoader5.
    */
   @Override
   public final AdLoader5 getCore() {
      return (AdLoader5) appOpenProvider.get();
   }

   /**
    * Reads interstitialProvider, whose chain runs through handleSet5 and the renderer path, and
    * casts the value to Configuration.
    */
   @Override
   public final Configuration getConfiguration() {
      return (Configuration) interstitialProvider.get();
   }

   /**
    * Returns the superState field of the settings object passed to the constructor, without
    * calling any provider.
    */
   @Override
   public final SuperState getRequestManager() {
      return settings.superState;
   }

   /**
    * Reads finallyProvider, built from ValueSupplier4 over environment.bufferPool, and casts the
    * value to Clock.
    */
   @Override
   public final Clock getConfig() {
      return (Clock) finallyProvider.get();
   }
}
