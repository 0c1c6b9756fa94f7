/*
 * Runnable that performs one of several unrelated jobs chosen by the task id given at
 * construction, casting the payload to the type that job needs. The jobs include resolving a
 * reflective method, refreshing a view and restarting a video progress poller. Others deliver a
 * loaded native ad to the listener registered for its template, run config or context work, track
 * a body under persistFlags, or hand an event to an AdEventHandler on the right thread. A payload
 * of the wrong type for its id fails with ClassCastException.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.zzs;

import java.io.UnsupportedEncodingException;

public final class TaskDispatcher implements Runnable {

    public final int taskId;
    public final Object payload;

    /**
     * taskType picks the branch in run and must match the payload's type, and any id outside 0 to
     * 7 takes the AdEventHandler branch.
     */
    public TaskDispatcher(Object component, int taskType) {
        this.taskId = taskType;
        this.payload = component;
    }

    @Override
    public final void run() {
        int taskType = this.taskId;
        Object component = this.payload;
        switch (taskType) {
            case 0:
                ReflectiveMethodLoader scheduler = (ReflectiveMethodLoader) component;
                try {
                    // Decrypts the stored class name with the holder's key and loads that class
                    // through the holder's class loader. It then decrypts the method name the same
                    // way and looks the method up by the scheduler's parameter types.
                    ConfigHolder reflectionResolver = scheduler.scheduler;
                    ClassLoader classLoader = reflectionResolver.classLoader;
                    byte[] classKey = reflectionResolver.key;
                    String classSegment = scheduler.className;
                    // getClass throws NullPointerException for a null guard, and the catch below
                    // treats that like any other resolution failure.
                    reflectionResolver.guard.getClass();
                    byte[] classNameBytes = AesCipher.decrypt(classSegment, classKey);
                    Class<?> loadedClass = classLoader.loadClass(new String(classNameBytes, "UTF-8"));
                    if (loadedClass != null) {
                        ConfigHolder methodResolver = scheduler.scheduler;
                        byte[] methodKey = methodResolver.key;
                        String methodSegment = scheduler.methodName;
                        methodResolver.guard.getClass();
                        byte[] methodNameBytes = AesCipher.decrypt(methodSegment, methodKey);
                        // getMethod finds only public methods, including inherited ones.
                        scheduler.method = loadedClass.getMethod(new String(methodNameBytes, "UTF-8"), scheduler.parameterTypes);
                    }
                } catch (SafeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException e) {
                    // the method stays unresolved
                } catch (NullPointerException e) {
                    // the method stays unresolved
                } finally {
                    // waiting callers are released on every path
                    scheduler.latch.countDown();
                }
                return;
            case 1:
                ((WebView2) component).refresh();
                return;
            // Restarts the progress poller. Its stopped flag is cleared, any pending run is dropped, and
            // it is reposted after 250 ms, so only one copy is queued. A RunnableTask for the
            // player then goes to the same handler.
            case 2:
                NullSafeParams nullSafeParams = ((AdViewState) component).playerView;
                if (nullSafeParams != null) {
                    VideoPlayerView videoPlayerView = (VideoPlayerView) nullSafeParams;
                    ProgressPoller poller = videoPlayerView.progressPoller;
                    poller.stopped = false;
                    Handler handler = zzs.zza;
                    handler.removeCallbacks(poller);
                    handler.postDelayed(poller, 250L);
                    handler.post(new RunnableTask(videoPlayerView, 1));
                    return;
                }
                return;
            // Same poller restart as the previous case, but for an AdHolder payload, and a null
            // player view makes either case do nothing.
            case 3:
                NullSafeParams nullSafeParams2 = ((AdHolder) component).playerView;
                if (nullSafeParams2 != null) {
                    VideoPlayerView videoPlayerView2 = (VideoPlayerView) nullSafeParams2;
                    ProgressPoller poller2 = videoPlayerView2.progressPoller;
                    poller2.stopped = false;
                    Handler handler2 = zzs.zza;
                    handler2.removeCallbacks(poller2);
                    handler2.postDelayed(poller2, 250L);
                    handler2.post(new RunnableTask(videoPlayerView2, 1));
                    return;
                }
                return;
            case 4:
                AdInfo2 adInfo2 = (AdInfo2) component;
                CommentHeader header = AdInfo2.header;
                try {
                    // The overlay's template id selects which registry listener receives the ad,
                    // and each case does nothing when its listener is absent.
                    int templateId = adInfo2.overlayView.getTemplateId();
                    CoreRegistry coreRegistry = adInfo2.registry;
                    switch (templateId) {
                        case 1:
                            if (coreRegistry.cache != null) {
                                adInfo2.setPublisher("Google", true);
                                coreRegistry.cache.onNativeAdLoaded((NativeAdModel) adInfo2.nativeAdSource.get());
                                return;
                            }
                            return;
                        case 2:
                            if (coreRegistry.clock != null) {
                                adInfo2.setPublisher("Google", true);
                                coreRegistry.clock.deliverAd((MarkerInterface4) adInfo2.markerSource.get());
                                return;
                            }
                            return;
                        case 3:
                            String templateName = adInfo2.overlayView.getTemplateName();
                            // Custom templates are keyed by name: the listener is looked up twice
                            // in primaryQueue, and the publisher is set only when the overlay also
                            // has a click handler.
                            if (((CustomTemplateAdCallback) coreRegistry.primaryQueue.getOrDefault(templateName, null)) != null) {
                                if (adInfo2.overlayView.getClickHandler() != null) {
                                    adInfo2.setPublisher("Google", true);
                                }
                                String templateName2 = adInfo2.overlayView.getTemplateName();
                                ((CustomTemplateAdCallback) coreRegistry.primaryQueue.getOrDefault(templateName2, null)).onCustomTemplateAdLoaded((AdInfo3) adInfo2.adInfoSource.get());
                                return;
                            }
                            return;
                        case 4:
                        case 5:
                        default:
                            // Ids 4 and 5, and any unlisted id, only log an error.
                            AdLog.logErrorLong("Wrong native template id!");
                            return;
                        case 6:
                            if (coreRegistry.pool != null) {
                                adInfo2.setPublisher("Google", true);
                                coreRegistry.pool.onTemplateAdLoaded((TemplateAdModel) adInfo2.templateAdSource.get());
                                return;
                            }
                            return;
                        case 7:
                            // Unlike the other cases, this one sets the overlay listener without
                            // calling setPublisher.
                            OverlayAdsService overlayService = coreRegistry.dispatcher;
                            if (overlayService != null) {
                                overlayService.setOverlayListener((OverlayListener) adInfo2.overlayListenerSource.get());
                                return;
                            }
                            return;
                    }
                } catch (RemoteException e2) {
                    // A RemoteException from the overlay or a listener is logged, and run then
                    // returns normally.
                    AdLog.errorWithThrowable("RemoteException when notifyAdLoad is called", e2);
                    return;
                }
            // Case 4 never falls through to here, because every inner branch returns.
            case 5:
                ((Config3) component).execute();
                return;
            case 6:
                ((ContextBundle) component).execute();
                return;
            case 7:
                // Reads the body of the callback's target BaseObject and tracks it under the name
                // persistFlags.
                Builders.track(((BaseObject) ((TaggedCallback) component).target).getBody(), "persistFlags");
                return;
            default:
                AdEventHandler eventHandler = (AdEventHandler) component;
                // getClass makes a null handler fail with NullPointerException before any other
                // work.
                eventHandler.getClass();
                zzay.zzb();
                CallbackHandler callbackHandler = AdHelper.mainHandler;
                // On the main thread the handler handles code 5 directly. From any other thread, a
                // DispatchRunnable with code 6 goes to the handler's executor instead.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    eventHandler.handle(5);
                    return;
                } else {
                    eventHandler.executor.getExecutor().execute(new DispatchRunnable(eventHandler, 6));
                    return;
                }
        }
    }
}
