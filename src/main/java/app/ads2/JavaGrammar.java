/*
 * Wires a fixed graph of Provider2 objects from the four constructor arguments and hands back the
 * value of one of them, mSuite, as the root. The constructor first makes the shared objects
 * parseTree, stack, newTokens and gotoTable. It then builds providers one at a time with
 * HandleFactory.create, passing earlier providers and the bindings and sources read from
 * componentGraph2 and adSignalComponent into later ones. Several providers are grouped into
 * HandleSet objects, each made from two lists filled just before it. Each field is assigned once
 * and its reference reused, so consumers given the same field share one instance, and getRoot is
 * the only place that calls get on a provider.
 */
package app.ads2;

import java.util.List;

public final class JavaGrammar extends AbstractParseRule {
    /**
     * Created here and handed only to multiProvider.
     */
    public final TaskRegistry.LockHolder newTokens;
    public final Provider2 atName;
    public final Provider2 atNames;
    public final Provider2 viewSource;
    public final Provider2 resultSupplier;
    public final Provider2 cAtAdapter;
    public final Provider2 cAtTry;
    public final Provider2 cChild;
    public final Provider2 catchKeywordAux;
    public final Provider2 constKeywordAux;
    public final Provider2 delegatingSupplier;
    public final ComponentGraph2 elseRules;
    public final Provider2 finalKeywordAux;
    public final Provider2 synchronizedKeywordAux;
    /**
     * Built from adRequestSignals and shared by reference with serviceProvider4, zComment,
     * constKeywordAux, instanceofMessage, mFerrors, mFinal, mTransient, volatileKeywordAux, iUsed,
     * iHand, latchRegistry and multiProvider.
     */
    public final GotoTable gotoTable;
    public final Provider2 iDefinedWhen;
    public final Provider2 iHand;
    public final Provider2 iMade;
    public final Provider2 iThen;
    public final Provider2 iUsed;
    public final Provider2 ifElseHandler;
    public final Provider2 implementsHandler;
    public final Provider2 instanceofKeywordAux;
    public final Provider2 instanceofMessage;
    public final Provider2 latchRegistry;
    public final AdRequestSignals lexer;
    public final Provider2 loopHandler;
    public final Provider2 mBlock;
    public final Provider2 mCodebase;
    public final Provider2 mComponentrule;
    public final Provider2 mFerrors;
    public final Provider2 mFinal;
    public final Provider2 mSuite;
    public final Provider2 mTransient;
    public final Provider2 multiProvider;
    public final Provider2 nativeKeywordAux;
    public final Provider2 oGuidance;
    public final Provider2 oProject;
    public final Provider2 oScheme;
    public final Provider2 oTest;
    public final Provider2 oWrap;
    public final Provider2 outputHandler;
    public final Provider2 outputHandlerSet;
    /**
     * One ParseContext shared by oTest, atNames and the providerSwitch inside resultSupplier.
     */
    public final ParseContext parseTree;
    public final Provider2 interfaceKeywordAux;
    public final Provider2 iotaActions;
    public final Provider2 serviceProvider4;
    public final ViewRenderInfo scope;
    /**
     * Created here and passed only to viewSource.
     */
    public final AdResponseSerializer stack;
    public final Provider2 strictfpKeywordAux;
    public final Provider2 switchingProvider2;
    public final Provider2 throwKeywordAux;
    public final Provider2 throwsKeywordAux;
    public final Provider2 transientKeywordAux;
    public final Provider2 volatileKeywordAux;
    /**
     * Holds the adSignalComponent argument; the constructor reads sources through the parameter
     * except when building cAtTry, which goes through this field, and both refer to the same
     * object.
     */
    public final AdSignalComponent whileRules;
    public final Provider2 zComment;
    public final Provider2 zRules;

