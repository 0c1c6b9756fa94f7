/*
 * Runnable that performs one of several unrelated jobs on a payload object, chosen by a task id
 * fixed at construction. The payload's type depends on the id: a config holder, event string,
 * scheduled holder, ad view holder, signals config, supplier creator, service holder or signals
 * listener, or a TrackConstants for any other id. run casts the payload to that type, so a
 * mismatched id and payload ends in a ClassCastException.
 */
package app.ads2;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.zzt;

import app.server.auth.Preconditions;

import java.io.IOException;
import java.util.LinkedHashMap;

public final class TaskRunner4 implements Runnable {

    public final int taskId;
    /**
     * Cast in run to the type that taskId expects.
     */
    public final Object payload;

    public TaskRunner4(Object obj, int i) {
        this.taskId = i;
        this.payload = obj;
    }

    /**
     * Fails the listener with code 3 while holding the listener's own monitor.
     */
    private final void reportSignalTimeout() {
        SignalsListener listener = (SignalsListener) this.payload;
        synchronized (listener) {
            listener.fail(3, "Signal collection timeout.");
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                ConfigHolder holder = (ConfigHolder) this.payload;
                try {
                    // An advertising id client is created and started only when none exists yet
                    // and the holder is enabled, so repeated runs keep the first client.
                    if (holder.advertisingClient == null && holder.enabled) {
                        AdvertisingIdClient client = new AdvertisingIdClient(holder.context);
                        client.start();
                        holder.advertisingClient = client;
                    }
                } catch (ApiErrors.NotAvailableException | IOException | ApiErrors.RepairableException e) {
                    // On these failures the client stays null, so a later run tries again.
                    holder.advertisingClient = null;
                }
                return;
            }
            case 1: {
                String event = (String) this.payload;
                int mode = ReportingConfig.mode;
                SignalManager manager = zzt.zzo().if__2();
                // Events already in the manager's known set are not sent again.
                if (manager.knownEvents.contains(event)) {
                    return;
                }

                LinkedHashMap params = new LinkedHashMap();
                params.put(
                        "sdkVersion",
                        manager.version);
                params.put("ue", event);
                String baseUrl = manager.baseUrl;
                // The URL is built from the manager's base URL with sdkVersion and then the event
                // under ue, in insertion order, and is sent with a null second argument.
                String url = manager.buildUrl(baseUrl, params);
                manager.send(url, null);
                return;
            }
            case 2:
                ((ScheduledTaskHolder) this.payload).running = false;
                return;
            case 3: {
                AdViewHolder holder = (AdViewHolder) this.payload;

                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Must run on the main thread. The view is removed from its parent only if
                    // that parent is a ViewGroup.
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    View view = holder.view;
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(holder.view);
                        }
                    }

                    // The binding, if any, is released before all references are cleared and the
                    // holder is marked destroyed, so the holder ends up empty even when no view
                    // was attached.
                    AdViewBinding binding = holder.info;
                    if (binding != null) {
                        binding.release();
                    }

                    holder.info = null;
                    holder.view = null;
                    holder.payload = null;
                    holder.destroyed = true;
                } catch (RemoteException e) {
                    // A RemoteException is logged as a warning, and the holder fields stay as they
                    // were when it was thrown.
                    AdLog.logWarn(
                            "#007 Could not call remote method.",
                            e);
                }
                return;
            }
            case 4: {
                SignalsConfig config = (SignalsConfig) this.payload;
                synchronized (config) {
                    // A config already marked done is left untouched, so no timeout is recorded
                    // after a real result.
                    if (config.done) {
                        return;
                    }

                    String event = "com.google.android.gms.ads.MobileAds";
                    // The elapsed time is narrowed to int; a start of 5000 and a current time of
                    // 8200 record 3200.
                    long elapsed = zzt.zzB().currentTimeMillis() - config.startTime;
                    int time = (int) elapsed;
                    String reason = "Timeout.";
                    boolean result = false;
                    config.recordResult(event, time, reason, result);
                    config.signalLogger.fail("com.google.android.gms.ads.MobileAds", "timeout");
                    config.signalTracker.fail("com.google.android.gms.ads.MobileAds", "timeout");
                    // Besides the failure records, a new Exception is reported to the error sink,
                    // and all of this happens under the config's lock.
                    config.errorSink.report(new Exception());
                    return;
                }
            }
            case 5: {
                SupplierCreator creator = (SupplierCreator) this.payload;
                // Cleanup is handed to the creator's executor instead of running on this thread.
                CleanupTask task = new CleanupTask(creator, 2);
                creator.executor.execute(task);
                return;
            }
            case 6:
                ((ServiceHolder) this.payload).component.bus.dispatcher.flush();
                return;
            case 7:
                reportSignalTimeout();
                return;
            // Any taskId not listed, including negative ones, lands here. A message is sent only
            // when track.released is false.
            default: {
                TrackConstants track = (TrackConstants) this.payload;
                if (!track.released) {
                    EventSink2 sink = track.sink;
                    sink.onMessage(track);
                }
                return;
            }
        }
    }
}
