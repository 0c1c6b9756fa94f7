/*
 * Loads an ad for a timed event and a render object by chaining deferred work onto an
 * already-completed null future on the injected executor, and decides whether loading is possible
 * from the render's response metadata. The constructor stores its collaborators and reads one
 * boolean flag.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class AdRequestHandler2
  implements AdLoader3
{
  public final VolumeController listener;
  public final AbstractFactory factory;
  public final SignalSettings clock;
  public final AdAdapterConfig signalsLoader;
  public final AdRepository requestFactory;
  public final Executor executor;
  public final boolean adsEnabled;

  public AdRequestHandler2(AbstractFactory paramAbstractFactory, Context paramContext, Executor paramExecutor, AdRepository paramRequestFactory, AdAdapterConfig paramAdAdapterConfig, SignalSettings paramSdkVersionInfo, VolumeController paramVolumeController)
  {
    this.factory = paramAbstractFactory;
    this.executor = paramExecutor;
    this.requestFactory = paramRequestFactory;
    this.signalsLoader = paramAdAdapterConfig;
    this.clock = paramSdkVersionInfo;
    this.listener = paramVolumeController;
    // The flag is read once here into a final field, so later changes to it do not reach an
    // existing instance.
    this.adsEnabled = ((Boolean)zzba.zzc().do__2(AdConstants.ADS_ENABLED)).booleanValue();
  }

  @Override
  public final ListenableFuture loadAd(TimedEvent paramTimedEvent, AdObject paramRender)
  {
    LoadTracker localLoadTracker = new LoadTracker();
    // The chain starts from a future that already holds null, so the DeferredLoad step is
    // scheduled on the executor rather than run inline.
    AdResponseItem localResolvedFuture = Tasks2.wrapNullable(null);
    ChainedFuture localChainedFuture = Tasks2.catchingAsync(localResolvedFuture, new DeferredLoad(this, paramRender, paramTimedEvent, localLoadTracker, 1), this.executor);
    // The RunnableTask built on the same tracker is attached as a listener on the same executor
    // and runs when the chained future completes.
    localChainedFuture.addListener(new RunnableTask(localLoadTracker, 2), this.executor);
    return localChainedFuture;
  }

  @Override
  public final boolean canLoad(TimedEvent paramTimedEvent, AdObject paramRender)
  {
    ResponseMeta localResponseMeta = paramRender.responseMeta;
    // Only a render whose responseMeta and its value are both non-null can load; either one being
    // null gives false.
    if ((localResponseMeta != null) && (localResponseMeta.value != null))
      return true;
    return false;
  }
}
