/*
 * Turns an input into a ListenableFuture in one of two ways chosen by kind, and the three
 * constructor arguments mean different things for each kind. Kind 0 builds a JSON object
 * describing a preloaded request and response and returns it wrapped in a future. Any other kind
 * builds an ad view from a SignalTaskFactory, a TimedEvent and an AdObject, and wires that view
 * into a screen component. It then returns the view's state future mapped through ScreenMapper.
 */
package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.zzas;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;


public final class LoaderFactory implements ThrowingFunction {

    /**
     * Fixed at construction, so every call to apply takes the same branch.
     */
    public final int kind;

    /**
     * Read only by the non-zero kinds, where it holds the SignalTaskFactory; kind 0 uses only arg2
     * and arg3. If the arguments do not match the kind, the casts in apply throw
     * ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LoaderFactory(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    // kind 0 builds a preloaded response, other kinds render an ad view
    @Override
    public final ListenableFuture apply(Object obj) throws WebViewException, JSONException {
        int kind = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        switch (kind) {
            case 0: {
                String body = (String) second;
                String signals = (String) third;
                String input = (String) obj;
                // The result has the shape {"request": {"base_url", "signals"}, "response":
                // {"headers": {}, "body"}, "flags": {}}.
                JSONObject root = new JSONObject();
                JSONObject request = new JSONObject();
                JSONObject response = new JSONObject();

                try {
                    response.put("headers", new JSONObject());
                    response.put("body", body);
                    request.put("base_url", "");
                    // The signals text is parsed here, so malformed JSON fails inside this block
                    // and is rethrown wrapped.
                    request.put("signals", new JSONObject(signals));
                    root.put("request", request);
                    root.put("response", response);
                    root.put("flags", new JSONObject());
                } catch (JSONException e) {
                    // The original message is kept in the new message, and the original error is
                    // attached as its cause.
                    JSONException wrapped = new JSONException("Preloaded loader: ".concat(String.valueOf(e.getMessage())));
                    wrapped.initCause(e);
                    throw wrapped;
                }

                return Tasks2.wrapNullable(root);
            }
            default: {
                SignalTaskFactory factory = (SignalTaskFactory) this.arg1;
                TimedEvent event = (TimedEvent) second;
                AdObject ad = (AdObject) third;
                List trackers = ad.trackers;
                Context context = factory.context;
                // The size is derived from the factory's context and the ad's tracker list.
                zzq adSize = AdSizes.instance.create(context, trackers);
                AdLoadMetrics metrics = event.eventData;
                AdUnitData unitData = (AdUnitData) metrics.unitData;
                AdViewWrapper view = factory.store.createView(adSize, ad, unitData);
                view.setAdSize(ad.kind);
                BooleanFlag flag = AdConstants.ENABLE_FLAG;
                // The overlay layout is chosen only when the flag is on and the ad asks for an
                // overlay. Otherwise the view sits in a TouchInterceptLayout, given whatever the
                // factory's logger returns for this ad.
                FrameLayout layout = ((Boolean) zzba.zzc().do__2(flag)).booleanValue() && ad.showOverlay
                        ? AdOverlayView.create(context, view, ad)
                        : new TouchInterceptLayout(context, view, (zzas) factory.logger.apply(ad));
                AdRequestSignals requestSignals = new AdRequestSignals(event, ad, null);
                AdViewRequest viewRequest = new AdViewRequest(layout, view, new ViewFlagsHandler(view), AdSizes.instance.resolve(adSize));
                ScreenComponent component = factory.config.build(requestSignals, viewRequest);
                // The view is attached to the component's root before the sink registration and
                // before the state future is created.
                component.getRoot().attach(view, false, null);
                ExecutorRegistry sink = component.getSink();
                ViewAdapter viewAdapter = new ViewAdapter(view);
                Dependencies inlinePool = ThreadPools.inlinePool;
                sink.put(viewAdapter, inlinePool);
                component.getRoot();
                ResponseMeta meta = ad.meta;
                ListenableFuture future = AdStateInfo.create(view, meta.templateId, meta.renderer);
                boolean autoRefresh = ad.autoRefresh;
                Executor executor = factory.executor;
                // Only auto-refresh ads get the ViewCallback listener. The TaskRunner2 listener
                // below is added for every ad, and both listeners run on the factory's executor.
                if (autoRefresh) {
                    future.addListener(new ViewCallback(view, 5), executor);
                }

                future.addListener(new TaskRunner2(factory, view, 1), executor);
                // The returned future is the state future mapped through this component's
                // ScreenMapper, using the inline pool.
                return Tasks2.chainAsync(future, new ScreenMapper(component, 0), inlinePool);
            }
        }
    }
}
