/*
 * Starts rewarded ad loads and builds their network responses. sendRequest checks the ad unit ID,
 * refuses to start while an earlier load is unfinished, optionally prepares a monitoring batcher,
 * fills the shared requestBuilder and hands a LoadRequest to rewardedStore. The returned future is
 * kept in pendingLoad, and its outcome goes to a ServiceOwner2 callback on executor. buildResponse
 * fills the network layer's builder from a request holder, the context and the stored extras.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdLoader implements RequestSender {
   public final Context context;
   public final Executor executor;
   public final ServiceComponent clientFactory;
   public final ResultProcessor rewardedStore;
   public final AdEventForwarder requestHelper;
   @GuardedBy("this")
   public final RequestInfoBuilder requestBuilder;
   public final StringPair adRequestBuilder;
   public final CuiMonitor state;
   @GuardedBy("this")
   public ListenableFuture pendingLoad;

   public RewardedAdLoader(Context context, Executor executor, ServiceComponent clientFactory, ResultProcessor rewardedStore, AdEventForwarder requestHelper, RequestInfoBuilder requestBuilder, StringPair adRequestBuilder) {
      this.context = context;
      this.executor = executor;
      this.clientFactory = clientFactory;
      this.rewardedStore = rewardedStore;
      this.requestHelper = requestHelper;
      this.requestBuilder = requestBuilder;
      this.adRequestBuilder = adRequestBuilder;
      this.state = clientFactory.getStreamProvider();
   }

   public final boolean isReady() {
      throw null;
   }

   /**
    * Synchronized so the pendingLoad check and the requestBuilder writes, both guarded by this,
    * happen together. Returns true only when a new load starts.
    */
   public final synchronized boolean sendRequest(zzl request, String adUnitId, MacFactory factory, RequestCallback2 callback) throws RemoteException {
      RequestWrapper wrapper = new RequestWrapper(request, adUnitId);
      Executor executor = this.executor;
      adUnitId = wrapper.adUnitId;
      boolean started = false;
      // A null ID is reported asynchronously through a SwitchRunnable on executor, and false is
      // returned.
      if (adUnitId == null) {
         AdLogger.logErrorLong("Ad unit ID should not be null for rewarded video ad.");
         executor.execute(new SwitchRunnable(this, 2));
         return false;
      } else {
         ListenableFuture pending = this.pendingLoad;
         // A pending, unfinished future makes the call return false without side effects, so only
         // one load runs at a time.
         if (pending == null || pending.isDone()) {
            boolean monitoring;
            // Monitoring needs both the CUI_MONITORING_V2_ENABLED flag and an existing
            // rewardedStore result; otherwise batcher stays null.
            if ((Boolean)ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve() && this.rewardedStore.getResult() != null) {
               monitoring = true;
            } else {
               monitoring = false;
            }

            RequestBatcher batcher = null;
            if (monitoring) {
               RendererRegistry registry = (RendererRegistry)this.rewardedStore.getResult();
               RequestBatcher created = registry.getBatcher();
               created.setAdFormat(5);
               created.setPattern(wrapper.adRequest.zzp);
               batcher = created;
            }

            request = wrapper.adRequest;
            boolean requestFlag = request.zzf;
            Context context = this.context;
            ClientUtils.configure(context, requestFlag);
            // The client clock is enabled only when REWARDED_FLAG and the request's zzf flag are
            // both true.
            if ((Boolean)zzba.zzc().get(Flags.REWARDED_FLAG) && request.zzf) {
               this.clientFactory.getClock().setEnabled(true);
            }

            // requestBuilder is reused across calls, and the lock keeps concurrent requests from
            // mixing its fields.
            RequestInfoBuilder builder = this.requestBuilder;
            builder.adUnitId = adUnitId;
            builder.adSize = zzq.zzd();
            builder.adRequest = request;
            AdRequestInfo info = builder.build();
            AdInfoBuilder renderer = ListFactory.createRenderer(context, AdRequestMapper.toParams(info), 5, request);
            RequestHolder2 holder = new RequestHolder2(0);
            holder.request = info;
            // The same holder carries the built request info into the load and is later handed to
            // the callback.
            this.pendingLoad = this.rewardedStore.process(new LoadRequest(holder, null), new MultiTypeHolder(this, 7));
            Tasks2.addCallbackTo(this.pendingLoad, new ServiceOwner2(this, callback, batcher, renderer, holder), executor);
            started = true;
         }

         return started;
      }
   }

   public final ResponseBuilder buildResponse(MarkerInterface input) {
      RequestHolder2 holder = (RequestHolder2)input;
      ResponseBuilder builder = this.clientFactory.getNetworkLayer();
      ParamsBuilder params = new ParamsBuilder();
      params.context = this.context;
      params.request = holder.request;
      StringPair extras = this.adRequestBuilder;
      params.extras = extras;
      builder.params = params.build();
      builder.extras = (new ExtrasBuilder()).build();
      return builder;
   }
}
