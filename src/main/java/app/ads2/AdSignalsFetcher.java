/*
 * Builds a future that starts from a SignalBundle and passes it, in configured order, through each
 * signal provider named in a comma-separated config value. A completion callback is attached to
 * the end of the chain.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Map;

/** Chains the signal providers named in the configured list for a request. */
public final class AdSignalsFetcher implements RequestFactory {
  public final ListeningExecutor executor;
  public final Map signalProviders;
  public final ListenerSetCollection requestTracker;

  public AdSignalsFetcher(
      Map signalProviders,
      Dependencies executor,
      ListenerSetCollection requestTracker) {
    this.signalProviders = signalProviders;
    this.executor = executor;
    this.requestTracker = requestTracker;
  }

  @Override
  public final ListenableFuture createRequest(AdRequestParcel request) {
    // Records the request before any provider work is chained.
    requestTracker.onAdRequest(request);
    ChainedFuture resultFuture  = new ThrowableWrapper(new SignalBundle(3));
     AdConfigKey signalKeys = AdConstants.SIGNAL_PROVIDERS;
    // Example: the value "a, b" yields the keys "a" and "b" after trimming. A name with no entry
    // in signalProviders is skipped, and the chain keeps the previous future.
    for (String key : ((String)zzba.zzc().get(signalKeys)).split(",")) {
      Provider2 provider = (Provider2)signalProviders.get(key.trim());
      if (provider != null) {
        resultFuture =
            Tasks2.transformTyped(
                resultFuture,
                SignalBundle.class,
                new AdSignalTransformer(provider, request),
                executor);
      }
    }
    // Attached to the last link, so it runs once the whole chain settles, inline on the completing
    // thread.
    Tasks2.addCallbackTo(resultFuture, new AdRequestTokenCallback(this, 5), ThreadPools.inlinePool);
    return resultFuture;
  }
}
