package app.ads2;

import android.app.Activity;

/** Told of the lifecycle of the app's activities, as ActivityTracker sees them. */
public interface ActivityEvent {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    /** Returns true when this listener is done and should be dropped. */
    boolean onActivityDestroyed(Activity activity);
}
