/*
 * Fetches conditional user properties for an app id and origin from the connected measurement
 * service and publishes them through a shared AtomicReference that a caller waits on. All of the
 * work runs while holding the reference's monitor, and every path ends in notify. A waiting thread
 * therefore wakes whether the fetch succeeded, found no connection, failed remotely or threw.
 */
package app.measurement2;

import android.os.RemoteException;
import android.text.TextUtils;

import app.server.auth.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesFetchTask implements Runnable {
    public final String appId;
    public final ConditionalUserProperty callback;
    public final String origin;
    public final ScreenReporter service;
    public final AtomicReference resultRef;

    @Override // java.lang.Runnable
    public final void run() {
        // Holding the reference's monitor is required for notify, which otherwise throws
        // IllegalMonitorStateException. It also makes the set and the notify one step for a waiter
        // synchronized on the same object.
        synchronized (this.resultRef) {
            try {
                try {
                    ScreenReporter service = this.service;
                    IMeasurementService measurementService = service.service;
                    // Without a service connection the error is logged and an empty list is
                    // published instead of leaving the old value, so the waiter still receives a
                    // list.
                    if (measurementService == null) {
                        Logger2 logger = service.helper.networkComponent;
                        ServiceHelper.requireCreated(logger);
                        logger.errorLogger.logError(null, "(legacy) Failed to get conditional properties; not connected to service", this.appId, this.origin);
                        this.resultRef.set(Collections.emptyList());
                    } else {
                        if (TextUtils.isEmpty(null)) {
                            Preconditions.checkNotNull(this.callback);
                            this.resultRef.set(measurementService.queryConditionalProperties(this.appId, this.origin, this.callback));
                        } else {
                            this.resultRef.set(measurementService.getConditionalPropertiesByOrigin(null, this.appId, this.origin));
                        }
                        // The flush runs after the result is stored and before notify, so a woken
                        // waiter sees the result only after the flush has returned.
                        this.service.flush();
                    }
                    this.resultRef.notify();
                } catch (RemoteException e) {
                    Logger2 logger = this.service.helper.networkComponent;
                    ServiceHelper.requireCreated(logger);
                    logger.errorLogger.logError(null, "(legacy) Failed to get conditional properties; remote exception", this.appId, e);
                    this.resultRef.set(Collections.emptyList());
                    this.resultRef.notify();
                }
            } catch (Throwable throwable) {
                this.resultRef.notify();
                throw throwable;
            }
        }
    }

    /**
     * The arguments arrive reporter first and callback last, an order different from the field
     * declarations.
     */
    public ConditionalPropertiesFetchTask(ScreenReporter screenReporter, AtomicReference atomicReference, String appId, String origin, ConditionalUserProperty conditionalUserProperty) {
        this.service = screenReporter;
        this.resultRef = atomicReference;
        this.appId = appId;
        this.origin = origin;
        this.callback = conditionalUserProperty;
    }
}
