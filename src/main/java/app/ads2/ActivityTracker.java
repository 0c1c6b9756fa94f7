package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Follows the app's activities through the Application's lifecycle callbacks: it keeps the
 * current activity (ads' own activities excluded) and tells its ActivityListeners when the app
 * comes to the foreground, or has stayed in the background for timeout milliseconds.
 * ActivityTrackerManager registers it once and sets application, timeout and registered.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Object lock = new Object();
    public final List<ActivityListener> listeners = new ArrayList<>();
    public final List<ActivityEvent> events = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Activity activity;
    public Application application;
    /** Milliseconds the app must stay paused before the listeners hear it went to the background. */
    public long timeout;
    public boolean registered = false;
    public boolean foreground = true;
    public boolean paused = false;
    public Runnable backgroundCheck;

    public final void addListener(ActivityListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(ActivityEvent event) {
        synchronized (this.lock) {
            this.events.remove(event);
        }
    }

    /** Activities of the ads SDK itself are not recorded as the current activity. */
    public final void setActivity(Activity activity) {
        synchronized (this.lock) {
            if (!activity.getClass().getName().startsWith("com.google.android.gms.ads")) {
                this.activity = activity;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setActivity(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        setActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setActivity(activity);
        boolean wasBackground;
        synchronized (this.lock) {
            this.paused = false;
            wasBackground = !this.foreground;
            this.foreground = true;
            if (this.backgroundCheck != null) {
                this.handler.removeCallbacks(this.backgroundCheck);
            }
            for (ActivityEvent event : new ArrayList<>(this.events)) {
                event.onActivityResumed(activity);
            }
            if (wasBackground) {
                for (ActivityListener listener : new ArrayList<>(this.listeners)) {
                    listener.onToggle(true);
                }
            } else {
                AdLog.logDebugLong("App is still foreground.");
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        setActivity(activity);
        synchronized (this.lock) {
            this.paused = true;
            if (this.backgroundCheck != null) {
                this.handler.removeCallbacks(this.backgroundCheck);
            }
            for (ActivityEvent event : new ArrayList<>(this.events)) {
                event.onActivityPaused(activity);
            }
            // The app counts as gone to the background only if no activity resumes within the
            // timeout.
            this.backgroundCheck = () -> {
                synchronized (this.lock) {
                    if (this.foreground && this.paused) {
                        this.foreground = false;
                        AdLog.logDebugLong("App went background");
                        for (ActivityListener listener : new ArrayList<>(this.listeners)) {
                            listener.onToggle(false);
                        }
                    } else {
                        AdLog.logDebugLong("App is still foreground");
                    }
                }
            };
            this.handler.postDelayed(this.backgroundCheck, this.timeout);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        setActivity(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        setActivity(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            if (this.activity == null) {
                return;
            }
            if (this.activity.equals(activity)) {
                this.activity = null;
            }
            Iterator<ActivityEvent> iterator = this.events.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().onActivityDestroyed(activity)) {
                    iterator.remove();
                }
            }
        }
    }
}