    /**
     * Order matters: Java rejects reading a final field through this before it is assigned, so
     * each provider must be created after every field it receives. Local objects such as
     * valueSupplier3 or componentFactory2 are built just before the list or handler that uses
     * them, and get is not called on any provider here.
     */
    public JavaGrammar(AdSignalComponent adSignalComponent, ComponentGraph2 componentGraph2, AdRequestSignals adRequestSignals, ViewRenderInfo viewRenderInfo) {
        this.whileRules = adSignalComponent;
        this.elseRules = componentGraph2;
        this.parseTree = new ParseContext();
        this.lexer = adRequestSignals;
        this.scope = viewRenderInfo;
        this.stack = new AdResponseSerializer();
        this.newTokens = new TaskRegistry.LockHolder();
        // gotoTable is created before any provider because serviceProvider4 and many later
        // factories take it as an argument.
        this.gotoTable = new GotoTable(adRequestSignals);
        // defaultBinding is also given to latchRegistry, multiProvider and viewSource further
        // down.
        Provider2 provider2 = componentGraph2.defaultBinding;
        RegionSource regionSource = adSignalComponent.viewState;
        this.serviceProvider4 = HandleFactory.create(new ServiceProvider4(provider2, this.gotoTable, regionSource, 0));
        // oTest takes serviceProvider4, so it must follow it; oTest later becomes the single
        // element of the first list behind instanceofKeywordAux.
        this.oTest = HandleFactory.create(new KindedSupplier(this.parseTree, this.serviceProvider4, 1));
        this.catchKeywordAux = HandleFactory.create(new CacheHandler(adSignalComponent.cacheSource, 1));
        this.zComment = HandleFactory.create(new ValueSupplier(this.gotoTable, 2));
        CoreKind coreKind = DefaultCore.kind;
        // constKeywordAux needs zComment and is itself needed by finalKeywordAux and
        // mComponentrule, which both feed mCodebase together with catchKeywordAux; this fixes the
        // order of these assignments.
        this.constKeywordAux = HandleFactory.create(new AdResponseFactory(this.gotoTable, adSignalComponent.settingsHolder, this.zComment, coreKind));
        this.finalKeywordAux = HandleFactory.create(new FilterHandler(adSignalComponent.contextHolder, this.constKeywordAux, 0));
        this.mComponentrule = HandleFactory.create(new ReportBuilderFactory(this.constKeywordAux, this.catchKeywordAux));
        this.mCodebase = HandleFactory.create(new ErrorHandler(this.catchKeywordAux, this.finalKeywordAux, adSignalComponent.constProvider, this.mComponentrule, adSignalComponent.superProvider));
        // One static value read once and passed to many handlers below, from iMade through
        // ifElseHandler.
        ObjectSupplier2 objectSupplier2 = ReturnRegistry.defaultReturn;
        this.iMade = HandleFactory.create(new LoopHandler(this.mCodebase, objectSupplier2, this.zComment, 0));
        int i = HandleSet.defaultFlags;
        // Throughout the constructor each newList argument equals the number of add calls that
        // follow for that list, e.g. one for newList and three for newList2.
        List newList = ListFactory.newList(1);
        List newList2 = ListFactory.newList(3);
        SwitchProvider2 switchProvider2 = componentGraph2.adapterRegistry;
        ((List) newList2).add(switchProvider2);
        // Adds are interleaved between the two lists, but each list keeps its elements in call
        // order, so newList2 ends up as adapterRegistry, bannerBinding, iMade.
        ValueSupplier6 valueSupplier6 = componentGraph2.bannerBinding;
        ((List) newList2).add(valueSupplier6);
        ((List) newList).add(this.oTest);
        ((List) newList2).add(this.iMade);
        // The HandleSet takes newList as its first list and newList2 as its second.
        this.instanceofKeywordAux = HandleFactory.create(new ImportHandler(new HandleSet((List) newList, (List) newList2), 0));
        // strictfpKeywordAux wraps the shared NativeFactory.instance and is paired with
        // constProvider in throwKeywordAux, nativeKeywordAux, throwsKeywordAux,
        // transientKeywordAux, oScheme, synchronizedKeywordAux, cAtTry and switchingProvider2.
        this.strictfpKeywordAux = HandleFactory.create(NativeFactory.instance);
        this.throwKeywordAux = HandleFactory.create(new ProviderSwitch3(this.strictfpKeywordAux, adSignalComponent.constProvider, 0));
        // valueSupplier3 and newInstanceSupplier are not wrapped by HandleFactory; valueSupplier3
        // goes to mFerrors, mFinal and mTransient, and newInstanceSupplier only to
        // instanceofMessage.
        ValueSupplier3 valueSupplier3 = new ValueSupplier3(adRequestSignals);
        NewInstanceSupplier newInstanceSupplier = new NewInstanceSupplier(adRequestSignals);
        this.instanceofMessage = HandleFactory.create(new AdRequestFactory(adSignalComponent.bSource, adSignalComponent.cSource, this.gotoTable, newInstanceSupplier, componentGraph2.timeoutGuard));
        // mFerrors must follow instanceofMessage, which it receives; it is then reused by
        // componentFactory2, instanceHandler, pairSupplier, secondSwitchProvider and
        // switchingProvider.
        this.mFerrors = HandleFactory.create(new ServiceFactory7(adSignalComponent.contextHolder, adSignalComponent.constProvider, adSignalComponent.catchProvider, valueSupplier3, this.gotoTable, componentGraph2.outputBinding, this.instanceofMessage, new AdsServiceSupplier(viewRenderInfo, 1), new ViewHolder(viewRenderInfo, 0), adSignalComponent.syncProvider, componentGraph2.policyBinding, adSignalComponent.vSource, componentGraph2.timeoutGuard));
        ComponentFactory2 componentFactory2 = new ComponentFactory2(this.mFerrors, objectSupplier2, 1);
        List newList3 = ListFactory.newList(3);
        List newList4 = ListFactory.newList(2);
        ((List) newList3).add(componentGraph2.clockBinding);
        ((List) newList4).add(componentGraph2.dialogBinding);
        ((List) newList4).add(componentGraph2.eventLogBinding);
        ((List) newList3).add(this.throwKeywordAux);
        ((List) newList3).add(componentFactory2);
        // oWrap is later passed to oProject and atName.
        Provider2 provider23 = HandleFactory.create(new InterfaceHandler(new HandleSet((List) newList3, (List) newList4), 0));
        this.oWrap = provider23;
        this.mFinal = HandleFactory.create(new SwitchHandler(adSignalComponent.contextHolder, adSignalComponent.uSource, adSignalComponent.dSource, valueSupplier3, this.gotoTable, adSignalComponent.bSource));
        this.mTransient = HandleFactory.create(new ComponentFactory6(adSignalComponent.contextHolder, adSignalComponent.uSource, valueSupplier3, this.gotoTable, adSignalComponent.bSource, adSignalComponent.classProvider, componentGraph2.errorHandler, 1));
        // zRules combines mFinal and mTransient, which must both exist first; the same pair also
        // goes to loopHandler, cChild and outputHandler.
        this.zRules = HandleFactory.create(new ChoiceProvider(this.mFinal, this.mTransient, 0));
        this.nativeKeywordAux = HandleFactory.create(new TransientHandler(this.strictfpKeywordAux, adSignalComponent.constProvider, 1));
        InstanceHandler instanceHandler = new InstanceHandler(this.mFerrors, objectSupplier2, 0);
        List newList5 = ListFactory.newList(5);
        List newList6 = ListFactory.newList(2);
        ResultSource resultSource = componentGraph2.fileBinding;
        ((List) newList5).add(resultSource);
        ((List) newList5).add(componentGraph2.gestureBinding);
        ((List) newList6).add(componentGraph2.hashBinding);
        ValueSupplier valueSupplier = componentGraph2.imageBinding;
        ((List) newList6).add(valueSupplier);
        ((List) newList5).add(this.zRules);
        ((List) newList5).add(this.nativeKeywordAux);
        ((List) newList5).add(instanceHandler);
        // implementsHandler is built from a five-element and a two-element list and is later
        // passed to atName.
        Provider2 provider221 = HandleFactory.create(new ImplementsHandler(new HandleSet((List) newList5, (List) newList6), 0));
        this.implementsHandler = provider221;
        this.loopHandler = HandleFactory.create(new LoopHandler(this.mFinal, objectSupplier2, this.mTransient, 1));
        this.throwsKeywordAux = HandleFactory.create(new ServiceProvider(this.strictfpKeywordAux, adSignalComponent.constProvider, 0));
        this.transientKeywordAux = HandleFactory.create(new FinalHandler(this.strictfpKeywordAux, adSignalComponent.constProvider, 0));
        List newList7 = ListFactory.newList(1);
        List newList8 = ListFactory.newList(1);
        ((List) newList8).add(componentGraph2.notificationBinding);
        ((List) newList7).add(this.transientKeywordAux);
        // volatileKeywordAux feeds switchProvider and providerFactory2, which end up in mSuite and
        // iDefinedWhen respectively.
        this.volatileKeywordAux = HandleFactory.create(new FilterHandler(new HandleSet((List) newList7, (List) newList8), this.gotoTable, 2));
        SwitchProvider switchProvider = new SwitchProvider(this.volatileKeywordAux, objectSupplier2, 0);
        PairSupplier pairSupplier = new PairSupplier(this.mFerrors, 1);
        // Built from mCodebase, objectSupplier2 and zComment, the same arguments as iMade and
        // ifElseHandler, and placed in the second list of mSuite.
        this.interfaceKeywordAux = HandleFactory.create(new SetSupplier3(this.mCodebase, objectSupplier2, this.zComment, 0));
        List newList9 = ListFactory.newList(6);
        List newList10 = ListFactory.newList(3);
        ParseHandler parseHandler = componentGraph2.jobBinding;
        ((List) newList9).add(parseHandler);
        ((List) newList9).add(componentGraph2.keyBinding);
        ((List) newList10).add(componentGraph2.loaderBinding);
        ImportHandler importHandler = componentGraph2.mediaBinding;
        ((List) newList10).add(importHandler);
        ((List) newList9).add(this.loopHandler);
        ((List) newList9).add(this.throwsKeywordAux);
        ((List) newList9).add(switchProvider);
        ((List) newList9).add(pairSupplier);
        ((List) newList10).add(this.interfaceKeywordAux);
        // mSuite is the provider read by getRoot; its HandleSet holds six elements in the first
        // list (job and key bindings, loopHandler, throwsKeywordAux, switchProvider, pairSupplier)
        // and three in the second (loader and media bindings, interfaceKeywordAux). It is also an
        // argument to iHand.
        this.mSuite = HandleFactory.create(new ServiceFactory2(new HandleSet((List) newList9, (List) newList10), 1));
        this.iUsed = HandleFactory.create(new InstanceHandler(this.gotoTable, adSignalComponent.cSource, 1));
        SyncHandler syncHandler = new SyncHandler(this.iUsed, objectSupplier2, 1);
        List newList11 = ListFactory.newList(1);
        List newList12 = ListFactory.newList(1);
        CollectionSupplier3 collectionSupplier3 = componentGraph2.optionBinding;
        ((List) newList12).add(collectionSupplier3);
        ((List) newList11).add(syncHandler);
        // The first list holds syncHandler, which is itself built on iUsed.
        this.iotaActions = HandleFactory.create(new ValueSupplier(new HandleSet((List) newList11, (List) newList12), 3));
        this.oScheme = HandleFactory.create(new ServiceFactory4(this.strictfpKeywordAux, adSignalComponent.constProvider, 0));
        List newList13 = ListFactory.newList(1);
        List newList14 = ListFactory.newList(1);
        ((List) newList14).add(componentGraph2.promptBinding);
        ((List) newList13).add(this.oScheme);
        // oGuidance wraps oScheme with promptBinding and is the last argument to atName.
        this.oGuidance = HandleFactory.create(new ServiceFactory2(new HandleSet((List) newList13, (List) newList14), 2));
        this.synchronizedKeywordAux = HandleFactory.create(new FilterHandler(this.strictfpKeywordAux, adSignalComponent.constProvider, 1));
        ProviderFactory2 providerFactory2 = new ProviderFactory2(this.volatileKeywordAux, 0);
        List newList15 = ListFactory.newList(2);
        List newList16 = ListFactory.newList(1);
        ((List) newList16).add(componentGraph2.xhrBinding);
        ((List) newList15).add(this.synchronizedKeywordAux);
        ((List) newList15).add(providerFactory2);
        // iDefinedWhen must exist before iHand, which takes mSuite and iDefinedWhen together.
        this.iDefinedWhen = HandleFactory.create(new ValueSupplier4(new HandleSet((List) newList15, (List) newList16), 0));
        // iHand feeds setSupplier2 and setOrSingleProvider, which reach mBlock and latchRegistry
        // through their second lists.
        this.iHand = HandleFactory.create(new ExecutorSupplier(this.gotoTable, this.mSuite, this.iDefinedWhen, 0));
        SetSupplier2 setSupplier2 = new SetSupplier2(viewRenderInfo, this.iHand, 0);
        this.atNames = HandleFactory.create(new ClickBinder(this.parseTree, this.serviceProvider4, 1));
        SwitchProvider secondSwitchProvider = new SwitchProvider(this.mFerrors, objectSupplier2, 1);
        List newList17 = ListFactory.newList(6);
        List newList18 = ListFactory.newList(4);
        ((List) newList17).add(componentGraph2.quotaBinding);
        ((List) newList17).add(componentGraph2.routeBinding);
        ((List) newList17).add(componentGraph2.sessionBinding);
        SignalSetProvider signalSetProvider = componentGraph2.tokenBinding;
        ((List) newList18).add(signalSetProvider);
        ViewHolder viewHolder = componentGraph2.updateBinding;
        ((List) newList18).add(viewHolder);
        UpdateSource updateSource = componentGraph2.valueBinding;
        ((List) newList18).add(updateSource);
        ((List) newList17).add(componentGraph2.widgetBinding);
        ((List) newList18).add(setSupplier2);
        ((List) newList17).add(this.atNames);
        ((List) newList17).add(secondSwitchProvider);
        // mBlock's HandleSet has six plus four elements, with atNames and secondSwitchProvider
        // last in the first list and setSupplier2 last in the second.
        this.mBlock = HandleFactory.create(new DataHandler(new HandleSet((List) newList17, (List) newList18), 0));
        this.oProject = HandleFactory.create(new ProtectedHandler(this.oWrap, 0));
        // providerSwitch pairs parseTree with oProject, which in turn wraps oWrap.
        ProviderSwitch providerSwitch = new ProviderSwitch(this.parseTree, this.oProject, 0);
        this.cAtTry = HandleFactory.create(new ProducerFactory(this.strictfpKeywordAux, this.whileRules.constProvider, 0));
        List newList19 = ListFactory.newList(2);
        List newList20 = ListFactory.newList(1);
        ((List) newList20).add(componentGraph2.zipBinding);
        ((List) newList19).add(providerSwitch);
        ((List) newList19).add(this.cAtTry);
        // resultSupplier also goes to atName.
        Provider2 provider227 = HandleFactory.create(new ResultSupplier(new HandleSet((List) newList19, (List) newList20), 0));
        this.resultSupplier = provider227;
        List newList21 = ListFactory.newList(0);
        List newList22 = ListFactory.newList(1);
        ((List) newList22).add(componentGraph2.attributeBinding);
        // A zero-sized list is still created and passed, so each HandleSet gets two list objects
        // even when one side is empty, as here and in cAtAdapter, outputHandlerSet, latchRegistry
        // and delegatingSupplier.
        this.iThen = HandleFactory.create(new JobHandler(new HandleSet((List) newList21, (List) newList22)));
        this.cChild = HandleFactory.create(new SetSupplier3(this.mFinal, objectSupplier2, this.mTransient, 1));
        List newList23 = ListFactory.newList(1);
        List newList24 = ListFactory.newList(0);
        ((List) newList23).add(this.cChild);
        this.cAtAdapter = HandleFactory.create(new DataHandler(new HandleSet((List) newList23, (List) newList24), 1));
        this.switchingProvider2 = HandleFactory.create(new SwitchingProvider2(this.strictfpKeywordAux, adSignalComponent.constProvider, 0));
        SwitchingProvider switchingProvider = new SwitchingProvider(this.mFerrors, objectSupplier2, 1);
        List newList25 = ListFactory.newList(2);
        List newList26 = ListFactory.newList(1);
        ((List) newList26).add(componentGraph2.bundleBinding);
        ((List) newList25).add(this.switchingProvider2);
        ((List) newList25).add(switchingProvider);
        // loadHandlerSet is not wrapped by HandleFactory; it goes directly into outputHandlerSet
        // together with a second HandleSet built from outputHandler.
        LoadHandlerSet loadHandlerSet = new LoadHandlerSet(new HandleSet((List) newList25, (List) newList26));
        this.outputHandler = HandleFactory.create(new OutputHandler(this.mFinal, objectSupplier2, this.mTransient, 0));
        List newList27 = ListFactory.newList(1);
        List newList28 = ListFactory.newList(0);
        ((List) newList27).add(this.outputHandler);
        this.outputHandlerSet = HandleFactory.create(new OutputHandlerSet(loadHandlerSet, new HandleSet((List) newList27, (List) newList28), objectSupplier2, adSignalComponent.catchProvider, 0));
        SetOrSingleProvider setOrSingleProvider = new SetOrSingleProvider(viewRenderInfo, this.iHand, 0);
        this.ifElseHandler = HandleFactory.create(new IfElseHandler(this.mCodebase, objectSupplier2, this.zComment, 0));
        List newList29 = ListFactory.newList(0);
        List newList30 = ListFactory.newList(3);
        ((List) newList30).add(componentGraph2.detailBinding);
        ((List) newList30).add(setOrSingleProvider);
        ((List) newList30).add(this.ifElseHandler);
        // latchRegistry takes defaultBinding and gotoTable besides its HandleSet, and is an
        // argument to atName.
        this.latchRegistry = HandleFactory.create(new CountDownLatchRegistry(componentGraph2.defaultBinding, new HandleSet((List) newList29, (List) newList30), this.gotoTable, 2));
        // multiProvider is the only consumer of newTokens and is passed to both viewSource and
        // atName, so these two share one instance.
        this.multiProvider = HandleFactory.create(new MultiProvider(this.newTokens, componentGraph2.defaultBinding, adSignalComponent.settingsHolder, this.gotoTable, adSignalComponent.uiState, 0));
        this.viewSource = HandleFactory.create(new ViewSource(this.stack, componentGraph2.defaultBinding, this.multiProvider, 0));
        List newList31 = ListFactory.newList(0);
        List newList32 = ListFactory.newList(1);
        ((List) newList32).add(componentGraph2.eventFlagBinding);
        this.delegatingSupplier = HandleFactory.create(new DelegatingSupplier(new HandleSet((List) newList31, (List) newList32), 0));
        // atName takes seventeen arguments drawn from the parameters and the providers built
        // above, so it must come after every one of them, such as implementsHandler, oWrap,
        // resultSupplier, latchRegistry, mCodebase, viewSource, multiProvider, delegatingSupplier
        // and oGuidance.
        this.atName = HandleFactory.create(new ComponentBuilder(this.implementsHandler, this.oWrap, componentGraph2.contextBinding, this.resultSupplier, componentGraph2.yamlBinding, adSignalComponent.constProvider, this.latchRegistry, this.mCodebase, this.viewSource, this.multiProvider, adSignalComponent.syncProvider, this.delegatingSupplier, adSignalComponent.bSource, adSignalComponent.cSource, adSignalComponent.dSource, adSignalComponent.classProvider, this.oGuidance));
    }

    /**
     * Calls get on mSuite at each call and casts the result; a value that is not an ObservableSet
     * makes the cast throw ClassCastException.
     */
    @Override // app.ads2.AbstractParseRule
    public final ObservableSet getRoot() {
        return (ObservableSet) this.mSuite.get();
    }
}
