/*
 * Multi-role adapter whose interface methods each cast the shared target to a different type,
 * while kind picks the branch of onSuccess. Calling a method on an adapter built for another
 * target type throws ClassCastException. createFuture builds a signal-generation request from an
 * ad loader request, bounds it with a flag-driven timeout, maps the result, and routes any
 * Exception to a logger. The onSuccess dispatcher branch and clear both lock the same holder, so
 * replacing and clearing the dispatcher do not interleave.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.nonagon.signalgeneration.zzae;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class TaskAdapter2 implements ResultCallback2, Clearable, RequestCallback2, FutureSupplier, RemoteCallback2, Transformer, Listener4
{
    public final int kind;
    public final Object target;

    @Override
    public final Object getTarget(){return (WebViewHolder)target;}
    @Override
    public final void accept(Object event) throws RemoteException
    {
        // Copies the reward type and amount into a parcel that is delivered to the event's reward
        // callback.
        RewardItemStub rewardItem=((RewardItemStub)target);
        ((AppEventCallback)event).onRewardItem(new RewardItemParcel(rewardItem.rewardType, rewardItem.rewardAmount));
    }
    @Override
    public final ListenableFuture createFuture()
    {
        AdLoaderRequest request=((AdLoaderRequest)target);
        String adUnitId=request.adUnitId;
        // When the flag is on, the UNKNOWN format name is used; otherwise the ad unit id string is
        // passed as the format.
        String format=((Boolean)(zzba.zzc().getFlag(AdConstants.USE_UNKNOWN_FORMAT))).booleanValue() ? AdFormat.UNKNOWN.name() : adUnitId;
        SignalComponent.SignalGeneratorProvider provider=request.signalProvider.createProvider();
        AdRequestBuilder requestBuilder=new AdRequestBuilder();
        requestBuilder.adFormat=request.adFormat;
        RequestParamsBuilder paramsBuilder=new RequestParamsBuilder();
        paramsBuilder.key="adUnitId";
        paramsBuilder.value=request.requestParams.adUnit;
        paramsBuilder.extras=new zzq();
        // The request's ad unit is sent under the key "adUnitId" with empty zzq extras.
        requestBuilder.adRequest=paramsBuilder.build();
        // The provider must hold both the request and the config before createGenerator is called.
        provider.request=new SignalRequest(requestBuilder);
        zzae signalConfig=new zzae();
        signalConfig.zza(format);
        provider.config=signalConfig.zzb();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        AbstractFuture future=AbstractFuture.wrap(provider.createGenerator().generate());
        // Order matters: the timeout from the SIGNAL_TIMEOUT_MS flag runs on the timeout executor,
        // then SignalConfigMapper runs on the scheduler, and only then is any Exception, including
        // a timeout, sent to ExceptionLogger.
        return Tasks2.catchingOf(Tasks2.chainAsync((AbstractFuture)Tasks2.withTimeout(future, ((Long)(zzba.zzc().getFlag(AdConstants.SIGNAL_TIMEOUT_MS))).longValue(), TimeUnit.MILLISECONDS, request.timeoutExecutor),SignalConfigMapper.INSTANCE,request.scheduler),Exception.class,ExceptionLogger.instance,request.scheduler);
    }
    /**
     * Failures are ignored for this callback.
     */
    @Override
    public final void onFailure(Throwable error){}
    @Override
    public final void onLoadResult(boolean loaded)
    {
        ImageWebViewCallback callback=((ImageWebViewCallback)target);
        // A failed load reports a CodedException with code 1 instead of notifying the target.
        if(loaded){callback.notifyTarget();}else{callback.notifyError(new CodedException(1,"Image Web View failed to load."));}
    }
    @Override
    public final Object transform(Object input)
    {
        AdInfoBuilder builder=((AdInfoBuilder)target);
        // Applies the builder's info only as a side effect when the flag is on; the input passes
        // through unchanged.
        boolean enabled=((Boolean)(ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve())).booleanValue();
        if(enabled){builder.applyInfo();}
        return input;
    }
    @Override
    public final void onSuccess(Object result)
    {
        switch(kind)
        {
            case 0:
                // Kind 0: the cast only checks that the result is a Boolean before the listener is
                // told of the change.
                result=((Boolean)result);
                ((AppMetrics)target).listener.notifyChanged();
                break;
            // Any other kind treats the result as the new dispatcher.
            default:
                BaseOverlayView view=((BaseOverlayView)result);
                synchronized((DispatcherHolder)target)
                {
                    Dispatcher current=((DispatcherHolder)target).dispatcher;
                    // Cancels the previous dispatcher before the new one is installed and
                    // finished.
                    if(current!=null){current.cancel();}
                    ((DispatcherHolder)target).dispatcher=view;
                    ((DispatcherHolder)target).dispatcher.finish();
                }
        }
    }
    @Override
    public final void clear()
    {
        // Locks the same holder as onSuccess so that a clear cannot interleave with a swap.
        synchronized((DispatcherHolder)target)
        {
            ((DispatcherHolder)target).dispatcher=null;
        }
    }

    public TaskAdapter2(Object target,int kind)
    {
        this.kind=kind;
        this.target=target;
    }
}
