/*
 * Async step whose behaviour is chosen by kind, with the payload cast to a different type in each
 * branch. Kind 1 replaces an incoming failure with a future holding an AdIdJsonWriter for the
 * payload key's name. Kind 0 feeds a JSON object into an "AFMA_getAdDictionary" call run on the
 * payload's task executor. Any other kind takes a pair of loader handle and request task, logs one
 * event, and hands the result to the LoadCoordinator payload.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.AI;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.rl;

import org.json.JSONObject;

public final class PrefetchAdapter implements ThrowingFunction {

  public final Object payload;

  public final int kind;

  public PrefetchAdapter(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final ListenableFuture apply(Object obj) throws PrefetchException {
    switch (this.kind) {
      case 1: {
        // The incoming Throwable is not inspected; whatever the failure was, the result depends
        // only on the key's name.
        Throwable e = (Throwable) obj;
        ConfigKey key = (ConfigKey) this.payload;
        return Tasks2.wrapNullable(new AdIdJsonWriter(key.name));
      }
      case 0:      {
          ClockSource2 clockSource = (ClockSource2) this.payload;
          JSONObject object = (JSONObject) obj;
          // Calling getClass on a null reference throws NullPointerException, so this fails fast
          // before any work when the payload is null.
          clockSource.getClass();

          AdRequestBuilder requestBuilder = zzt.zzf();
          SignalSettings versionInfo = clockSource.clock;
          CuiMonitor monitor = clockSource.settingsStore;
          // The call is built from the payload's context, clock and settingsStore, with the
          // default input and output mappers.
          AdRequestCall call = requestBuilder.create(clockSource.context, versionInfo, monitor).newCall("AFMA_getAdDictionary", InputMappers.DEFAULT, OutputMappers.DEFAULT);

          // The JSON object is wrapped in a future and passed, with the call and the payload's
          // task executor, to Tasks2.catchingAsync.
          return Tasks2.catchingAsync(ChainedFuture.from(Tasks2.wrapNullable(object)), call, clockSource.taskExecutor);
      }
      default: {
          PairHolder pair = (PairHolder) obj;
          LoadCoordinator loader = (LoadCoordinator) this.payload;
          loader.getClass();
          // The pair, its left handle and its right task must all be non-null, or control falls
          // through to the "Empty prefetch" exception.
          if (pair != null) {
              LoaderHandle left = pair.left;
              if (left != null) {
                  ExecutorProvider2 right = pair.right;
                  if (right != null) {
                      // The right side must be an AdRequestTask, or this cast throws
                      // ClassCastException.
                      AdRequestTask task = (AdRequestTask) right;
                      AiBuilder aiBuilder = AI.default_();
                      RlBuilder rlBuilder = rl.default_();
                      // ensureMutable is called before each change to the builder's instance,
                      // including the second change.
                      rlBuilder.ensureMutable();
                      rl.private_((rl) rlBuilder.instance);
                      op ops = op.finally_();
                      rlBuilder.ensureMutable();
                      rl.finally_((rl) rlBuilder.instance, ops);
                      aiBuilder.setMessage(rlBuilder);
                      AI ai = (AI) aiBuilder.build();
                      // The message is logged through the left handle's provider before the result
                      // is handed on, so the log entry comes first.
                      left.provider.get().eventLog.log(ai);
                      return loader.handleResult(left, task.listener);
                  }
              }
          }
        // Error code 1 covers every null case above, whether the pair itself or either side was
        // missing.
        throw new PrefetchException(1, "Empty prefetch");
      }
    }
  }
}
