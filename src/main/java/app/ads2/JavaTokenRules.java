/*
 * Builds a network of providers in its constructor and exposes methods that pull finished objects
 * out of it. The constructor threads the config, grammarSource, token stream, token handler and
 * lifecycle owner through HandleFactory.create wrappers and HandleSet groups, each pairing a
 * provider list with a source list. Many providers are stored as fields and reused as inputs to
 * later ones, so construction follows dependency order. A DeferredProvider is handed out early and
 * bound to the final graph provider last, which lets parts of the graph refer back to it. The
 * accessor methods only call get() on these providers and cast the results.
 */
package app.ads2;

import java.util.List;

public final class JavaTokenRules extends AbstractGrammar {
   public final AdSignalComponent config;
   /**
    * Wraps the AdRequestSignals passed to the constructor and is handed to most of the providers
    * built below.
    */
   public final GotoTable tokenStream;
   public final RendererComponent grammarSource;
   public final Provider2 parseProvider;
   public final Provider2 throwProvider;
   public final Provider2 whileProvider;
   public final Provider2 tokenProvider;
   public final ValueSupplier3 identifierRule;
   public final Provider2 rulesProvider;
   public final Provider2 ruleSetProvider;
   public final NewInstanceSupplier breakRule;
   public final Provider2 prefixProvider;
   public final Provider2 serviceProvider;
   public final Provider2 tokenSetProvider;
   public final Provider2 ruleProvider;
   public final Provider2 throwsProvider;
   public final Provider2 defaultProvider;
   public final Provider2 nativeProvider;
   public final Provider2 wrapperProvider;
   public final Provider2 extendsProvider;
   public final Provider2 staticProvider;
   public final Provider2 finallyProvider;
   public final Provider2 privateProvider;
   public final Provider2 packageRuleProvider;
   public final Provider2 strictfpProvider;
   public final Provider2 volatileProvider;
   public final Provider2 interfaceProvider;
   public final Provider2 implementsProvider;
   public final Provider2 instanceofProvider;
   public final Provider2 returnProvider;
   public final Provider2 switchProvider;
   public final Provider2 synchronizedProvider;
   public final Provider2 firstProvider;
   public final Provider2 secondProvider;
   public final Provider2 thirdProvider;
   /**
    * Created unbound and given to several providers before its delegate exists; the constructor
    * sets the delegate as its final step.
    */
   public final DeferredProvider deferredProvider;
   public final Provider2 protectedProvider;
   public final Provider2 eProvider;
   public final Provider2 fProvider;
   public final Provider2 gProvider;
   public final Provider2 hProvider;
   public final Provider2 iProvider;
   public final Provider2 transientProvider;
   public final Provider2 importProvider;
   public final Provider2 nativeRuleProvider;
   public final Provider2 publicProvider;
   public final Provider2 abstractProvider;
   public final Provider2 continueProvider;

