/*
 * Loads and renders an ad from request info plus a Bundle of extras by building a new component
 * graph for each call.
 */
package app.ads2;

import android.os.Bundle;

public final class RequestWithExtras extends SessionBase {

    public final ServiceComponent bridge;
    public final RequestState sessionState;
    public final SignalSets signals;

    public RequestWithExtras(
        final ServiceComponent bridge, 
        final RequestState state, 
        final SignalSets signals) {
    
        this.bridge = bridge;
        this.sessionState = state;
        this.signals = signals;
    }

    @Override
    public final Chain requestWithBundle(final AdAdapterConfig requestInfo, final Bundle extras) {
        final ComponentBuilder builder = 
            this.bridge.getNetworkLayer();
            
        // Request info and extras are written into the shared session state before RequestModule
        // wraps it, so the graph built below reads them.
        this.sessionState.requestInfo = requestInfo;
        this.sessionState.bundle = extras;
        builder.factory = new RequestModule(this.sessionState);
        builder.signals = this.signals;
        
        final AdLoadManager manager = builder.build().create();
        // The preloaded ad is loaded first, and its chain is then handed to renderAd.
        final Chain item = manager.loadPreloadedAd();
        return manager.renderAd(item);
    }
}
