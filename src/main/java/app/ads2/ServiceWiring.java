/*
 * Wires a small provider graph inside the constructor, so every field is ready as soon as
 * construction returns. Four stage providers go into a map keyed by transaction type, and that map
 * feeds a ClearcutProvider pipeline. The pipeline becomes the single member of a handle set that
 * an ExecutorSupplier resolves. Every stored provider is passed through HandleFactory.wrap first.
 */
package app.ads2;

import java.util.List;

import events.EventNames;

public final class ServiceWiring {
    public final AdSignalComponent dependencies;
    public final ConfigEntry context;
    public final Provider2 lrProvider;
    public final Provider2 signalsProvider;
    public final Provider2 buildUrlProvider;
    public final Provider2 httpProvider;
    public final Provider2 preProcessProvider;
    public final Provider2 pipelineProvider;
    public final Provider2 resultProvider;

    public ServiceWiring(AdSignalComponent adSignalsComponent, ConfigEntry context) {
        this.dependencies = adSignalsComponent;
        this.context = context;
        this.lrProvider = HandleFactory.wrap(new ValueSupplier4(adSignalsComponent.lrSource, 4));
        DeferredProvider2 deferredProvider2 = new DeferredProvider2(context, 1);
        // The four stage providers wrap static values or singletons, so per-instance state exists
        // only in the lr, pipeline and result providers.
        this.signalsProvider = HandleFactory.wrap(EventNames.value);
        this.buildUrlProvider = HandleFactory.wrap(Timeline.value);
        this.httpProvider = HandleFactory.wrap(ParseContext.INSTANCE);
        this.preProcessProvider = HandleFactory.wrap(DefaultCore.value);
        int emptyFlag = MapValueSnapshot.EMPTY_FLAG;
        // The builder is sized for the four entries put below, and each transaction-type key maps
        // to the wrapped provider in the matching field.
        MapValueSnapshotBuilder builder = new MapValueSnapshotBuilder(4);
        builder.put(TransactionType.GMS_SIGNALS, this.signalsProvider);
        builder.put(TransactionType.BUILD_URL, this.buildUrlProvider);
        builder.put(TransactionType.HTTP, this.httpProvider);
        builder.put(TransactionType.PRE_PROCESS, this.preProcessProvider);
        MapValueSnapshot snapshot = builder.build();
        ContextHolder2 contextHolder = adSignalsComponent.contextHolder;
        Registry registry = ReturnRegistry.INSTANCE;
        this.pipelineProvider = HandleFactory.wrap(new ClearcutProvider(deferredProvider2, contextHolder, registry, snapshot, 0));
        int handleFlag = HandleSet.EMPTY_FLAG;
        // The handle set receives an empty first list and a one-element second list that holds the
        // pipeline provider.
        List list = ListFactory.newList(0);
        List providers = ListFactory.newList(1);
        providers.add(this.pipelineProvider);
        HandleSet handles = new HandleSet(list, providers);
        this.resultProvider = HandleFactory.wrap(new ExecutorSupplier(registry, adSignalsComponent.executorFactory, new HandleResolver(handles), 1));
    }
}