   /**
    * Each provider must exist before any factory that takes it as an argument, so the statements
    * below run in dependency order; moving a line above the creation of something it uses breaks
    * the wiring.
    */
   public JavaTokenRules(
      AdSignalComponent config,
      RendererComponent grammarSource,
      AdRequestSignals tokenStream,
      OverrideConfig tokenHandler,
      ValueHolder2 lifecycleOwner
   ) {
      this.config = config;
      this.grammarSource = grammarSource;
      // One ParseContext is shared by rulesProvider, privateProvider and continueSwitch, so all
      // three see the same instance.
      ParseContext parseContext = new ParseContext();
      // The raw tokenStream argument is still used directly by identifierRule, breakRule,
      // TokenReader and others below, while this GotoTable wraps it for the rest.
      this.tokenStream = new GotoTable(tokenStream);
      Provider2 packageSource = grammarSource.packageSource;
      ViewState viewState = config.viewState;
      this.tokenProvider = HandleFactory.create(new ServiceProvider4(packageSource, this.tokenStream, viewState, 0));
      this.rulesProvider = HandleFactory.create(new KindedSupplier(parseContext, this.tokenProvider, 1));
      int sizeHint = HandleSet.SIZE_HINT;
      // Each HandleSet takes a provider list and a source list; in every group here the newList
      // size equals the number of adds that follow, e.g. one provider and two sources in this one.
      // The add order fixes each element's position, so reordering adds changes what the HandleSet
      // receives at each index.
      List ruleSetProviders = ListFactory.newList(1);
      List ruleSetSources = ListFactory.newList(2);
      ruleSetSources.add(grammarSource.sourceV0);
      ruleSetSources.add(grammarSource.sourceW0);
      ruleSetProviders.add(this.rulesProvider);
      HandleSet ruleSet = new HandleSet(ruleSetProviders, ruleSetSources);
      this.ruleSetProvider = HandleFactory.create(new ImportHandler(ruleSet, 0));
      // nativeProvider feeds seven wrapper providers, each paired with config.constSource, and is
      // also passed to the orchestrator.
      this.nativeProvider = HandleFactory.create(NativeFactory.INSTANCE);
      this.wrapperProvider = HandleFactory.create(new ProviderSwitch3(this.nativeProvider, config.constSource, 0));
      // identifierRule and breakRule are built directly from the raw tokenStream and are stored
      // without a HandleFactory wrapper.
      this.identifierRule = new ValueSupplier3(tokenStream);
      this.breakRule = new NewInstanceSupplier(tokenStream);
      this.prefixProvider = HandleFactory.create(
         new AdRequestFactory(config.sourceB, config.sourceC, this.tokenStream, this.breakRule, grammarSource.sourceTry)
      );
      // Both suppliers wrap the same tokenHandler and differ only in their int argument;
      // resultMapper is the shared mapper passed to many wrappers below.
      ValueProvider valueProvider = new ValueProvider(tokenHandler, 1);
      ConfigSupplier2 configSupplier = new ConfigSupplier2(tokenHandler, 3);
      ResultMapper resultMapper = ResultMappers.DEFAULT;
      // serviceProvider takes thirteen inputs and is later reused by five wrappers:
      // serviceComponent, serviceDefaults, servicePair, serviceResult and serviceSwitch.
      this.serviceProvider = HandleFactory.create(
         new ServiceFactory7(
            config.elseSource,
            config.constSource,
            config.catchSource,
            this.identifierRule,
            this.tokenStream,
            grammarSource.sourceE0,
            this.prefixProvider,
            valueProvider,
            configSupplier,
            config.syncSource,
            grammarSource.sourceH0,
            config.sourceV,
            grammarSource.sourceTry
         )
      );
      ComponentFactory2 serviceComponent = new ComponentFactory2(this.serviceProvider, resultMapper, 1);
      List tokenSetProviders = ListFactory.newList(3);
      List tokenSetSources = ListFactory.newList(2);
      // grammarSource entries go into the provider list ahead of the locally built wrapperProvider
      // and serviceComponent, a pattern the later groups follow too.
      tokenSetProviders.add(grammarSource.sourceX0);
      tokenSetSources.add(grammarSource.sourceY0);
      tokenSetSources.add(grammarSource.sourceZ0);
      tokenSetProviders.add(this.wrapperProvider);
      tokenSetProviders.add(serviceComponent);
      HandleSet tokenSet = new HandleSet(tokenSetProviders, tokenSetSources);
      this.tokenSetProvider = HandleFactory.create(new InterfaceHandler(tokenSet, 0));
      // ruleProvider and parseProvider share several config sources and are combined in pairs
      // below by throwProvider, nativeRuleProvider, protectedProvider and instanceofProvider.
      this.ruleProvider = HandleFactory.create(
         new SwitchHandler(config.elseSource, config.sourceU, config.sourceD, this.identifierRule, this.tokenStream, config.sourceB)
      );
      this.parseProvider = HandleFactory.create(
         new ComponentFactory6(
            config.elseSource,
            config.sourceU,
            this.identifierRule,
            this.tokenStream,
            config.sourceB,
            config.classSource,
            grammarSource.sourceBreak,
            1
         )
      );
      // throwProvider takes ruleProvider and parseProvider with no mapper between them, unlike the
      // later pairings of the two, which place resultMapper in the middle.
      this.throwProvider = HandleFactory.create(new ChoiceProvider(this.ruleProvider, this.parseProvider, 0));
      this.whileProvider = HandleFactory.create(new TransientHandler(this.nativeProvider, config.constSource, 1));
      ServiceFactory4 serviceDefaults = new ServiceFactory4(this.serviceProvider, resultMapper, 0);
      List importProviders = ListFactory.newList(5);
      List importSources = ListFactory.newList(2);
      importProviders.add(grammarSource.sourceA0);
      importProviders.add(grammarSource.factoryB);
      importSources.add(grammarSource.sourceC0);
      importSources.add(grammarSource.sourceD0);
      importProviders.add(this.throwProvider);
      importProviders.add(this.whileProvider);
      importProviders.add(serviceDefaults);
      HandleSet importSet = new HandleSet(importProviders, importSources);
      this.importProvider = HandleFactory.create(new ImplementsHandler(importSet, 0));
      this.nativeRuleProvider = HandleFactory.create(new FlagHandler(this.ruleProvider, resultMapper, this.parseProvider, 1));
      this.publicProvider = HandleFactory.create(new AbstractBinder(this.nativeProvider, config.constSource, 0));
      this.returnProvider = HandleFactory.create(new ExtendsHandler(this.nativeProvider, config.constSource, 0));
      // staticProvider is used twice: wrapped by staticWrapper for the switch set, and passed on
      // to the graph factory at the end.
      this.staticProvider = HandleFactory.create(ParseContext.DEFAULT);
      StaticWrapper staticWrapper = new StaticWrapper(this.staticProvider);
      List switchProviders = ListFactory.newList(2);
      List switchSources = ListFactory.newList(1);
      switchSources.add(grammarSource.jobSource);
      switchProviders.add(this.returnProvider);
      switchProviders.add(staticWrapper);
      HandleSet switchSet = new HandleSet(switchProviders, switchSources);
      this.switchProvider = HandleFactory.create(new FilterHandler(switchSet, this.tokenStream, 2));
      // switchResult wraps switchProvider, not serviceProvider, even though it shares the
      // SwitchProvider type with serviceResult further down.
      SwitchProvider switchResult = new SwitchProvider(this.switchProvider, resultMapper, 0);
      PairSupplier servicePair = new PairSupplier(this.serviceProvider, 1);
      List throwsProviders = ListFactory.newList(6);
      List throwsSources = ListFactory.newList(2);
      throwsProviders.add(grammarSource.packageHandler);
      throwsProviders.add(grammarSource.factoryF);
      throwsSources.add(grammarSource.outputSource);
      throwsSources.add(grammarSource.importHandler);
      throwsProviders.add(this.nativeRuleProvider);
      throwsProviders.add(this.publicProvider);
      throwsProviders.add(switchResult);
      throwsProviders.add(servicePair);
      HandleSet throwsSet = new HandleSet(throwsProviders, throwsSources);
      this.throwsProvider = HandleFactory.create(new ContinueHandler(throwsSet, 1));
      // defaultProvider is built from the GotoTable and config.sourceC, then wrapped by
      // SyncHandler as the only provider in the extends set.
      this.defaultProvider = HandleFactory.create(new ServiceFactory4(this.tokenStream, config.sourceC, 1));
      SyncHandler defaultSync = new SyncHandler(this.defaultProvider, resultMapper, 1);
      List extendsProviders = ListFactory.newList(1);
      List extendsSources = ListFactory.newList(1);
      extendsSources.add(grammarSource.settingsHolder);
      extendsProviders.add(defaultSync);
      HandleSet extendsSet = new HandleSet(extendsProviders, extendsSources);
      this.extendsProvider = HandleFactory.create(new ValueSupplier(extendsSet, 3));
      this.finallyProvider = HandleFactory.create(new FinallyHandler(this.nativeProvider, config.constSource, 0));
      List packageProviders = ListFactory.newList(1);
      List packageSources = ListFactory.newList(1);
      packageSources.add(grammarSource.helperHandler);
      packageProviders.add(this.finallyProvider);
      HandleSet packageSet = new HandleSet(packageProviders, packageSources);
      this.packageRuleProvider = HandleFactory.create(new ContinueHandler(packageSet, 2));
      // privateProvider reads the shared parseContext and tokenProvider, the same pair that
      // rulesProvider was built from.
      this.privateProvider = HandleFactory.create(new ClickBinder(parseContext, this.tokenProvider, 1));
      SwitchProvider serviceResult = new SwitchProvider(this.serviceProvider, resultMapper, 1);
      List abstractProviders = ListFactory.newList(6);
      List abstractSources = ListFactory.newList(3);
      abstractProviders.add(grammarSource.sourceL0);
      abstractProviders.add(grammarSource.sourceM0);
      abstractProviders.add(grammarSource.sourceN0);
      abstractSources.add(grammarSource.sourceO0);
      abstractSources.add(grammarSource.sourceP0);
      abstractSources.add(grammarSource.sourceQ0);
      abstractProviders.add(grammarSource.sourceR0);
      abstractProviders.add(this.privateProvider);
      abstractProviders.add(serviceResult);
      HandleSet abstractSet = new HandleSet(abstractProviders, abstractSources);
      this.abstractProvider = HandleFactory.create(new DataHandler(abstractSet, 0));
      // continueProvider wraps tokenSetProvider, so the volatile set indirectly depends on the
      // whole token set group.
      this.continueProvider = HandleFactory.create(new DelegateHandler(this.tokenSetProvider, 0));
      ProviderSwitch continueSwitch = new ProviderSwitch(parseContext, this.continueProvider, 0);
      this.strictfpProvider = HandleFactory.create(new ProducerFactory(this.nativeProvider, config.constSource, 0));
      List volatileProviders = ListFactory.newList(2);
      List volatileSources = ListFactory.newList(1);
      volatileSources.add(grammarSource.sourceT0);
      volatileProviders.add(continueSwitch);
      volatileProviders.add(this.strictfpProvider);
      HandleSet volatileSet = new HandleSet(volatileProviders, volatileSources);
      this.volatileProvider = HandleFactory.create(new ResultSupplier(volatileSet, 0));
      // nativeSupplier wraps tokenHandler and is shared by the string provider, the native values,
      // the update worker, the five providers eProvider to iProvider and the graph factory.
      NativeSupplier nativeSupplier = new NativeSupplier(tokenHandler);
      StringProvider stringProvider = new StringProvider(nativeSupplier);
      ThreadedProxyProvider proxyProvider = new ThreadedProxyProvider(stringProvider, config.constSource);
      List interfaceProviders = ListFactory.newList(1);
      List interfaceSources = ListFactory.newList(1);
      interfaceSources.add(grammarSource.sourceU0);
      interfaceProviders.add(proxyProvider);
      HandleSet interfaceSet = new HandleSet(interfaceProviders, interfaceSources);
      this.interfaceProvider = HandleFactory.create(new JobHandler(interfaceSet));
      this.protectedProvider = HandleFactory.create(new ServiceFactory5(this.ruleProvider, resultMapper, this.parseProvider, 1));
      List transientProviders = ListFactory.newList(1);
      // The transient set, like the instanceof set later, gets an empty source list and a single
      // provider.
      List transientSources = ListFactory.newList(0);
      transientProviders.add(this.protectedProvider);
      HandleSet transientSet = new HandleSet(transientProviders, transientSources);
      this.transientProvider = HandleFactory.create(new DataHandler(transientSet, 1));
      this.implementsProvider = HandleFactory.create(new ImplementsBinder(this.nativeProvider, this.config.constSource, 0));
      SwitchingProvider serviceSwitch = new SwitchingProvider(this.serviceProvider, resultMapper, 1);
      List implementsProviders = ListFactory.newList(2);
      List implementsSources = ListFactory.newList(1);
      implementsSources.add(this.grammarSource.adsService);
      implementsProviders.add(this.implementsProvider);
      implementsProviders.add(serviceSwitch);
      HandleSet implementsSet = new HandleSet(implementsProviders, implementsSources);
      // loadHandlers wraps the implements set and is combined with the instanceof set in
      // synchronizedProvider.
      LoadHandlerSet loadHandlers = new LoadHandlerSet(implementsSet);
      this.instanceofProvider = HandleFactory.create(new ComponentFactory5(this.ruleProvider, resultMapper, this.parseProvider, 0));
      List instanceofProviders = ListFactory.newList(1);
      List instanceofSources = ListFactory.newList(0);
      instanceofProviders.add(this.instanceofProvider);
      HandleSet instanceofSet = new HandleSet(instanceofProviders, instanceofSources);
      this.synchronizedProvider = HandleFactory.create(
         new OutputHandlerSet(loadHandlers, instanceofSet, resultMapper, this.config.catchSource, 0)
      );
      // tokenReader reads the raw tokenStream and is shared by signalBinder and by eProvider,
      // fProvider and gProvider.
      TokenReader tokenReader = new TokenReader(tokenStream);
      SignalBinder signalBinder = new SignalBinder(
         this.tokenStream, tokenReader, this.grammarSource.syncSource, this.breakRule, this.grammarSource.caseSource
      );
      List dispatchProviders = ListFactory.newList(1);
      List dispatchSources = ListFactory.newList(1);
      dispatchSources.add(this.grammarSource.servicePool);
      dispatchProviders.add(this.grammarSource.entryDispatcher);
      HandleSet dispatchSet = new HandleSet(dispatchProviders, dispatchSources);
      GuardedHandlerSet guardedHandlers = new GuardedHandlerSet(dispatchSet);
      ViewOrchestrator orchestrator = new ViewOrchestrator(
         this.identifierRule,
         this.tokenStream,
         this.ruleSetProvider,
         this.abstractProvider,
         this.grammarSource.workSource,
         signalBinder,
         this.nativeProvider,
         guardedHandlers
      );
      // Three readers each wrap lifecycleOwner and feed the ListHolder below; firstHandler,
      // holderSupplier and timeoutSource take lifecycleOwner as well.
      HolderStartReader startReader = new HolderStartReader(lifecycleOwner);
      HolderStateReader stateReader = new HolderStateReader(lifecycleOwner);
      HolderUpdateReader updateReader = new HolderUpdateReader(lifecycleOwner);
      this.firstProvider = HandleFactory.create(
         new ListHolder(
            startReader,
            stateReader,
            updateReader,
            this.throwsProvider,
            this.importProvider,
            this.packageRuleProvider,
            this.grammarSource.packageSource,
            this.tokenStream,
            this.config.gotoSource,
            this.grammarSource.requestSource
         )
      );
      // firstHandler is not stored; it only reaches the object graph through the graph factory.
      PackageHandler firstHandler = new PackageHandler(lifecycleOwner, this.firstProvider, 1);
      this.secondProvider = HandleFactory.create(new GotoProvider(this.tokenStream, 0));
      HolderSupplier holderSupplier = new HolderSupplier(lifecycleOwner, 3);
      TimeoutSource timeoutSource = new TimeoutSource(lifecycleOwner, 2);
      NativeValueSource nativeValues = new NativeValueSource(nativeSupplier);
      this.thirdProvider = HandleFactory.create(new ValueMapper(nativeValues, 1));
      // updateWorker is shared by iProvider and the graph factory, so both receive the same
      // instance.
      UpdateWorker updateWorker = new UpdateWorker(
         this.config.registrySource,
         this.grammarSource.requestSource,
         this.secondProvider,
         nativeSupplier,
         holderSupplier,
         timeoutSource,
         this.config.constSource,
         this.thirdProvider
      );
      // Must be created before eProvider through iProvider, which capture it, and bound only after
      // graphProvider exists. That closes the loop eProvider to deferredProvider to graphProvider
      // to eProvider, which direct construction could not express.
      this.deferredProvider = new DeferredProvider();
      this.eProvider = HandleFactory.create(new ViewHolder(tokenReader, this.deferredProvider, nativeSupplier));
      this.fProvider = HandleFactory.create(new RenderMapper(tokenReader, this.deferredProvider, nativeSupplier, 2));
      this.gProvider = HandleFactory.create(new ComponentFactory5(tokenReader, this.deferredProvider, nativeSupplier, 1));
      this.hProvider = HandleFactory.create(new ComponentFactory2(this.deferredProvider, nativeSupplier, 2));
      this.iProvider = HandleFactory.create(new GraphSource(this.config.elseSource, nativeSupplier, updateWorker, this.deferredProvider));
      SourceHolder sourceHolder = new SourceHolder(this.config.elseSource, this.grammarSource.requestSource);
      Provider2 graphProvider = HandleFactory.create(
         new ServiceGraphFactory(
            orchestrator,
            this.config.constSource,
            nativeSupplier,
            firstHandler,
            updateWorker,
            this.secondProvider,
            this.grammarSource.tokenSource,
            this.eProvider,
            this.fProvider,
            this.gProvider,
            this.hProvider,
            this.iProvider,
            sourceHolder,
            this.config.syncSource,
            this.config.gotoSource,
            this.config.elseSource,
            this.thirdProvider,
            this.staticProvider,
            this.config.sourceJ
         )
      );
      // The deferred provider may only be bound once.
      if (this.deferredProvider.delegate != null) {
         throw new IllegalStateException();
      }
      // Nothing in the constructor calls get() on any provider, so no lookup reaches
      // deferredProvider before this binding.
      this.deferredProvider.delegate = graphProvider;
   }

