/*
 * Builds the future chain for one ad request. It either fails at once or submits a fetch task,
 * recovers an EmptyResponse failure through a fallback callable, maps the response on the listener
 * executor, optionally adds a timeout, and attaches timing and a final callback before returning
 * the chain.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class HttpResponseFetcher implements RequestFactory
{
    public static final Pattern errorPattern;
    public final Context context;
    public final AdRequestInfo requestFactory;
    public final ClientBundle handler;
    public final ListeningExecutor listenerExecutor;
    public final ScheduledExecutorService scheduler;
    public final CounterState settings;
    public final RequestBatcher lightExecutor;
    
    static {
        // The capture group holds everything after the prefix, so "Received error HTTP response
        // code: 404" captures "404".
        errorPattern = Pattern.compile("Received error HTTP response code: (.*)");
    }
    
    public HttpResponseFetcher(final Context context, final AdRequestInfo requestFactory, final ClientBundle handler, final AdScheduler listenerExecutor, final ScheduledExecutorService scheduler, final CounterState settings, final RequestBatcher lightExecutor) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.handler = handler;
        this.listenerExecutor = listenerExecutor;
        this.scheduler = scheduler;
        this.settings = settings;
        this.lightExecutor = lightExecutor;
    }
    
    @Override
    public final ListenableFuture createRequest(final AdRequestParcel adRequestParcel) {
        final ClientBundle handler = this.handler;
        handler.getClass();
        final String adUnitId = adRequestParcel.adUnitId;
        zzt.zzp();
        // When this check on the ad unit id is true, no fetch is made and the chain starts out
        // failed with an EmptyResponse.
        final boolean failFast = zzs.zzy(adUnitId);
        final ListeningExecutor executor = handler.secondary;
        BaseFuture future;
        if (failFast) {
            final EmptyResponse response = new EmptyResponse(1);
            future = new FailedFuture(response);
        }
        else {
            final FetchTask fetchTask = new FetchTask(handler, 1, adRequestParcel);
            // An ExecutionException from the fetch is remapped by ExecutionExceptionMapper on the
            // secondary executor.
            future = Tasks2.transformTyped(handler.primary.submitTask(fetchTask), ExecutionException.class, ExecutionExceptionMapper.INSTANCE, executor);
        }
        final Class<EmptyResponse> responseClass = EmptyResponse.class;
        // Binder.getCallingUid reports the caller only on the thread handling the binder call, so
        // it is read here, before any executor hop, and handed to the fallback.
        final int callingUid = Binder.getCallingUid();
        // An EmptyResponse failure from either branch is recovered by a ChainedCallable that holds
        // the request and the caller's uid.
        final TypedFuture typedFuture = Tasks2.transformTyped(future, responseClass, new ChainedCallable(handler, adRequestParcel, callingUid), executor);
        final AdInfoBuilder adInfoBuilder = ListFactory.chooseRenderer(11, this.context);
        TimingUtils.attach(typedFuture, adInfoBuilder);
        ChainableFuture result = Tasks2.transform(typedFuture, new ServiceResponseMapper(this, 0), this.listenerExecutor);
        final BooleanFlag timeoutEnabled = Flags.timeoutEnabled;
        // The timeout flag and its length in seconds are read for each request; a TimeoutException
        // is then remapped by TimeoutFailureMapper on the inline pool.
        if ((Boolean) zzba.zzc().get(timeoutEnabled)) {
            final IntegerFlag timeoutSeconds = Flags.timeoutSeconds;
            result = Tasks2.transformTyped(Tasks2.withTimeout(result, ((Integer) zzba.zzc().get(timeoutSeconds)).intValue(), TimeUnit.SECONDS, this.scheduler), TimeoutException.class, TimeoutFailureMapper.INSTANCE, ThreadPools.inlinePool);
        }
        // Timing observation and the tagged callback are attached to the final chain, so they also
        // see a timeout failure.
        TimingUtils.observe(result, this.lightExecutor, adInfoBuilder, false);
        Tasks2.addCallback(result, new TaggedCallback(this, 2), ThreadPools.inlinePool);
        return result;
    }
}
