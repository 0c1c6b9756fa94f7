/*
 * Tracks views for visibility and forwards layout snapshots to registered listeners. trackView
 * lazily creates one EventCallback per view, adds this tracker to its trackers list and schedules
 * it. onSnapshot wraps each snapshot in an AdCallbackAdapter with code 4 and notifies all
 * listeners. Both methods synchronize on this, which guards the view map.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ViewVisibilityTracker2 extends ExecutorRegistry implements PayloadListener {
    public final Context context;
    public final LogMessageListener config;
    @GuardedBy("this")
    public final WeakHashMap viewStates = new WeakHashMap(1);

    public ViewVisibilityTracker2(Context context, Set set, LogMessageListener logMessageListener) {
        super(set);
        this.context = context;
        this.config = logMessageListener;
    }

    public final synchronized void trackView(View view) {
        // An already tracked view reuses its state, so a repeated call only reschedules it.
        EventCallback viewState = (EventCallback) this.viewStates.get(view);
        if (viewState == null) {
            viewState = new EventCallback(this.context, view);
            viewState.trackers.add(this);
            viewState.setMode(3);
            this.viewStates.put(view, viewState);
        }
        // The configured delay is used only when the config asks for it and the flag is on
        if (!this.config.useCustomTrackingDelay || !((Boolean) zzba.zzc().get(Flags.visibilityTrackingEnabled)).booleanValue()) {
            // Otherwise the state's default delay applies.
            viewState.scheduler.schedule(EventCallback.DEFAULT_DELAY);
        } else {
            viewState.scheduler.schedule(((Long) zzba.zzc().get(Flags.visibilityTrackingDelay)).longValue());
        }
    }

    @Override // app.ads2.PayloadListener
    public final synchronized void onSnapshot(LayoutSnapshot event) {
        notifyAll(new ListenerActions.AdCallbackAdapter(event, 4));
    }
}