   /**
    * Resolves through deferredProvider, so it returns whatever graphProvider produces, cast to
    * AdInfo2; the binding is done before the constructor returns, so this works on any constructed
    * instance.
    */
   public final AdInfo2 getGrammar() {
      return (AdInfo2)this.deferredProvider.get();
   }

   /**
    * Returns the value of ruleSetProvider, which draws on rulesProvider and two grammarSource
    * sources, cast to RequestQueue.
    */
   public final RequestQueue getParser() {
      return (RequestQueue)this.ruleSetProvider.get();
   }

   /**
    * Pulls ten values, nine from providers built here and logStorage straight from grammarSource,
    * and passes them by position. Each call creates a new ResponseTask; whether the arguments are
    * shared between calls depends on the providers.
    */
   public final ResponseTask createTokenSet() {
      return new ResponseTask(
         (ClickTracker)this.importProvider.get(),
         (ListenerSet2)this.packageRuleProvider.get(),
         (ObservableSet)this.throwsProvider.get(),
         (OverlayController2)this.tokenSetProvider.get(),
         (StartupTask)this.abstractProvider.get(),
         (LoggingSet)this.grammarSource.logStorage.get(),
         (BindingState)this.volatileProvider.get(),
         (GuardedSet)this.interfaceProvider.get(),
         (SetBackedPolicy)this.transientProvider.get(),
         (TimeoutAdListener)this.synchronizedProvider.get()
      );
   }

   /**
    * Uses the same ten arguments, in the same order, as createTokenSet but builds a
    * VideoEventForwarder; keep the two argument lists in step when changing either.
    */
   public final VideoEventForwarder createTokenSetAlt() {
      return new VideoEventForwarder(
         (ClickTracker)this.importProvider.get(),
         (ListenerSet2)this.packageRuleProvider.get(),
         (ObservableSet)this.throwsProvider.get(),
         (OverlayController2)this.tokenSetProvider.get(),
         (StartupTask)this.abstractProvider.get(),
         (LoggingSet)this.grammarSource.logStorage.get(),
         (BindingState)this.volatileProvider.get(),
         (GuardedSet)this.interfaceProvider.get(),
         (SetBackedPolicy)this.transientProvider.get(),
         (TimeoutAdListener)this.synchronizedProvider.get()
      );
   }
}
