/*
 * Drives a mediation adapter held in an AdEnvelope. loadAd either loads at once or first
 * initializes the adapter. loadAdAsync builds session components and wires their listeners before
 * it creates the session. The envelope's payload must be a CheckedAdWrapper and its host an
 * AdapterListenerHost; both paths lock the host while setting its callback or listener field. The
 * ad request comes from the event's AdAdapterConfig target, and the format string comes from the
 * ad object.
 */
package app.ads2;

import android.content.Context;

import app.wrapper.ContextWrapper2;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

public final class AdapterLoader implements AdRenderer {
    
    public final SessionComponentFactory adapterBridge;
    public final Executor executor;
    public final Context context;

    public AdapterLoader(
        final Context context, 
        final Executor executor, 
        final SessionComponentFactory adapterBridge) {
    
        this.context = context;
        this.executor = executor;
        this.adapterBridge = adapterBridge;
    }
    
    /**
     * Loads through the adapter's delegate. Any exception, including a delegate throwable wrapped
     * in WrappedException5, is logged with the request id and does not reach the caller.
     */
    public static final void loadAdSafely(
        final TimedEvent to, 
        final AdObject so, 
        final AdEnvelope co) {
        
        try {
            final CheckedAdWrapper adapter = (CheckedAdWrapper) co.payload;
            final zzl adRequest = ((AdAdapterConfig) to.timestamp.target).adRequest;
            final String adFormat = so.adFormat.toString();
            // getClass() throws a NullPointerException here if the payload is null, before the
            // delegate is used.
            adapter.getClass();
            try {
                adapter.delegate.loadAd(adRequest, adFormat);
            } catch (final Throwable e) {
                throw new WrappedException5(e);
            }
        } catch (final Exception e) {
            AdLogger.logWarn("Fail to load ad from adapter ".concat(String.valueOf(co.requestId)), e);
        }
    }
    
    @Override
    public final Object loadAdAsync(
        final TimedEvent so, 
        final AdObject lo, 
        final AdEnvelope l) 
        throws WrappedException5, CodedException {
    
        final SessionComponentFactory adapterBridge = this.adapterBridge;
        final AdRequestSignals request = new AdRequestSignals(so, lo, l.requestId);
        // An EnvelopeTask with mode 6 carries the envelope into the component build.
        final ContextRequest fork = new ContextRequest(new EnvelopeTask(l, 6));
        
        final AdSessionComponents li = adapterBridge.build(
            request,
            fork);
            
        final AdapterCallbackListener callbackAdapter = new AdapterCallbackListener((CheckedAdWrapper) l.payload);
        // The callback listener is registered with the executor before createSession is called, so
        // it is already in place when the session is made.
        li.getSettings().put(callbackAdapter,
            this.executor);
            
        final ClickTracker request2 = li.getRequest();
        final EventSetCollection vg = li.getConfig();
        final OverlayController2 signals = li.getSignals();
        final BindingState sand = li.getHeader();
        
        final AdapterListenerHost c = (AdapterListenerHost) l.host;
        final AdEventListener5 listener = new AdEventListener5(
            signals,
            vg,
            request2,
            sand);
            
        // Locking the host keeps this write in step with other code that synchronizes on the same
        // host.
        synchronized (c) {
            c.listener = listener;
        }

        return li.createSession();
    }
    
    @Override
    public final void loadAd(
        final TimedEvent so, 
        final AdObject lo, 
        final AdEnvelope l) throws WrappedException5 {
        
        final CheckedAdWrapper isEnabled = (CheckedAdWrapper) l.payload;
        
        // An adapter that is not enabled is initialized instead of loaded; the RequestBundle2
        // stored as the host's callback holds this loader and all three arguments of this call.
        if (!isEnabled.isEnabled()) {
            final RequestBundle2 yc = new RequestBundle2(this, so, lo, l);
            final AdapterListenerHost c = (AdapterListenerHost) l.host;
            synchronized (c) {
                c.callback = yc;
            }
            
            final CheckedAdWrapper adapter = (CheckedAdWrapper) l.payload;
            final Context context = this.context;
            final zzl adRequest = ((AdAdapterConfig) so.timestamp.target).adRequest;
            final RemoteSignalCallbacks listener = (RemoteSignalCallbacks) l.host;
            final String adFormat = lo.adFormat.toString();
            adapter.getClass();
            
            try {
                // The host also serves as the signal callback passed to initialize. Delegate
                // throwables are wrapped in WrappedException5 and reach the caller, unlike in
                // loadAdSafely.
                adapter.delegate.initialize(
                    new ContextWrapper2(context), 
                    adRequest, 
                    listener, 
                    adFormat);
            } catch (Throwable e) {
                throw new WrappedException5(e);
            }
        } else {
            // An enabled adapter loads at once, and any failure is only logged.
            loadAdSafely(so, lo, l);
        }
    }
}
