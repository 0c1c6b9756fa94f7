/*
 * Serves as the activity lifecycle callbacks. It keeps ScreenViewTracker's currentActivity (under
 * tracker.lock) and its screenByActivity map in step with activities. Resume and pause times go to
 * the session component through ServiceRunnable and ActivityPausedTimer, queued on the executor.
 */
package app.measurement2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * The activity lifecycle callbacks of measurement: screen tracking follows the resumed activity,
 * and the session helper hears about resumes and pauses.
 */
public final class FlagSource implements Application.ActivityLifecycleCallbacks {
    public final ActionHandler owner;

    public FlagSource(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ScreenViewTracker tracker = this.owner.app.uploadComponent;
        ServiceHelper.requireInitialized(tracker);
        // Passes the saved state, which may hold the bundle written in
        // onActivitySaveInstanceState.
        tracker.restoreScreenState(activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ServiceHelper manager = this.owner.app;
        ScreenViewTracker tracker = manager.uploadComponent;
        ServiceHelper.requireInitialized(tracker);
        synchronized (tracker.lock) {
            tracker.currentActivity = activity;
        }
        // Only with automatic screen reporting on does a resume set the current screen.
        if (manager.eventStoreComponent.isCollectionEnabled()) {
            tracker.setCurrentScreen(activity, tracker.getScreenForActivity(activity), false);
        }
        MainHandlerHelper session = manager.sessionComponent;
        ServiceHelper.requireInitialized(session);
        // The time is taken on the calling thread before queuing, so the queued work gets the
        // moment of the resume.
        long now = SystemClock.elapsedRealtime();
        SessionManager executor = manager.executorComponent;
        ServiceHelper.requireCreated(executor);
        executor.execute(new ServiceRunnable(session, now));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ServiceHelper manager = this.owner.app;
        ScreenViewTracker tracker = manager.uploadComponent;
        ServiceHelper.requireInitialized(tracker);
        synchronized (tracker.lock) {
            // Cleared only when the paused activity is still the current one, so an activity that
            // resumed in between is kept.
            if (tracker.currentActivity == activity) {
                tracker.currentActivity = null;
            }
        }
        MainHandlerHelper session = manager.sessionComponent;
        ServiceHelper.requireInitialized(session);
        long now = SystemClock.elapsedRealtime();
        SessionManager executor = manager.executorComponent;
        ServiceHelper.requireCreated(executor);
        executor.execute(new ActivityPausedTimer(session, now));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ScreenViewTracker tracker = this.owner.app.uploadComponent;
        ServiceHelper.requireInitialized(tracker);
        // Nothing is saved without a state bundle or with automatic screen reporting off.
        if (outState == null || !this.owner.app.eventStoreComponent.isCollectionEnabled()) {
            return;
        }
        UserPropertyRecord screen = (UserPropertyRecord) tracker.screenByActivity.get(activity);
        if (screen != null) {
            Bundle state = new Bundle();
            // The screen's timestamp, name and value are stored under "id", "name" and
            // "referrer_name" in a bundle nested in the activity state.
            state.putLong("id", screen.timestamp);
            state.putString("name", screen.name);
            state.putString("referrer_name", screen.value);
            outState.putBundle("com.google.app_measurement.screen_service", state);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ScreenViewTracker tracker = this.owner.app.uploadComponent;
        ServiceHelper.requireInitialized(tracker);
        // Drops the destroyed activity's entry so that the map no longer holds it.
        tracker.screenByActivity.remove(activity);
    }
}
