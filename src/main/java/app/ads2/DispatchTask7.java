/*
 * Runs one of five actions chosen by its kind code, casting the two stored objects to the types
 * that action needs. Kind 0 passes an AdOverlayInfoParcel to an overlay call, 1 hands a view
 * provider to an ad info, 2 sends an analytics event, 3 queues a conditional user property built
 * from a bundle, and any other kind installs a measurement service on a reporter. Callers must
 * pair each kind with objects of the matching types, or the casts throw ClassCastException.
 */
package app.ads2;

import android.os.Bundle;

import app.server.auth.Preconditions;
import app.measurement2.ActionHandler;
import app.measurement2.Callbacks;
import app.measurement2.ConditionalUserProperty2;
import app.measurement2.EventParcel;
import app.measurement2.IMeasurementService;
import app.measurement2.Logger2;
import app.measurement2.ServiceHelper;
import app.measurement2.ScreenReporter;
import app.measurement2.ServiceConnectionHolder;
import app.measurement2.UserAttribute;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbyi;

public final class DispatchTask7 implements Runnable {
    /**
     * Selects the branch in run; both constructors set it and differ only in the order of their
     * arguments.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask7(final Object first, final int kind, final Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                zzt.zzi();
                zzm.zza(((zzbyi) this.first).do__2, (AdOverlayInfoParcel) this.second, true);
                return;
            }
            case 1: {
                ((AdInfo2) this.second).handleProvider((AdViewProvider) this.first);
                return;
            }
            case 2: {
                final SafeHandlerPoster handlerPoster = (SafeHandlerPoster) this.second;
                handlerPoster.getClass();
                int value = AdValue.value;
                final AnalyticsDispatcher dispatcher = ((ServiceHolder) handlerPoster.callback).core.dispatcher;
                // Event code 1019 is sent with an event time taken from the same dispatcher.
                dispatcher.sendEvent(dispatcher.createEventTime(), 1019, new ListenerEvent(0));
                return;
            }
            case 3: {
                final ActionHandler handler = (ActionHandler) this.first;
                final Bundle bundle = (Bundle) this.second;
                // The handler must be ready and valid before the bundle is read; Preconditions
                // then reject a null bundle and an empty name.
                handler.ensureReady();
                handler.validate();
                Preconditions.checkNotNull(bundle);
                final String name = bundle.getString("name");
                Preconditions.checkNotEmpty(name);
                final ServiceHelper measurementManager = handler.manager;
                if (measurementManager.isEnabled()) {
                    final UserAttribute userAttribute = new UserAttribute(0L, null, name, "");
                    ConditionalUserProperty2 conditionalUserProperty2 = null;
                    try {
                        final Callbacks permissionsComponent = measurementManager.permissionsComponent;
                        ServiceHelper.requireNotNull(permissionsComponent);
                        bundle.getString("app_id");
                        // The expiry property is built first; if createProperty throws
                        // IllegalArgumentException, the method returns and nothing is queued.
                        conditionalUserProperty2 = permissionsComponent.createProperty(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                    }
                    catch (IllegalArgumentException ex) {
                        return;
                    }
                    // Bundle getters return null for absent strings, 0 for absent longs and false
                    // for absent booleans, so missing keys become those defaults in the parcel.
                    final EventParcel eventParcel = new EventParcel(bundle.getString("app_id"), "", userAttribute, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), conditionalUserProperty2);
                    measurementManager.getUploadComponent().enqueue(eventParcel);
                    return;
                }
                // With measurement disabled, nothing is queued and only a verbose log line is
                // written.
                final Logger2 networkComponent = measurementManager.networkComponent;
                ServiceHelper.requireCreated(networkComponent);
                networkComponent.verboseLogger.log("Conditional property not cleared since app measurement is disabled");
                return;
            }
            default: {
                // The flag change and the service install run under the holder's monitor, so any
                // other code that locks the same holder sees them as one step.
                synchronized (this.first) {
                    ((ServiceConnectionHolder) this.first).connected = false;
                    // The service is installed only when the reporter is not already connected;
                    // otherwise only the flag is cleared and the new service is not stored.
                    if (!((ServiceConnectionHolder) this.first).reporter.isConnected()) {
                        final Logger2 networkComponent2 = ((ServiceConnectionHolder) this.first).reporter.manager.networkComponent;
                        ServiceHelper.requireCreated(networkComponent2);
                        networkComponent2.debugLogger.log("Connected to remote service");
                        final ScreenReporter reporter = ((ServiceConnectionHolder) this.first).reporter;
                        final IMeasurementService service = (IMeasurementService)this.second;
                        // prepare runs before the service is stored, and the listeners and the
                        // flush follow only once it is set.
                        reporter.prepare();
                        Preconditions.checkNotNull(service);
                        reporter.service = service;
                        reporter.notifyListeners();
                        reporter.flush();
                    }
                }
            }
        }
    }

    /**
     * Same as the other constructor, with the arguments taken in second, first, kind order.
     */
    public DispatchTask7(final Object second, final Object first, final int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
