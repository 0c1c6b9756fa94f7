/*
 * Adapts an ad request to a wrapped ad delegate in two ways: requestAd passes the request straight
 * to the delegate's load call, and buildAd builds a ServiceGraph through the factory and returns
 * its root. Both methods read the same AdEnvelope fields: payload as a CheckedAdWrapper and host
 * as a listener or callback sink. The context, factory and executor are fixed at construction.
 */
package app.ads2;

import android.content.Context;

import app.ads.AdCallbackAdapter;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

public final class AdRequestHandler4 implements AdRenderer {
  public final Executor executor;
  public final AbstractFactory handler;
  public final Context context;

  @Override public final void requestAd(TimedEvent config, AdObject serialized, AdEnvelope request) throws AdException {
    CheckedAdWrapper wrapper = (CheckedAdWrapper) request.payload;
    zzl adRequest = ((AdRequestInfo) config.details.requestInfo).adRequest;
    String params = serialized.params.toString();
    Listener4 listener = (Listener4) request.host;
    // getClass() makes a null wrapper fail here with a NullPointerException, before any load work
    // begins.
    wrapper.getClass();
    // Any Throwable from the delegate, including unchecked errors, is rethrown as an AdException,
    // so callers only need to handle the declared type.
    try {
      wrapper.delegate.load(new app.wrapper.ContextWrapper2<Context>(context), adRequest, params, listener);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  @Override public final Object buildAd(TimedEvent config, AdObject serialized, AdEnvelope request) throws AdException, WrappedException5 {
    TaskRunner profiler = new TaskRunner(config, serialized, request.requestId);
    Environment2 reporter = new Environment2(new AdCallbackAdapter(request, 7), null);
    IntHolder slots = new IntHolder(serialized.count);
    ServiceGraph sh = handler.create(profiler, reporter, slots);
    // The cache listener and the host summary are set before the root is returned, so the caller
    // gets a graph that is already wired up.
    sh.getCache().addListener(new WrapperListener((CheckedAdWrapper)request.payload), executor);
    ((AdCallbackSink)request.host).setSummary(sh.buildSummary());
    return sh.getRoot();
  }

  public AdRequestHandler4(Context context, AbstractFactory handler, ListeningExecutor executor) {
    this.context = context;
    this.handler = handler;
    this.executor = executor;
  }
}
