/*
 * Forwards every broadcast it receives to the tracker given at construction so it recomputes
 * visibility; the context and intent are ignored.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {

    public final ViewVisibilityTracker callback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.callback.updateVisibility();
    }

    public ActionReceiver(ViewVisibilityTracker tracker) {
        this.callback = tracker;
    }
}
