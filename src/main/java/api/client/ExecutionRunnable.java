/*
 * Runs one of two measurement actions chosen by type. Type 1 removes a conditional user property
 * after making sure the checks are initialized. Any other type fetches a stored value for the app
 * and hands it to a waiting thread through an AtomicReference.
 */
package api.client;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement2.ActionHandler;
import app.measurement2.AppServiceHost;
import app.measurement2.ConditionalUserProperty;
import app.measurement2.Constants;

public final class ExecutionRunnable implements Runnable {

    public final int type;

    public final Object target;

    public final Object result;

    public ExecutionRunnable(Object handler, int type, Object onWrappedMeasurementEventListener) {
        this.type = type;
        this.target = handler;
        this.result = onWrappedMeasurementEventListener;
    }

    @Override
    public final void run() {
        switch (type) {
            case 1:
                final AppServiceHost appServiceHost = (AppServiceHost) target;
                appServiceHost.checks.ensureInitialized();
                appServiceHost.checks.removeProperty((ConditionalUserProperty) result);
                return;
            default:
                // Synchronizes on the reference so that a thread waiting on it can be notified.
                // Because the notify sits in finally, it runs even if the lookup throws, so the
                // waiter is released either way.
                synchronized (((AtomicReference) result)) {
                    try {
                        ((AtomicReference) result).set(((ActionHandler) target).app.eventStoreComponent.getValue(((ActionHandler) target).app.getAppInfo().getAppId(), Constants.DEFAULT));
                        return;
                    } finally {
                        ((AtomicReference) result).notify();
                    }
                }
        }
    }

}
