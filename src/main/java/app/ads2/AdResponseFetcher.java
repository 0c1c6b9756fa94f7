/*
 * Builds an asynchronous chain that loads an ad response, runs it through the engine function
 * "google.afma.response.normalize", and hands the result on, with every stage given the injected
 * executor. loadAdResponse starts a builder from ListFactory, gets an engine from zzt.zzf() using
 * the context, the settings and the core's stream provider, and nests three catchingAsync stages
 * on a seed future. applyAdTypes rewrites an "ad_types" array that starts with "unknown" into one
 * holding this fetcher's adType. The constructor sets every field once, and LoaderFactory and
 * FetcherFunction each receive this instance.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseFetcher {

    public final ServiceComponent sdkCore;
    public final Context context;
    public final SignalSettings adSettings;
    public final AdAdapterConfig responseHandler;
    public final Executor executor;
    public final String adType;
    public final RequestBatcher renderListener;
    public final EventLogger eventLogger;

    public final ResponseConfig loadAdResponse(String str,
                                               String str2) {
        Context context = this.context;
        AdInfoBuilder adInfoBuilderChooseRenderer =
                ListFactory.
                        chooseRenderer(11, context);
        // Started before the chain is built; the same builder is passed to FutureTracer.trace
        // together with the final future.
        adInfoBuilderChooseRenderer.start();
        EngineProvider engineProvider =
                zzt.zzf();
        CuiMonitor streamProvider
                = sdkCore.getStreamProvider();
        AdLoader4 adLoader =
                engineProvider.getEngine(context, adSettings, streamProvider);
        ValueConverter converter =
                ValueConverters.DEFAULT;
        // The same DEFAULT converter is passed as both arguments of the engine function.
        EngineFunction normalizeFunction =
                adLoader.createFunction("google.afma.response.normalize", converter, converter);
        // Seed of the chain: a future holding the empty string, to which the first stage is
        // attached.
        AdResponseItem ListeningExecutorWrapped =
                Tasks2.wrapNullable("");
        LoaderFactory loaderFactory =
                new LoaderFactory(this, str, str2, 0);
        Executor executor =
                this.executor;
        // The innermost call is attached first: LoaderFactory with str and str2 on the seed, then
        // the normalize function wrapped in TransformFunction, then FetcherFunction; only the
        // outermost future is traced and returned.
        ResponseConfig responseConfigCatchingAsync =
                Tasks2.
                        catchingAsync(
                                Tasks2.
                                        catchingAsync(
                                                Tasks2.
                                                        catchingAsync(ListeningExecutorWrapped,
                                                                loaderFactory,
                                                                executor),
                                                new TransformFunction(normalizeFunction,
                                                        0),
                                                executor),
                                new FetcherFunction(this,
                                        0),
                                executor);
        FutureTracer.trace(responseConfigCatchingAsync,
                renderListener, adInfoBuilderChooseRenderer, false);
        return responseConfigCatchingAsync;
    }

    /**
     * Example: with adType "banner", {"ad_types":["unknown","x"]} becomes {"ad_types":["banner"]},
     * so later entries are dropped; any other first entry leaves the content as it was,
     * re-serialized.
     */
    public final String applyAdTypes(String str) {
        try {
            JSONObject jSONObject =
                    new JSONObject(str);
            JSONArray jSONArrayOptJSONArray =
                    jSONObject.
                            getJSONArray("ad_types");
            String str2 = adType;
            if (jSONArrayOptJSONArray != null && "unknown".equals(jSONArrayOptJSONArray.getString(0))) {
                jSONObject.put("ad_types", new JSONArray().put(str2));
            }
            return jSONObject.toString();
        } catch (JSONException e) {
            AdLogger.
                    logWarnLong("Failed to update the ad types for rendering. ".
                            concat(e.toString()));
            return str;
        }
    }

    public AdResponseFetcher(ServiceComponent sdkCore, Context context, SignalSettings adSettings, AdAdapterConfig responseHandler, AdsExecutor executor, String adType, RequestBatcher renderListener, EventLogger eventLogger) {
        this.sdkCore = sdkCore;
        this.context = context;
        this.adSettings = adSettings;
        this.responseHandler = responseHandler;
        this.executor = executor;
        this.adType = adType;
        this.renderListener = renderListener;
        sdkCore.getPolicyEngine();
        this.eventLogger = eventLogger;
    }
}
