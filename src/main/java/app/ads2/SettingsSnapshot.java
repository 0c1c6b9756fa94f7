/*
 * Receives ad and video events and forwards each one to an injected collaborator. Errors are
 * wrapped by AdFactory2 and passed to adDispatcher. Video start, end and pause go to the
 * videoCallbacks set; its closed flag, read and written under the set's lock, lets
 * notifyVideoStartOnce send onVideoStart only when no earlier start was reported. Opening and
 * playback also notify lifecycleDispatcher, while the remaining event callbacks have empty bodies.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.client.zze;

public class SettingsSnapshot extends AdEventListenerBase {

    public final ClickTracker clickListener;
    public final ListenerSet2 impressionTracker;
    public final ObservableSet mediator;
    public final OverlayController2 renderer;
    public final StartupTask reporter;
    public final LoggingSet storage;
    public final BindingState eventSink;
    public final GuardedSet videoCallbacks;
    public final SetBackedPolicy lifecycleDispatcher;
    public final TimeoutAdListener adDispatcher;

    public SettingsSnapshot(ClickTracker clickListener, ListenerSet2 impressionTracker, ObservableSet mediator, OverlayController2 renderer, StartupTask reporter, LoggingSet storage, BindingState eventSink, GuardedSet videoCallbacks, SetBackedPolicy lifecycleDispatcher, TimeoutAdListener adDispatcher)
    {
        this.clickListener = clickListener;
        this.impressionTracker = impressionTracker;
        this.mediator = mediator;
        this.renderer = renderer;
        this.reporter = reporter;
        this.storage = storage;
        this.eventSink = eventSink;
        this.videoCallbacks = videoCallbacks;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.adDispatcher = adDispatcher;

    }

    @Override
    public final void dispatchAdError(zze error) {
        // Every error path ends here, so adDispatcher always receives the error wrapped with the
        // fixed code 8 rather than as it arrived.
        zze a = AdFactory2.wrapError(8, error);
        this.adDispatcher.onError(a);

    }

    @Override
    @Deprecated
    public final void reportErrorCode(int code) throws RemoteException {
        // Builds an error from the code with an empty text, so it is wrapped like any other.
        this.dispatchAdError(new zze(code, "", "undefined", null, null));
    }

    @Override
    public final void reportErrorMessage(String error) {
        // Uses code 0, with the caller's text as the second argument.
        zze a = new zze(0, error, "undefined", null, null);
        this.dispatchAdError(a);
    }

    @Override
    public final void onAppEvent(String name, String extras) {
        storage.addEntry(name, extras);
    }

    @Override
    public void notifyVideoStart() {
        GuardedSet a = this.videoCallbacks;
        synchronized (a) {
            a.dispatch(listener -> ((VideoController.VideoLifecycleCallbacks) listener).onVideoStart());
            // Set under the same lock that notifyVideoStartOnce takes, so a later call there skips
            // its own start dispatch. This method itself dispatches on every call.
            a.closed = true;
        }
    }

    @Override
    public void notifyVideoEnd() {
        // End and pause are dispatched without taking the lock and without touching the closed
        // flag.
        ThrowingConsumer consumer = listener -> ((VideoController.VideoLifecycleCallbacks) listener).onVideoEnd();
        this.videoCallbacks.dispatch(consumer);
    }

    @Override
    public final void notifyVideoPause() {
        ThrowingConsumer consumer = listener -> ((VideoController.VideoLifecycleCallbacks) listener).onVideoPause();
        this.videoCallbacks.dispatch(consumer);
    }

    @Override
    public final void notifyAdClicked() {
        this.clickListener.onAdClicked();
        // A click also pauses impressionTracker.
        this.impressionTracker.pause();
    }

    @Override
    public void notifyVideoPlayed() {
        // mediator is marked done before observers receive onVideoPlayed.
        this.mediator.markDone();
        ThrowingConsumer a = listener -> ((AdLifecycleObserver) listener).onVideoPlayed();
        this.lifecycleDispatcher.dispatch(a);
    }

    @Override
    public final void notifyVideoStartOnce() throws RemoteException {
        GuardedSet guardedSet = videoCallbacks;
        synchronized (guardedSet) {
            if (!guardedSet.closed) {
                guardedSet.dispatch(listener -> ((VideoController.VideoLifecycleCallbacks) listener).onVideoStart());
                guardedSet.closed = true;
            }
            // Runs on every call, whether or not the start had already been reported.
            guardedSet.dispatch(VideoPlayListener.INSTANCE);
        }

    }

    @Override
    public final void notifyAdEvent() {
        // Forwards the fixed value 4 and passes no other data.
        this.eventSink.onEvent(4);
    }

    @Override
    public final void notifyAdOpened() {
        this.eventSink.onOpened();
        ContentFactory config = ContentFactory.config;
        // The shared ContentFactory.config instance is the consumer dispatched to the lifecycle
        // observers, after eventSink has been told.
        this.lifecycleDispatcher.dispatch(config);
    }

    @Override
    public final void notifyAdLoaded() {
        this.renderer.onLoaded();
    }

    @Override
    public final void notifyAdClosed() {
        this.reporter.onClosed();
    }

    /**
     * This callback and the others down to the end of the class have no effect here.
     */
    @Override
    public final void onAdLoadedEvent(zze error) {
    }

    @Override
    public void onAdMetadataEvent(AdData adMetadata) {
    }

    @Override
    public void onRewardedEvent(AdInfoService type) throws RemoteException {
    }

    @Override
    public final void onAdCodeEvent(int errorCode) {
    }

    @Override
    public final void onAdFailedEvent(int reason, String description) {

    }

    @Override
    public final void onAdRewardEvent(AdInfo3 item, String description) {
    }

    @Override
    public void onAdImpressionEvent() throws RemoteException{
    }
}
