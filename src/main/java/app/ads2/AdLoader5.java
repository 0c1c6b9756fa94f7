/*
 * Builds the transaction chains that load an ad: a server path that fetches a response from a
 * signals future, a preloaded path that uses an ad string or mediation response already on the
 * request, and a render stage. loadPreloadedAd picks between the preloaded and server paths, and
 * every branch in every method ends by building a Chain through the shared transactions factory.
 * The request-id failures shown here become chains over a FailedFuture rather than thrown
 * exceptions. Flag values read at call time decide whether URL building, cache-connector refresh,
 * ad-string decryption, request-id matching and render timeouts apply.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoader5 {
    public final AdResponseFetcher requestContext;
    public final AdAdapterConfig requestInfo;
    public final ScheduledTask transactions;
    public final SignalsProvider signalsProvider;
    public final TimeoutPolicy timeoutPolicy;
    public final ListenerForwarder eventRecorder;
    /**
     * The only non-final field; when it is non-null, loadFromServer returns a chain over it and
     * never reaches the cache connector or the server.
     */
    public TimedEvent serverTransaction;
    public final ClockSource2 clock;
    public final ContextProvider contextProvider;
    public final Executor executor;
    public final AdSignalsFetcher scheduler;
    public final ErrorMapper errorMapper;
    public final AdRequestParcel3 urlBuilder;
    public final DependencyBundle2 logger;

    public AdLoader5(
            AdResponseFetcher ar,
            AdAdapterConfig ai,
            ScheduledTask txnf,
            SignalsProvider sig,
            TimeoutPolicy policy,
            ListenerForwarder em,
            TimedEvent hint,
            ClockSource2 clk,
            ContextProvider ctxp,
            Dependencies execs,
            AdSignalsFetcher sch,
            ErrorMapper errs,
            AdRequestParcel3 ub,
            DependencyBundle2 l) {
        requestContext = ar;
        requestInfo = ai;
        transactions = txnf;
        signalsProvider = sig;
        timeoutPolicy = policy;
        eventRecorder = em;
        serverTransaction = hint;
        clock = clk;
        contextProvider = ctxp;
        this.executor = execs;
        this.scheduler = sch;
        this.errorMapper = errs;
        this.urlBuilder = ub;
        this.logger = l;
    }

    /**
     * Returns a SERVER_TRANSACTION chain in one of three ways: a preset serverTransaction is
     * wrapped and returned at once; with URL building off, the signals future feeds a single
     * server stage; with it on, a BUILD_URL stage runs first and the server stage waits for it.
     */
    public final Chain loadFromServer(ListenableFuture sigFuture) {
        TimedEvent tc = serverTransaction;
        if (tc != null) {
            SingleTask ai = MediaSampleFactory.create(Tasks2.wrapNullable(tc), TransactionType.SERVER_TRANSACTION, transactions);
            Chain ai2 = ai.build();
            return ai2;
        }

        // Reached only when no preset transaction exists; the connector refresh below happens
        // whichever path follows.
        CacheConnector tcf = zzt.zzc();
        BooleanFlag refreshFlag = AdConstants.cacheConnectorRefreshEnabled;
        if ((Boolean) zzba.zzc().get(refreshFlag)) {
            // Restart the connector's delayed task
            synchronized (tcf.lock) {
                // Holding the connector's lock keeps connect, cancel and reschedule together, so
                // two callers here cannot interleave and each leave a task scheduled.
                tcf.connectService();
                Future pending = tcf.timeoutTask;
                if (pending != null) {
                    // Passing false lets a listener that is already running finish; only a run
                    // that has not started is dropped.
                    pending.cancel(false);
                }
                LongFlag delayFlag = AdConstants.cacheConnectorRefreshDelayMillis;
                // Example: with the delay flag at 5000, connectionListener runs 5000 ms after the
                // latest call, because each call replaces the earlier pending task.
                tcf.timeoutTask = ThreadPools.scheduler.schedule(
                        tcf.connectionListener, ((Long) zzba.zzc().get(delayFlag)).longValue(), TimeUnit.MILLISECONDS);
            }
        }
        BooleanFlag f = AdConstants.prefetchBuildUrlFlag;
        boolean useBuildUrl = (boolean) zzba.zzc().get(f);
        // URL building applies only when its flag is on and prefetchForceSdkCall is off; either
        // condition failing falls back to the direct server call.
        if (useBuildUrl) {
            useBuildUrl = !(Boolean) RemoteFlags.prefetchForceSdkCall.newWithDefault();
        }
        if (!useBuildUrl) {
            SingleTask ai = transactions
                    .singleOf(sigFuture, TransactionType.SERVER_TRANSACTION)
                    .withPolicy(new SwitchProcessor(this.scheduler, 0));
            Chain ai2 = ai.build();
            return ai2;
        }

        AsyncTransform urlTransform = new AsyncTransform(this.urlBuilder, 1);
        // urlFuture is derived from sigFuture by urlTransform on executor, so URL building waits
        // for the signals.
        ResponseConfig urlFuture = Tasks2.catchingAsync(sigFuture, urlTransform, this.executor);
        SingleTask codeBuilder = transactions.singleOf(urlFuture, TransactionType.BUILD_URL);
        Chain urlTx = codeBuilder
                .withPolicy(new PrefetchAdapter(this.clock, 0))
                .build();

        TransactionType fetchType = TransactionType.SERVER_TRANSACTION;
        // The server stage depends on the signals, the URL and the BUILD_URL chain;
        // AdResponseCallable then receives all three to produce the response.
        Chain result = transactions
                .allOf(fetchType, sigFuture, urlFuture, urlTx)
                .then(new AdResponseCallable(this, sigFuture, urlFuture, urlTx))
                .withPolicy(ServerResponsePolicy.INSTANCE)
                .build();
        return result;
    }

    /**
     * Runs the renderer stage on the given future, hands its result to an AdDataHolder of variant
     * 3, and applies timeoutPolicy.
     */
    public final Chain renderAd(ListenableFuture sig) {
        SingleTask render = transactions
                .singleOf(sig, TransactionType.RENDERER)
                .onResult(new AdDataHolder(this, 3))
                .withPolicy(timeoutPolicy);

        // Build the chain, optionally attaching a timeout based on flags
        SingleTask renderedAd = render;
        BooleanFlag noTimeoutFlag = AdConstants.renderTimeoutFlag;
        Boolean noTimeout = (Boolean) zzba.zzc().get(noTimeoutFlag);
        // A true renderTimeoutFlag means no deadline; otherwise renderTimeoutSeconds is applied,
        // so a value of 60 gives a 60-second limit.
        if (!noTimeout) {
            IntegerFlag timeoutFlag = AdConstants.renderTimeoutSeconds;
            int timeout = ((Integer) zzba.zzc().get(timeoutFlag)).intValue();
            renderedAd = renderedAd.withTimeout(timeout, TimeUnit.valueOf("SECONDS"));
        }
        Chain chain = renderedAd.build();

        return chain;
    }

    /**
     * Takes the server path only when both the ad string and the mediation response on requestInfo
     * are null; every other outcome is a PRELOADED_LOADER chain, possibly over a failed future.
     */
    public final Chain loadPreloadedAd() {
        zzl coreReq = requestInfo.adRequest;
        String adString = coreReq.zzx;
        zzc mediationResp = coreReq.zzs;

        boolean useServer = adString == null && mediationResp == null;

        if (useServer) {
            ContextProvider providerRef = this.contextProvider;
            ListenableFuture sig = providerRef.getSignals();
            return loadFromServer(sig);
        }

        // Preloaded path
        TransactionType preloadType = TransactionType.PRELOADED_LOADER;
        AdResponseFetcher fetcher = this.requestContext;
        // From here the values come from the fetcher's own config rather than from requestInfo.
        AdAdapterConfig fetcherConfig = fetcher.responseHandler;
        String preloadedAd = fetcherConfig.adRequest.zzx;
        AdRuntime runtime = fetcher.runtime;
        RequestMetadata metadata = fetcher.metadata;
        ListenableFuture future;

        // The ad-string route applies only when the string is non-empty and its flag is on;
        // otherwise control drops to the mediation-response check below.
        if (!TextUtils.isEmpty(preloadedAd)) {
            BooleanFlag adStringFlag = AdConstants.preloadedAdStringEnabled;
            if ((Boolean) zzba.zzc().get(adStringFlag)) {
                String requestId = "";
                try {
                    requestId = new JSONObject(preloadedAd).optString("request_id", "");
                } catch (JSONException e) {
                    // not a JSON ad string; the id stays empty
                }
                BooleanFlag encryptedFlag = AdConstants.encryptedAdStringEnabled;
                if ((Boolean) zzba.zzc().get(encryptedFlag) && requestId.isEmpty()) {
                    // When encryption is on and JSON gave no id, the id is the text after the last
                    // "&request_id=", which is 12 characters long. Example: "XYZ&request_id=42"
                    // gives index 3, plus 12 is 15, so the id is "42".
                    int idIndex = preloadedAd.lastIndexOf("&request_id=");
                    if (idIndex != -1) {
                        idIndex += 12;
                        requestId = preloadedAd.substring(idIndex);
                    } else {
                        requestId = "";
                    }
                }
                // An ad string with no recoverable id fails with code 15 before the query store is
                // consulted.
                if (TextUtils.isEmpty(requestId)) {
                    AdRequestError error = new AdRequestError(15, "Invalid ad string.");
                    future = new FailedFuture(error);
                    return MediaSampleFactory.create(future, preloadType, transactions).build();
                }
                // An empty query JSON for this id skips decryption and the ad-string load, falling
                // through to the mediation check.
                String queryJson = runtime.getQueryInfoStore().zzb(requestId, metadata);
                if ((Boolean) zzba.zzc().get(encryptedFlag) && !TextUtils.isEmpty(queryJson)) {
                    boolean isGbid = false;
                    try {
                        isGbid = new JSONObject(queryJson).optString("is_gbid").equals("true");
                    } catch (JSONException e) {
                        // unreadable query map is treated as not encrypted
                    }
                    if (isGbid) {
                        // The encrypted payload precedes the last '&'
                        int separator = preloadedAd.lastIndexOf("&");
                        String encoded;
                        if (separator != -1) {
                            encoded = preloadedAd.substring(0, separator);
                        } else {
                            encoded = null;
                        }
                        // With no "&", or nothing before it, the ad string is passed on unchanged.
                        if (!TextUtils.isEmpty(encoded)) {
                            try {
                                byte[] cipherText = Base64.decode(encoded, 11);
                                byte[] idBytes = requestId.getBytes("UTF-8");
                                String key;
                                try {
                                    // A missing arek entry is logged and reported, and decryption
                                    // still proceeds with a null key.
                                    key = new JSONObject(queryJson).getString("arek");
                                } catch (JSONException e) {
                                    zze.zza("Failed to get key from QueryJSONMap".concat(e.toString()));
                                    zzt.zzo().reportException("CryptoUtils.getKeyFromQueryJsonMap", e);
                                    key = null;
                                }
                                // The decrypted text replaces preloadedAd and is what
                                // loadAdResponse receives below.
                                preloadedAd = CryptoUtils.decrypt(cipherText, idBytes, key, metadata);
                            } catch (UnsupportedEncodingException e) {
                                // On this failure preloadedAd keeps its encoded form.
                                zze.zza("Failed to decode the adResponse. ".concat(e.toString()));
                                zzt.zzo().reportException("PreloadedLoader.decryptAdResponseIfNecessary", e);
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(queryJson)) {
                    future = fetcher.loadAdResponse(preloadedAd, fetcher.parseRequestJson(queryJson));
                    return MediaSampleFactory.create(future, preloadType, transactions).build();
                }
            }
        }

        // Reached when the ad-string route was skipped or found no query JSON; without a mediation
        // response the method fails with code 14.
        zzc preloadedResponse = fetcherConfig.adRequest.zzs;
        if (preloadedResponse != null) {
            BooleanFlag idCheckFlag = AdConstants.requestIdMatchCheckEnabled;
            // With the id-match check off, the mediation response is loaded without comparing ids.
            if (!(Boolean) zzba.zzc().get(idCheckFlag)) {
                future = fetcher.loadAdResponse(preloadedResponse.zza, fetcher.parseRequestJson(preloadedResponse.zzb));
                return MediaSampleFactory.create(future, preloadType, transactions).build();
            }
            String adRequestId = "";
            try {
                adRequestId = new JSONObject(preloadedResponse.zza).optString("request_id", "");
            } catch (JSONException e) {
                // not JSON; the id stays empty
            }
            String mediationRequestId = "";
            try {
                mediationRequestId = new JSONObject(preloadedResponse.zzb).optString("request_id", "");
            } catch (JSONException e) {
                // not JSON; the id stays empty
            }
            // Both parts must carry the same non-empty request_id: "a1" and "a1" pass, "a1" and ""
            // fail. A match is passed to the query store and recorded under rid before loading.
            if (!TextUtils.isEmpty(mediationRequestId) && adRequestId.equals(mediationRequestId)) {
                runtime.getQueryInfoStore().zzf(adRequestId);
                metadata.values.put("rid", adRequestId);
                future = fetcher.loadAdResponse(preloadedResponse.zza, fetcher.parseRequestJson(preloadedResponse.zzb));
                return MediaSampleFactory.create(future, preloadType, transactions).build();
            }
            // A mismatch is marked as ridmm in the metadata before the failure below.
            metadata.values.put("ridmm", "true");
        }
        AdRequestError error = new AdRequestError(14, "Mismatch request IDs.");
        future = new FailedFuture(error);
        return MediaSampleFactory.create(future, preloadType, transactions).build();
    }

    /**
     * Converts any throwable to the client error type by delegating to MediaSampleFactory with
     * errorMapper.
     */
    public final com.google.android.gms.ads.internal.client.zze toErrorCode(Throwable t) {
        return MediaSampleFactory.create(t, errorMapper);
    }
}
