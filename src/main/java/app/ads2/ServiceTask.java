/*
 * A Runnable with two jobs, chosen by which constructor built it. Kind 0 posts a message carrying
 * the lock holder to a session queue; kind 1 registers a measurement callback with the service's
 * permissions component. The callback and service fields hold different types per kind and are
 * cast back in run.
 */
package app.ads2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement2.Callbacks;
import app.measurement2.ServiceHelper;
import app.measurement.TaskCallback;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object service;

    public ServiceTask(HandlerPoster handlerPoster, LockHolder lockHolder) {
        this.kind = 0;
        this.callback = handlerPoster;
        this.service = lockHolder;
    }

    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, TaskCallback taskCallback) {
        this.kind = 1;
        this.service = appMeasurementDynamiteService;
        this.callback = taskCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                HandlerPoster handlerPoster = (HandlerPoster) this.callback;
                LockHolder lockHolder = (LockHolder) this.service;
                // Entering and leaving the monitor at once makes this thread wait, before posting,
                // until any current holder of lockHolder releases it.
                synchronized (lockHolder) {
                }

                AudioEventListener eventListener2 = handlerPoster.listener;
                int i = ConfigConstants.DEFAULT_LEVEL;
                // The listener must be a SessionState. The message is obtained from the queue's
                // configured handle and posted along with a ComponentWrapper that keeps the lock
                // holder.
                SessionManager queue = ((SessionState) eventListener2).session.queue;

                CacheKey5 obtain = queue.obtain(queue.config.handle);
                queue.post(obtain, 1013, new ComponentWrapper(obtain, 5, lockHolder));
                return;
            }
            default: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.service;
                Callbacks permissionsComponent = appMeasurementDynamiteService.do__2.permissionsComponent;
                ServiceHelper.requireNotNull(permissionsComponent);
                TaskCallback callback = (TaskCallback) this.callback;

                ServiceHelper measurementManager = appMeasurementDynamiteService.do__2;
                // The second argument is true only when collectionEnabledOverride is non-null and
                // TRUE; a null override counts as false.
                permissionsComponent.register(callback, measurementManager.collectionEnabledOverride != null && measurementManager.collectionEnabledOverride.booleanValue());
                return;
            }
        }
    }
}
