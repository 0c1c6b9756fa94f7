/*
 * Forwards ad lifecycle events to several listener slots, each an AtomicReference that may be
 * empty at any time. Events with a single target read the slot once, skip it when empty, and call
 * it directly. Around each such call, RemoteException is logged as an error and
 * NullPointerException as a warning, so a failing listener does not stop the listeners after it.
 * Events with several targets pass task objects to ListenerRefs.Dispatcher.dispatch, in a fixed
 * order per event. onAdClosed also sets the holder's state machine to state 1 and flushes it
 * before any listener hears of the close.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import app.util3.ParcelWriter;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventForwarder extends BaseAdListener implements Notifier, AdErrorListener2, AdEventListener2, AdLoadCallback2, ContentListener, DelegateAttachable, ViewListener2 {

    /**
     * Cast to AppEventCallback where it is called directly. It receives error reports, close,
     * complete and pause events.
     */
    public final AtomicReference appEventListener = new AtomicReference();
    /**
     * Cast to AdCallback2. It receives loaded, opened, closed, impression, failed and completion
     * calls.
     */
    public final AtomicReference adListener = new AtomicReference();
    /**
     * Gets only the three-argument error, together with both of its strings.
     */
    public final AtomicReference appEventSink = new AtomicReference();
    /**
     * Its eventBuffer's state machine is reset when the ad closes.
     */
    public final EventHolder holder;
    /**
     * Used as a CacheServiceProxy. The three-argument error is sent to it as a parcel.
     */
    public final AtomicReference customRenderListener = new AtomicReference();
    /**
     * Cast to zzdg and used only by deliverEvent.
     */
    public final AtomicReference adLoadListener = new AtomicReference();
    /**
     * Read only by destroy.
     */
    public final AtomicReference pendingDelegate = new AtomicReference();
    /**
     * Gets full-screen error tasks and the completion sentinel.
     */
    public final AtomicReference fullScreenListener = new AtomicReference();

    public AdEventForwarder(EventHolder eventHolder) {
        this.holder = eventHolder;
    }

    @Override
    public final void onAdLoaded() {
        // The slot is read once into a local, so a concurrent swap cannot make the null check and
        // the call see different listeners.
        Object obj = this.adListener.get();
        if (obj != null) {
            try {
                ((AdCallback2) obj).onAdLoaded();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdError(AdError2 adError, String str, String str2) {
        // The error goes out in a set order: appEventListener, then appEventSink with both
        // strings, then adListener, and last the custom-render proxy.
        ListenerRefs.Dispatcher.dispatch(this.appEventListener, new TaskAdapter2(adError, 4));
        ListenerRefs.Dispatcher.dispatch(this.appEventSink, new MultiTaskCallback(adError, str, str2, 1));
        ListenerRefs.Dispatcher.dispatch(this.adListener, new AdEventDispatcher2(adError, 6));
        Object obj = this.customRenderListener.get();
        if (obj != null) {
            try {
                CacheServiceProxy cacheserviceproxy = (CacheServiceProxy) obj;
                Parcel parcel = cacheserviceproxy.obtainRequest();
                // The error, str and str2 are written in that order, and transaction code 2 is
                // used. A parcel is read back in write order, so reordering these writes changes
                // what the receiver decodes.
                ParcelUtil.write(parcel, adError);
                parcel.writeString(str);
                parcel.writeString(str2);
                cacheserviceproxy.transactAndRead(parcel, 2);
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdError(zze error) {
        int i;
        // The numeric code from the error feeds both ErrorCodeCallback and onAdFailed.
        i = error.zza;
        // Both tasks go to the same full-screen slot, the whole error first and then its code.
        // After that, adListener gets only the code.
        ListenerRefs.Dispatcher.dispatch(this.fullScreenListener, new ErrorEventCallback(error, 7));
        ListenerRefs.Dispatcher.dispatch(this.fullScreenListener, new ErrorCodeCallback(i));
        Object obj = this.adListener.get();
        if (obj != null) {
            try {
                ((AdCallback2) obj).onAdFailed(i);
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onResult(zze error) {
        AtomicReference atomicreference = this.appEventListener;

        // The reporter task runs before the FlagLoader task, and both go to appEventListener only.
        ListenerRefs.Dispatcher.dispatch(atomicreference, new ErrorCallbacks.Reporter(error));
        ListenerRefs.Dispatcher.dispatch(atomicreference, new FlagLoader(error, 4));
    }

    @Override
    public final void onAdOpened() {
        Object obj = this.adListener.get();
        if (obj != null) {
            try {
                ((AdCallback2) obj).onAdOpened();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void deliverEvent(zzs payload) {
        // The payload is passed on unchanged to the load listener's zze.
        Object obj = this.adLoadListener.get();
        if (obj != null) {
            try {
                ((zzdg) obj).zze(payload);
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        Object obj;
        AdDataHolder adDataHolder = this.holder.eventBuffer;
        // With no event buffer the reset is skipped, and the listeners are still told.
        if (adDataHolder != null) {
            AdStateMachine pausable = (AdStateMachine) adDataHolder.stateMachine;
            // Setting state 1 and flushing both happen under the state machine's monitor, so other
            // code synchronized on it sees the two together.
            synchronized (pausable) {
                pausable.state = 1;
                pausable.flush();
            }
        }
        // appEventListener hears of the close before adListener.
        obj = this.appEventListener.get();
        if (obj != null) {
            try {
                ((AppEventCallback) obj).onAdClosed();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        obj = this.adListener.get();
        if (obj != null) {
            try {
                ((AdCallback2) obj).onAdClosed();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        Object obj = this.adListener.get();
        if (obj != null) {
            try {
                ((AdCallback2) obj).onAdImpression();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void notifyComplete() {
        // The full-screen slot gets the sentinel task before adListener is called.
        ListenerRefs.Dispatcher.dispatch(this.fullScreenListener, ParcelWriter.sentinelB);
        Object obj = this.adListener.get();
        if (obj != null) {
            try {
                ((AdCallback2) obj).onNotifyComplete();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdCompleted() {
        AtomicReference atomicreference = this.appEventListener;

        // The order is appEventListener's onAdCompleted, then adListener, then the CODEC_FILTER
        // task to appEventListener last.
        ListenerRefs.Dispatcher.dispatch(atomicreference, listener -> ((AppEventCallback) listener).onAdCompleted());
        Object obj = this.adListener.get();
        if (obj != null) {
            try {
                ((AdCallback2) obj).onAdCompleted();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        ListenerRefs.Dispatcher.dispatch(atomicreference, AdResponseSerializer.CODEC_FILTER);
    }

    @Override
    public final void attachListener(DelegateAttachable delegateAttachable) {
        throw null;
    }

    @Override
    public final void destroy() {
        // Destruction reaches only the delegate slot, as a BaseAdListener.
        ListenerRefs.Dispatcher.dispatch(this.pendingDelegate, listener -> ((BaseAdListener) listener).destroy());
    }

    @Override
    public final void pause() {
        // Pause reaches appEventListener only, as onPause.
        ListenerRefs.Dispatcher.dispatch(this.appEventListener, listener -> ((AppEventCallback) listener).onPause());
    }

    @Override
    public final void resume() {}
}
