/*
 * Remote task that forwards an activity-created event to the bound service. It sends the wrapped
 * activity, a filtered copy of the saved state and the task's elapsed time.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ScreenCreatedEventTask extends RemoteTask {
    public final Activity activity;
    public final ActivityCallbacks activityHolder;
    public final Bundle savedState;

    public ScreenCreatedEventTask(ActivityCallbacks activityCallbacks, Bundle bundle, Activity activity) {
        super(activityCallbacks.client, true);
        this.activityHolder = activityCallbacks;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override // app.measurement.RemoteTask
    public final void execute() throws RemoteException {
        Bundle bundle;
        // Only the screen_service entry is copied, and only when it holds a Bundle, so other saved
        // keys never reach the service. A null saved state gives a null bundle, not an empty one.
        if (this.savedState != null) {
            bundle = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.savedState.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        RemoteService remoteService = this.activityHolder.client.service;
        // checkNotNull fails if the client holds no service when the task runs.
        Preconditions.checkNotNull(remoteService);
        remoteService.onActivityCreated(new app.wrapper.ContextWrapper2<>(this.activity), bundle, this.elapsedTime);
    }
}
