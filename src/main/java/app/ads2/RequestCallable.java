package app.ads2;

import java.util.concurrent.Callable;

/**
 * Callable that calls the request method on the {@link AdRequestHandler3}.
 *
 * <p>Returns the ad that was requested.
 */
public final class RequestCallable implements Callable {
  public final AdRequestHandler3 owner;
  public final TimedEvent config;
  public final AdObject listener;

  public RequestCallable(AdRequestHandler3 owner,
      TimedEvent config,
      AdObject listener) {
    this.owner = owner;
    this.config = config;
    this.listener = listener;
  }

  @Override
  public final Object call()  {
    // Signal the ad request handler for an ad.
    AdRequestHandler3 localOwner = owner;

    AdRequestSignals adSignals =
        new AdRequestSignals(
            config, listener, null);
    // Fails with a ClassCastException if config.data.source is not a SourceInfo.
    TaskContext context = new TaskContext(
        ((SourceInfo) config.data.source).value(), 2, new AdTask(localOwner, config, listener));
    // The cast assumes the signalled supplier yields a DeferredNativeAdBase.
    DeferredNativeAdBase result = (DeferredNativeAdBase) localOwner.adSignals.signal(adSignals, context).supplier.get();

    // The result is checked before being returned as the requested ad.
    Checks.check(result);
    return result;
  }
}
