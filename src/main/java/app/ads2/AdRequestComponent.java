/*
 * Wires the ad request graph from three inputs: render-component listeners, request signals and
 * the task context. Listeners are grouped into three HandleSets: request, response and experiment.
 * The request and response sets are wrapped through HandleFactory.cached into requestCollector and
 * responseCollector. These, with the request-signal suppliers, a RequestConfigProvider and the
 * native signals provider, build one AdRequestProvider. That provider, plus executor and runnable
 * suppliers and the app context, feeds a ModuleFactory exposed as mainProvider. requestCollector,
 * responseCollector and signalsProvider must be assigned before the AdRequestProvider is built,
 * because it reads all three fields.
 */
package app.ads2;

import java.util.List;

public final class AdRequestComponent {
    public final Provider2 mainProvider;
    public final Provider2 requestCollector;
    public final Provider2 responseCollector;
    public final Provider2 signalsProvider;

    public AdRequestComponent(AppConfig appConfig, AdRenderComponent renderComponent, AdRequestSignals requestSignals, final TaskContext taskContext) {
        // v4 and gt both wrap requestSignals; gt is used twice, by RequestConfigProvider and by
        // AdRequestProvider.
        ValueSupplier3 v4 = new ValueSupplier3(requestSignals);
        GotoTable gt = new GotoTable(requestSignals);
        int initialCapacity = HandleSet.initialCapacity;
        List requestHandlers = ListFactory.newList(0);
        // The request set has no direct handlers and two listener sets; each list's initial size
        // matches the number of items added to it.
        List requestAfterHandlers = ListFactory.newList(2);
        SwitchProvider2 requestListenerSet = renderComponent.firstRequestListenerSet;
        ((List)requestAfterHandlers).add(requestListenerSet);
        ((List)requestAfterHandlers).add(renderComponent.secondRequestListenerSet);
        HandleSet handleSet = new HandleSet((List)requestHandlers, (List)requestAfterHandlers);
        requestCollector = HandleFactory.cached(new ImportHandler(handleSet, 0));
        List responseHandlers = ListFactory.newList(4);
        List responseAfterHandlers = ListFactory.newList(3);
        ((List) responseHandlers).add(renderComponent.firstResponseListener);
        ((List) responseHandlers).add(renderComponent.secondResponseListener);
        ((List) responseHandlers).add(renderComponent.thirdResponseListener);
        ((List) responseAfterHandlers).add(renderComponent.firstResponseListenerSet);
        ((List) responseAfterHandlers).add(renderComponent.secondResponseListenerSet);
        ((List) responseAfterHandlers).add(renderComponent.thirdResponseListenerSet);
        ((List) responseHandlers).add(renderComponent.fourthResponseListener);
        // After the adds, responseHandlers holds four listeners, the fourth added last, and
        // responseAfterHandlers holds three listener sets.
        HandleSet handleSet2 = new HandleSet((List)responseHandlers, (List)responseAfterHandlers);
        responseCollector = HandleFactory.cached(new DataHandler(handleSet2, 0));
        StringSupplier2 s2 = new StringSupplier2(requestSignals);
        NewInstanceSupplier nis = new NewInstanceSupplier(requestSignals);
        Provider2 latencyLogger = renderComponent.latencyLogger;
        Provider2 timing = renderComponent.timingProvider;
        // Combines the goto table and the string and new-instance suppliers from request signals
        // with the render component's latency and timing providers.
        RequestConfigProvider dq = new RequestConfigProvider(gt, s2, latencyLogger, nis, timing);
        signalsProvider = HandleFactory.cached(NativeFactory.instance);
        List experimentSet = ListFactory.newList(1);
        List experimentFalse = ListFactory.newList(1);
        ((List) experimentFalse).add(renderComponent.experimentListenerSet);
        ((List) experimentSet).add(renderComponent.experimentListener);
        // The single experiment listener becomes the handler list, and the experiment listener set
        // becomes the second list.
        HandleSet handleSet3 = new HandleSet((List)experimentSet, (List)experimentFalse);
        ExperimentListenerProvider gr = new ExperimentListenerProvider(handleSet3);
        ValueSupplier8 v8 = renderComponent.signalSupplier;
        AdRequestProvider requestProvider = new AdRequestProvider(v4, gt, requestCollector, responseCollector, v8, dq, this.signalsProvider, gr);
        ExecutorSupplier executorSupplier = new ExecutorSupplier(taskContext);
        RunnableSupplier runnableSupplier = new RunnableSupplier(taskContext);
        Provider2 context = appConfig.contextProvider;
        ModuleFactory factory = new ModuleFactory(requestProvider, executorSupplier, runnableSupplier, context, 0);
        mainProvider = HandleFactory.cached(factory);
    }
}
