/*
 * Starts interstitial ad loads. sendRequest checks the ad unit ID and refuses to start while an
 * earlier load future is still pending. It fills the shared request builder and picks one of two
 * pipeline setups by a flag. It then stores the resulting future and attaches a callback task on
 * the background executor. isReady reports whether that stored future is still running, which
 * gates later requests.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;

import java.util.HashSet;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class InterstitialAdLoader implements RequestSender {
   public final Context context;
   public final Executor executor;
   public final ServiceComponent adEnvironment;
   public final AdEventDispatcher requestInfo;
   public final AdEventForwarder fallbackConfig;
   /**
    * signalConfig is read as-is when building each ResponseHolder.
    */
   public AdResponse signalConfig;
   @GuardedBy("this")
   public final AdRequestBuilder requestBuilder;
   /**
    * This field holds the future of the most recent load, and isReady reads it to block
    * overlapping requests.
    */
   @GuardedBy("this")
   public Chain loadFuture;
   public final CuiMonitor importedResource;

   @Override
   public final synchronized boolean sendRequest(zzl request, String id, MacFactory macFactory, RequestCallback2 callback) {
      Executor exec = this.executor;
      if(id == null) {
         AdLogger.logErrorLong("Ad unit ID should not be null for interstitial ad.");
         // Error code 4 is reported asynchronously on the executor, and the method returns false
         // straight away.
         exec.execute(new ErrorRunnable(this, 4));
         return false;
      } else if(!this.isReady()) {
         BooleanFlag flag1 = AdConstants.AD_REQUEST_FLAG;
         ServiceComponent env = this.adEnvironment;
         // The clock is enabled only when the ad request flag is on and the request's zzf field is
         // set.
         if(((Boolean)zzba.zzc().get(flag1)).booleanValue()) {
            boolean requestFlag = request.zzf;
            if(requestFlag) {
               env.getClock().setEnabled(true);
            }
         }

         // macFactory must be a RequestInfoHolder, or this cast throws ClassCastException.
         RequestInfoHolder req_holder = (RequestInfoHolder) macFactory;
         // The builder is shared instance state, and it is mutated here under this method's lock.
         AdRequestBuilder builder = this.requestBuilder;
         builder.adUnitId = id;
         builder.requestInfo = req_holder.requestInfo;
         builder.request = request;
         AdRequestInfo requestInfo = builder.build();
         int ad_format_code = FormatUtils.toFormatCode(requestInfo);
         Context context1 = this.context;
         // Format 4 here matches the setAdFormat(4) call on the request starter below.
         AdInfoBuilder info_builder = ListFactory.createRenderer(context1, ad_format_code, 4, request);
         BooleanFlag flag2 = AdConstants.AD_RENDER_FLAG;
         ChannelPipeline pipeline;
         AdEventDispatcher dispatcher;
         // With the render flag on, the dispatcher is registered only for request info and
         // environment signals.
         if( (Boolean)zzba.zzc().get(flag2) ) {
        	 RequestBuilder builder1 = env.getRequestBuilder();
            RequestData reqData = new RequestData();
            reqData.context = context1;
            reqData.info = requestInfo;
            builder1.requestData = new RequestDataProvider(reqData);
            dispatcher = this.requestInfo;
            SignalSetBuilder setBuilder = new SignalSetBuilder();
            setBuilder.addRequestInfo(dispatcher, exec);
            setBuilder.addEnvironment(dispatcher, exec);
            builder1.signals = new SignalSets(setBuilder);
            builder1.responseHolder = new ResponseHolder(signalConfig, 0);
            pipeline = builder1.build();
         } else {
            // With the flag off, the optional forwarder and the dispatcher are added to many
            // signal sets. Some are added through helper methods and some by inserting
            // ExecutorPair entries directly.
            SignalSetBuilder setBuilder = new SignalSetBuilder();
            HashSet primaryEntries = setBuilder.primaryEntries;
            HashSet allEntries = setBuilder.allEntries;
            AdEventForwarder forwarder = this.fallbackConfig;
            // A null forwarder is simply left out of every set.
            if(forwarder != null) {
                allEntries.add(new ExecutorPair(forwarder, exec));
                primaryEntries.add(new ExecutorPair(forwarder, exec));
                setBuilder.addEventForwarder(forwarder, exec);
            }

            RequestBuilder builder2 = env.getRequestBuilder();
            RequestData reqData2 = new RequestData();
            reqData2.context = context1;
            reqData2.info = requestInfo;
            builder2.requestData = new RequestDataProvider(reqData2);
            dispatcher = this.requestInfo;
            setBuilder.addRequestInfo(dispatcher, exec);
            allEntries.add(new ExecutorPair(dispatcher, exec));
            primaryEntries.add(new ExecutorPair(dispatcher, exec));
            setBuilder.addEventForwarder(dispatcher, exec);
            setBuilder.secondaryEntries.add(new ExecutorPair(dispatcher, exec));
            setBuilder.addImportedResource(dispatcher, exec);
            setBuilder.addEnvironment(dispatcher, exec);
            setBuilder.constEntries.add(new ExecutorPair(dispatcher, exec));
            setBuilder.classEntries.add(new ExecutorPair(dispatcher, exec));
            builder2.signals = new SignalSets(setBuilder);
            builder2.responseHolder = new ResponseHolder(signalConfig, 0);
            pipeline = builder2.build();
         }

         RequestStarter req_starter = null;
         // The request starter is created only under this feature flag. Otherwise null is passed
         // to the callback task.
         if( (Boolean)FeatureFlags.ADREQUEST_STARTER_FLAG.get() ) {
            Supplier starterSource = pipeline.requestStarter;
            req_starter = (RequestStarter)starterSource.get();
            req_starter.setAdFormat(4);
            req_starter.setPattern(request.zzp);
         }
         AdLoader5 loader5 = pipeline.requestContext();
         Chain future = loader5.requestInfo(loader5.adUnitId());
         // Storing the future makes isReady return true until it completes, so further calls
         // return false.
         this.loadFuture = future;
         Executor executor1 = this.executor;
         RequestCallbackTask callback_task = new RequestCallbackTask(this, callback, req_starter, info_builder, pipeline);
         // The callback task runs on the executor when the future finishes.
         Tasks2.addCallbackTo(future, callback_task, executor1);
         return true;
      } else {
         return false;
      }
   }

   public InterstitialAdLoader(Context context, Executor bgExecutor, ServiceComponent adEnvironment, AdEventDispatcher requestInfo, AdEventForwarder eventForwarder, AdRequestBuilder requestBuilder) {
      this.context = context;
      this.executor = bgExecutor;
      this.adEnvironment = adEnvironment;
      this.requestInfo = requestInfo;
      this.requestBuilder = requestBuilder;
      this.fallbackConfig = eventForwarder;
      importedResource = adEnvironment.getImportedResource();
   }

   @Override
   public final boolean isReady() {
	  // Returns false before the first request and after the last load finishes.
	  Chain future = this.loadFuture;
      return future != null && !future.isDone();
   }
}
