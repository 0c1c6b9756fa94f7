/*
 * Produces ad signals by submitting tasks to a listening executor. fetchSignals runs a
 * SignalFetchTask that receives this fetcher and the request arguments. Unless a flag says to skip
 * it, the task is bounded by a timeout that runs on the scheduler, and any Throwable is passed to
 * an AdIdSignalFunction for the ad unit. getResult instead submits a MultiTypeAdapter built from
 * this instance with the argument 5.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SignalFetcher implements ResultHolder2{
  public final ListeningExecutor executor;
  public final ScheduledExecutorService scheduler;
  public final String adUnitId;
  public final SupplierCreator requestSource;
  public final Context context;
  public final AdAdapterConfig config;
  public final ProtoKey listener;
  public final SignalsProvider fetcher;
  public final TimeSource timeSource;

  public SignalFetcher(
      Dependencies executor, ScheduledExecutorService scheduler, String adUnitId, 
      SupplierCreator requestSource, Context context, AdAdapterConfig config, 
      ProtoKey listener, SignalsProvider fetcher, TimeSource timeSource){
    this.executor        = executor;
    this.scheduler       = scheduler;
    this.adUnitId        = adUnitId;
    this.requestSource = requestSource;
    this.context       = context;
    this.config        = config;
    this.listener      = listener;
    this.fetcher         = fetcher;
    this.timeSource      = timeSource;
  }
  
  
  /**
   * Runs a signal fetch task on the executor, with a timeout unless the flag skips it; failures
   * are handled by {@link AdIdSignalFunction}.
   */
  public FluentAdFuture fetchSignals(
      String adUnitId,
      List existingSignals,
      Bundle ifaAndLimitAdTracking,
      boolean clearCapableSignal,
      boolean hideFromGoogle) {
    SignalFetchTask fetchTask = new SignalFetchTask(
        this,
        adUnitId,
        existingSignals,
        ifaAndLimitAdTracking,
        clearCapableSignal,
        hideFromGoogle);
    ListeningExecutor executor = this.executor;
    FluentAdFuture task = FluentAdFuture.from(Tasks2.submitTask(fetchTask, executor));

    BooleanFlag skipTimeoutFlag = AdConstants.SKIP_TIMEOUT;
    // Both flags are read on each call, so changing them affects later fetches. When skipping is
    // off, the timeout length in milliseconds also comes from a flag.
    if (!(Boolean) zzba.zzc().do__2(skipTimeoutFlag)) {
        LongFlag timeoutFlag = AdConstants.TIMEOUT_MS;
        task = ((FluentAdFuture) Tasks2.withTimeout(
            task, (Long) zzba.zzc().do__2(timeoutFlag), TimeUnit.MILLISECONDS, scheduler));
    }
    
    // Catching is applied after the timeout wrapper, so a timeout failure reaches the fallback
    // function as well as failures from the task itself.
    return Tasks2.catchingOf(task, Throwable.class, new AdIdSignalFunction(adUnitId, 0), executor);
  }

  @Override
  public ListenableFuture getResult() {
    return Tasks2.submitTask(new MultiTypeAdapter(this, 5), executor);
  }

  @Override
  public int getCode() {
    return 32;
  }
}
