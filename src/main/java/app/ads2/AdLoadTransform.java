/*
 * Function that takes a Throwable and starts an ad load. It opens a trace entry carrying the
 * request's adapter names, then loads through the fetcher under the request's timeout on the
 * owner's scheduler. It attaches a RequestCallback when the request has a format, and links the
 * trace to the result before returning the timed future. The incoming Throwable is cast but not
 * otherwise used.
 */
package app.ads2;

import java.util.concurrent.TimeUnit;

public final class AdLoadTransform implements ThrowingFunction {

  public final TimeoutPolicy owner;
  public final AdObject request;
  public final TimedEvent signals;
  public final AdLoader3 fetcher;

  public AdLoadTransform(
      TimeoutPolicy owner,
      AdObject request,
      TimedEvent signals, AdLoader3 fetcher) {
    this.owner = owner;
    this.request = request;
    this.signals = signals;
    this.fetcher = fetcher;
  }

  @Override
  public final ListenableFuture apply(Object o2) {
    Throwable t = (Throwable) o2;
    TimeoutPolicy track = owner;
    AdInfoBuilder infoBuilder = ListFactory.chooseRenderer(12, track.context);
    AdObject adObject = this.request;
    infoBuilder.setAdapterNames(adObject.adapterNames);
    infoBuilder.start();

    String format = adObject.format;
    AdLoader3 clientMetadata = fetcher;

    final TimedEvent signals = this.signals;

    // The fetcher's future is passed to Tasks2.withTimeout with timeoutMillis in milliseconds and
    // the owner's scheduler; the wrapped future is what the caller gets.
    ListenableFuture apply =
        Tasks2.withTimeout(
            clientMetadata.load(signals, adObject),
            adObject.timeoutMillis,
            TimeUnit.MILLISECONDS,
            track.scheduler);

    final Session startEvent = track.session;

    final SignalCollector2 signalCollector2 = track.signalCollector;
    // getClass throws NullPointerException here if the owner has no signal collector, before the
    // collector is read below.
    signalCollector2.getClass();

    final AdUnitData requestInfo = (AdUnitData) signals.eventData.common;

    String finalFormat1 = format;

    long timeoutInterval = signalCollector2.requestConfig.signalTimeout();

    // Without a format no RequestCallback is attached; when one is, it runs on the inline pool.
    if (finalFormat1 != null) {
      Tasks2.addCallbackTo(
          apply,
          new RequestCallback(
              signalCollector2,
              timeoutInterval,
              finalFormat1,
              adObject,
              requestInfo,
              startEvent,
                signals
                  ),
          ThreadPools.inlinePool);
    }

    TraceHelper.attach(apply, track.traceLogger, infoBuilder, false);

    return apply;
  }
}
