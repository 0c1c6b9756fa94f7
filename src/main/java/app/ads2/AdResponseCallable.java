/*
 * Waits on three futures (a request parcel, a JSON object and request metadata), then chains an
 * asynchronous pipeline on the loader's dependency bundle. The pipeline prepares an HTTP request
 * from the JSON and metadata, passes it through a RequestBundleMapper on the scheduler executor
 * and maps the service response. It then pre-processes the result with a TaskAdapter and runs the
 * named response normalizer. call blocks on each input future, so it should run only once they can
 * complete, and it returns a future of the normalized response, not the response itself.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdResponseCallable implements Callable {
    public final ResponseLoader loader;
    public final ListenableFuture responseFuture;
    public final ListenableFuture jsonFuture;
    public final ListenableFuture signalsFuture;

    public AdResponseCallable(ResponseLoader loader, ListenableFuture responseFuture, AdResponseItem jsonFuture, Chainable signalsFuture) {
        this.loader = loader;
        this.responseFuture = responseFuture;
        this.jsonFuture = jsonFuture;
        this.signalsFuture = signalsFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ResponseLoader loader = this.loader;
        loader.getClass();
        // Each get blocks until its future finishes; an InterruptedException or ExecutionException
        // from any of the three propagates straight out of call.
        AdRequestParcel adRequestParcel = (AdRequestParcel) this.responseFuture.get();
        JSONObject json = (JSONObject) this.jsonFuture.get();
        RequestMetadata metadata = (RequestMetadata) this.signalsFuture.get();
        DependencyBundle dependencies = loader.logger;
        Context context = dependencies.context;
        AdInfoBuilder adInfoBuilder = ListFactory.chooseRenderer(9, context);
        RequestParams requestParams = new RequestParams(adRequestParcel.sessionId, dependencies.network, adInfoBuilder);
        TransactionType transactionType = TransactionType.PREPARE_HTTP_REQUEST;
        PendingValue metadataRequest = Tasks2.immediateFuture(new MetadataRequest(json, metadata));
        TaskBuilder taskBuilder = dependencies.repository;
        // The prepare stage wraps an already-completed future of the JSON and metadata, so it can
        // start at once.
        Chainable build = taskBuilder.build(metadataRequest, transactionType).then(requestParams).start();
        RequestBundleMapper requestBundleMapper = new RequestBundleMapper(dependencies, adRequestParcel);
        ListeningExecutor listeningExecutor = dependencies.scheduler;
        // The mapper's step runs on the same scheduler executor that later handles errors.
        Chainable proxied = taskBuilder.build(Tasks2.chainAsync(build, requestBundleMapper, listeningExecutor), TransactionType.PROXY)
                .thenAsync(new ServiceResponseMapper(dependencies.config, 1)).start();
        dependencies.getClass();
        // The normalizer is looked up under the "google.afma.response.normalize" name, with
        // RequestBundle.NORMALIZER and ResponseParsers.DEFAULT passed alongside.
        ResponseNormalizer normalizer = zzt.zzf().forContext(context, dependencies.clock, dependencies.storage)
                .withNormalizer("google.afma.response.normalize", RequestBundle.NORMALIZER, ResponseParsers.DEFAULT);
        // A failure in any stage of the chain is routed to ErrorHandler on the scheduler executor
        // instead of failing the returned future directly.
        return Tasks2.catchingAsync(taskBuilder.build(proxied, TransactionType.PRE_PROCESS)
                        .then(new TaskAdapter(json, 3, metadata)).thenAsync(normalizer).start(),
                new ErrorHandler(dependencies), listeningExecutor);
    }
}
