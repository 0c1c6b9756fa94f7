/*
 * Wires a per-request component graph and starts an ad load. The constructor only stores its
 * collaborators. Each bind call writes the ad request and extras into the shared RequestState,
 * then fills the builder from the task's getAdStorage with providers made from the stored fields.
 * It then builds the graph, takes its loader, and returns the Chain that renderAd produces for the
 * loader's preloaded ad.
 */
package app.ads2;

import android.os.Bundle;
import android.view.ViewGroup;

public final class AdLoaderBinder extends SessionBase {

    public final ServiceComponent task;
    public final RequestState request;
    public final ResponseHolder listener;
    public final SignalSets signalSets;
    public final AdSettings settings;
    public final TimeoutScheduler scheduler;
    public final ViewGroup container;
    public final LayoutSettings layoutSettings;

    public AdLoaderBinder(
            ServiceComponent task,
            RequestState request,
            ResponseHolder listener,
            SignalSets signalSets,
            AdSettings settings,
            TimeoutScheduler scheduler,
            ViewGroup container,
            LayoutSettings layoutSettings) {
        this.task = task;
        this.request = request;
        this.listener = listener;
        this.signalSets = signalSets;
        this.settings = settings;
        this.scheduler = scheduler;
        this.container = container;
        this.layoutSettings = layoutSettings;
    }

    @Override
    public final Chain bind(final AdRequestInfo adRequest, final Bundle extra) {
        final ComponentBuilder requestComponentBuilder = task.getAdStorage();
        // The request and extras go into the stored RequestState before it is wrapped on the next
        // step, so the wrapped state carries this call's values; the same RequestState object is
        // reused by every bind on this instance.
        request.adRequest = adRequest;
        request.adExtras = extra;
        requestComponentBuilder.requestProvider = new RequestStateHolder(request);
        requestComponentBuilder.signalSets = signalSets;
        requestComponentBuilder.listener = listener;
        requestComponentBuilder.settings = settings;
        requestComponentBuilder.host = new ComponentHost(scheduler, layoutSettings);
        requestComponentBuilder.dispatcher = new OverlayDispatcher(container, 0);
        final AdLoader5 loader = requestComponentBuilder.zzh().getLoader();
        return loader.renderAd(loader.loadPreloadedAd());
    }
}
