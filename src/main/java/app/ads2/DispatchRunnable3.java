/*
 * Runs one of several unrelated deferred actions, chosen by the integer type given at
 * construction, so that a single Runnable class can be posted for all of them. target and argument
 * hold the objects each case needs and are cast inside run, so a mismatched pair of type and
 * objects fails with ClassCastException only when the task executes. The cases feed a context to a
 * consumer, start a web view, forward JSON or load requests, deliver a waiting message, report an
 * error, and send a user property to a measurement service.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import app.measurement2.ActionHandler;
import app.measurement2.InitializableComponent2;
import app.measurement2.IMeasurementService;
import app.measurement2.Logger2;
import app.measurement2.ServiceHelper;
import app.measurement2.ScreenReporter;
import app.measurement2.UserPropertyRecord;

import com.google.android.gms.ads.internal.client.zze;

import org.json.JSONObject;

public final class DispatchRunnable3 implements Runnable {
    public final int type;
    public final Object argument;
    public final Object target;

    public DispatchRunnable3(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * This constructor stores the component as argument, not target, and takes its parameters in a
     * different order from the first one.
     */
    public DispatchRunnable3(InitializableComponent2 initializableComponent2, Object target, int type) {
        this.type = type;
        this.argument = initializableComponent2;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any type outside 0 to 7 reaches default, which then requires argument to be a
        // ScreenReporter.
        switch (this.type) {
            case 0:
                ((ContextConsumer) this.target).accept((Context) this.argument);
                return;
            case 1:
                AdmobWebView admobWebView = (AdmobWebView) this.argument;
                // The "/result" handler is registered before start, so it is already in place when
                // the view begins running.
                admobWebView.registerHandler("/result", GmsgHandlers.refreshHandler);
                admobWebView.start();
                return;
            case 2:
                ((Event) this.target).sendJsonMessage("AFMA_updateActiveView", (JSONObject) this.argument);
                return;
            case 3:
                zze zzeVar = (zze) this.argument;
                ((RewardedLoadCallback) this.target).loader.policy.load(zzeVar);
                return;
            case 4:
                String url = (String) this.argument;
                ((UrlLoader) this.target).listener.onLoaded(url);
                return;
            case 5:
                MessageWaiter messageWaiter = (MessageWaiter) this.argument;
                try {
                    // Acquire the message's monitor once before delivering it
                    synchronized (messageWaiter) {}
                    try {
                        messageWaiter.target.dispatch(messageWaiter.type, messageWaiter.payload);
                    } finally {
                        // notifyResult(true) sits in finally, so the waiter is signalled even when
                        // dispatch throws.
                        messageWaiter.notifyResult(true);
                    }
                    return;
                } catch (MessageDeliveryException e) {
                    ErrorLogger.error("Unexpected error delivering message on external thread.", e);
                    // The delivery failure is logged and then rethrown unchecked, because run
                    // cannot declare checked exceptions.
                    throw new RuntimeException(e);
                }
            case 6:
                HandlerPoster handlerPoster = (HandlerPoster) this.target;
                Exception exc = (Exception) this.argument;
                int errorCode = ConfigConstants.errorCode;
                SessionManager sessionManager = ((SessionState) handlerPoster.listener).service.sessionManager;
                EventInfo eventInfo = sessionManager.createEventInfo();
                // The exception is wrapped in an ErrorRunnable and sent with message code 1014
                // against a freshly created EventInfo.
                sessionManager.sendMessage(eventInfo, 1014, new ErrorRunnable(eventInfo, exc, 3));
                return;
            case 7:
                ((ActionHandler) this.argument).execute((Boolean) this.target, true);
                return;
            default:
                ScreenReporter screenReporter = (ScreenReporter) this.argument;
                IMeasurementService iMeasurementService = screenReporter.service;
                ServiceHelper measurementManager = screenReporter.owner;
                // With no service bound, only an error is logged and the screen is not sent.
                if (iMeasurementService == null) {
                    Logger2 logger2 = measurementManager.networkComponent;
                    ServiceHelper.requireCreated(logger2);
                    logger2.errorLogger.error("Failed to send current screen to service");
                    return;
                }
                try {
                    UserPropertyRecord userPropertyRecord = (UserPropertyRecord) this.target;
                    // A null record still triggers the call, with a zero timestamp and a null name
                    // and value.
                    if (userPropertyRecord == null) {
                        iMeasurementService.setUserProperty(0L, null, null, measurementManager.context.getPackageName());
                    } else {
                        iMeasurementService.setUserProperty(userPropertyRecord.timestamp, userPropertyRecord.name, userPropertyRecord.value, measurementManager.context.getPackageName());
                    }
                    ((ScreenReporter) this.argument).markReported();
                    return;
                } catch (RemoteException e2) {
                    Logger2 logger = ((ScreenReporter) this.argument).owner.networkComponent;
                    ServiceHelper.requireCreated(logger);
                    logger.errorLogger.error(e2, "Failed to send current screen to the service");
                    return;
                }
        }
    }
}
