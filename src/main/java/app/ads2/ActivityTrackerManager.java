/*
 * Lazily creates one shared ActivityTracker and guards every access to it with the lock object.
 * initialize registers the tracker for the application's activity lifecycle callbacks once. It
 * also records the application, the starting activity when the context is one, and a timeout read
 * from a flag. addListener may create the tracker before initialize runs, so listeners added early
 * are kept. getActivity and getApplication return null until a tracker exists.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ActivityTrackerManager {

    /**
     * Lock for accessing ActivityTracker instance.
     */
    public final Object lock = new Object();

    @GuardedBy("activityTrackerLock")
    public ActivityTracker tracker = null;

    @GuardedBy("activityTrackerLock")
    public boolean initialized = false;

    public final Activity getActivity() {
        synchronized (lock) {
            ActivityTracker tracker = this.tracker;
            if (tracker == null) {
                return null;
            }
            return tracker.activity;
        }
    }

    public final void addListener(ActivityListener listener) {
        synchronized (lock) {
            if (tracker == null) {
                tracker = new ActivityTracker();
            }
            tracker.addListener(listener);
        }
    }

    public final Application getApplication() {
        synchronized (lock) {
            ActivityTracker tracker = this.tracker;
            if (tracker != null) {
                return tracker.application;
            }
            return null;
        }
    }

    public final void initialize(Context context) {
        synchronized (lock) {
            if (initialized) {
                return;
            }
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context itself when getApplicationContext returns null.
            if (applicationContext == null) {
                applicationContext = context;
            }
            Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
            if (application == null) {
                AdLog.logWarnLong("Can not cast Context to Application");
                return;
            }
            if (tracker == null) {
                tracker = new ActivityTracker();
            }
            ActivityTracker tracker = this.tracker;
            // The registered check keeps the lifecycle callbacks from being registered twice on
            // one tracker.
            if (!tracker.registered) {
                application.registerActivityLifecycleCallbacks(tracker);
                if (context instanceof Activity) {
                    tracker.setActivity((Activity) context);
                }
                tracker.application = application;
                LongFlag key = AdConstants.TIMEOUT;
                tracker.timeout = (Long) zzba.zzc().getValue(key);
                tracker.registered = true;
            }
            this.initialized = true;
        }
    }

    public final void removeListener(ActivityEvent event) {
        synchronized (lock) {
            ActivityTracker tracker = this.tracker;
            if (tracker != null) {
                tracker.removeListener(event);
            }
        }
    }
}
