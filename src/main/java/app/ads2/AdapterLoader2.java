/*
 * Loads an ad through the first adapter class name whose parse of the cached response succeeds.
 * shouldLoad only says whether any adapter names exist. loadAd picks an envelope, submits a
 * listener tied to a deferred result to the envelope's host, and may flag test-ad rendering in the
 * request extras. It then schedules a LoadRunnable on the task runner and returns a task chain
 * that continues with the deferred result and carries an AppOpenAdConfig callback.
 */
package app.ads2;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Collections;
import java.util.Iterator;

public final class AdapterLoader2 implements AdLoader3 {

  public final TransactionFactory context;

  public final ListeningExecutor taskRunner;

  public final JsonAdParser adapterRegistry;

  public final AdRenderer adapterFactory;

  public AdapterLoader2(TransactionFactory context, ListeningExecutor taskRunner, JsonAdParser adapterRegistry,
                        AdRenderer adapterFactory) {
    this.context = context;
    this.taskRunner = taskRunner;
    this.adapterFactory = adapterFactory;
    this.adapterRegistry = adapterRegistry;
  }

  @Override public boolean shouldLoad(TimedEvent event, AdObject cacheSettings) {
    return !cacheSettings.adapterClassNames.isEmpty();
  }

  @Override public ListenableFuture loadAd(TimedEvent event, AdObject cacheSettings) {
    AdEnvelope envelope = null;
    // Names are tried in list order: a WrappedException5 from parsing moves on to the next name,
    // and the first parse that does not throw ends the loop.
    for (Iterator iterator = cacheSettings.adapterClassNames.iterator(); iterator.hasNext(); ) {
      String adapterClassName = (String) iterator.next();
      try {
        envelope = this.adapterRegistry.parseResponse(
            adapterClassName, cacheSettings.responseJson);
      } catch (WrappedException5 e) {
        continue;
      }
      break;
    }
    // This is reached when the list is empty, every parse threw, or the chosen parse returned
    // null; a ThrowableWrapper around a new EmptyTask is returned and no chain is built.
    if (envelope == null) {
      return new ThrowableWrapper(new EmptyTask());
    }

    Deferred deferred = new Deferred();
    AdLoadListener loadListener = new AdLoadListener(envelope, deferred);

    // The listener links the envelope to the deferred that the returned chain continues with. It
    // is submitted before the load runnable is scheduled.
    envelope.host.submitTask(loadListener);

    if (cacheSettings.renderTestAd) {
      // The request's own extras bundle is changed in place. A nested bundle keyed by
      // AdMobAdapter's class name is created only when absent, so entries already in it are kept.
      Bundle extras = ((AdAdapterConfig) event.timestamp.target).adRequest.zzm;
      Bundle render = extras.getBundle(AdMobAdapter.class.getName());
      if (render == null) {
        render = new Bundle();
        extras.putBundle(AdMobAdapter.class.getName(), render);
      }
      render.putBoolean("render_test_ad_label", true);
    }

    // The first chain wraps the scheduled LoadRunnable future and then switches its type from SYN
    // to ACK.
    TaskChain loadChain = new TaskChain(
        /* context=  */ this.context,
        /* type=     */ TransactionType.ADAPTER_LOAD_AD_SYN,
        /* result=   */ TaskBuilder.NULL_RESULT,
        /* deps=     */ Collections.emptyList(),
        /* scheduled=*/ this.taskRunner.submitTask(new AsyncTaskWrapper(
            /* r= */ new LoadRunnable(this, event, cacheSettings, envelope),
            /* bg= */ 2)))
        .withType(TransactionType.ADAPTER_LOAD_AD_ACK);
    // TransformFunction over the deferred is what catchingAsync applies below, running on the
    // inline pool.
    AsyncFunction action = new TransformFunction(deferred, 1);

    // Rebuild the chain so that its future continues with the adapter's load result.
    return new TaskChain(
        loadChain.factory,
        loadChain.type,
        loadChain.identifier,
        loadChain.dependencies,
        loadChain.sourceFuture,
        Tasks2.catchingAsync(loadChain.future, action, ThreadPools.inlinePool))
        .withType(TransactionType.ADAPTER_WRAP_ADAPTER)
        .withCallback(new AppOpenAdConfig(
            /* adapter=  */ this,
            /* event=    */ event,
            /* settings= */ cacheSettings,
            /* envelope= */ envelope))
        .build();
  }
}
