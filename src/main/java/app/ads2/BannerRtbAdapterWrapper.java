/*
 * Loads and then renders a bidding banner through the adapter held in the envelope's payload,
 * which must be an AdServiceProxy. loadRtbAd chooses between an interscroller load and a plain
 * banner load. loadInterscroller later makes the same choice to pick the view: either the
 * interscroller view from adCallback or the stored bannerView. That view is then wrapped with
 * request signals and the first ad size into a renderer component. The component tracks the view
 * and hands a snapshot to the host. RemoteException and future failures are rethrown as
 * WrappedException5.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import app.wrapper.ContextWrapper2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class BannerRtbAdapterWrapper implements AdRenderer {
    public final Context context;
    public final AdLoaderFactory loaderFactory;

    /**
     * Only the interscroller branch of loadInterscroller reads this, so it must be non-null before
     * that branch runs.
     */
    public InterscrollerAdCallback adCallback;
    /**
     * Returned as the rendered view whenever the interscroller branch is not taken; it is not
     * assigned anywhere in this class.
     */
    public View bannerView;


    @Override
    public final void loadRtbAd(TimedEvent event, AdObject adObject, AdEnvelope envelope) throws WrappedException5 {
        final boolean boolValue;
        try {
            ((AdServiceProxy) envelope.payload).setToken(adObject.token);
            // The token must be set on the adapter before either load call below, and a
            // RemoteException from it aborts the load.
            final BooleanFlag flag = AdFlags.INTERSCROLLER_RTB;
            boolValue = (Boolean) zzba.zzc().do__2(flag);
        } catch (final RemoteException e) {
            throw new WrappedException5(e);
        }

        final Context context = this.context;
        final DataReadyListener listener = envelope.host;
        final Object adapter = envelope.payload;
        final JSONObject extras = adObject.extras;
        try {
            // Both conditions must hold for an interscroller load. Otherwise a banner load gets
            // the same unit id, extras JSON, network extras, timeout, wrapped context, loader
            // listener and host callback.
            if (boolValue && adObject.interscrollable) {
                ((AdServiceProxy) adapter).loadInterscrollerAd(adObject.adUnitId, extras.toString(), ((AdInitMetadata) event.timestamp.config).networkExtras, new ContextWrapper2<>(context), new AdLoaderListener(this, envelope), (AdServiceCallback) listener, ((AdInitMetadata) event.timestamp.config).timeout);
                return;
            }
            ((AdServiceProxy) adapter).loadBanner(adObject.adUnitId, extras.toString(), ((AdInitMetadata) event.timestamp.config).networkExtras, new ContextWrapper2<>(context), new AdLoaderListener(this, envelope), (AdServiceCallback) listener, ((AdInitMetadata) event.timestamp.config).timeout);
            return;
        } catch (final RemoteException e) {
            throw new WrappedException5(e);
        }
    }

    @Override
    public final Object loadInterscroller(TimedEvent event, AdObject adObject, AdEnvelope envelope) throws WrappedException5, CodedException {
        View view;
        // The flag is read again here, so this picks the same branch as loadRtbAd only if the flag
        // has not changed between the two calls.
        if ((Boolean) zzba.zzc().do__2(AdFlags.INTERSCROLLER_RTB) && adObject.interscrollable) {
            boolean loaded;
            try {
                view = (View) ContextWrapper2.unwrap(adCallback.getInterscrollerAd());
                loaded = adCallback.isLoaded();
            } catch (final RemoteException e) {
                throw new WrappedException5(e);
            }

            // A null view here is turned into a failure at once instead of being passed on to the
            // renderer.
            if (view == null) {
                throw new WrappedException5(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
            }

            // When the ad reports loaded, the view is replaced by the result of AdViewTask run on
            // the sequential pool, and this thread blocks on get until that result is ready.
            if (loaded) {
                final ImmutableFutureState future = Tasks2.catchingAsync(Tasks2.wrapNullable(null), new AdViewTask(this, view, adObject, 1), ThreadPools.sequentialPool);
                try {
                    view = (View) future.get();
                } catch (final InterruptedException | ExecutionException e) {
                    throw new WrappedException5(e);
                }
            }
        } else {
            view = this.bannerView;
        }

        final AdRequestSignals signals = new AdRequestSignals(event, adObject, envelope.requestId);
        // Only the first entry of adSizes is used, and the envelope is wrapped with tag 6 so the
        // renderer can reach it.
        final AdViewRequest wrapper = new AdViewRequest(view, null, new MultiTypeHolder(envelope, 6), (AdSizeInfo) adObject.adSizes.get(0));
        final ScreenComponent component = this.loaderFactory.createRenderer(signals, wrapper);
        component.getSource().trackView(view);
        ((AdCallbackSink) envelope.host).onSnapshotReady(component.buildSnapshot());
        // The host receives the snapshot before the renderer is returned, so it learns of it even
        // if the caller ignores the result.
        return component.createRenderer();
    }

    public BannerRtbAdapterWrapper(final Context context,  final AdLoaderFactory loaderFactory) {
        this.context = context;
        this.loaderFactory = loaderFactory;
    }
}
