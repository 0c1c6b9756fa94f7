/*
 * Tracks whether the app's activities are showing, using the activity start and stop callbacks,
 * and on each change pushes a "foregrounded" or "backgrounded" state to every pending view entry
 * whose view still exists. onActivityStarted and onActivityStopped both feed onVisibilityChanged.
 * That method stores the new state and returns early while not registered. Otherwise it calls
 * notifyStates and, when pendingAction is set, schedules or cancels ViewTracker's update. All of
 * this state lives in the single shared INSTANCE, and the other lifecycle callbacks do nothing.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.Collections;
import java.util.Iterator;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    @SuppressLint({"StaticFieldLeak"})
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    /**
     * True means backgrounded: onActivityStarted sets it to false, and notifyStates sends
     * "backgrounded" when it is true.
     */
    public boolean inForeground;
    /**
     * While false, state changes are still recorded, but no states are sent and ViewTracker's
     * update is neither scheduled nor cancelled.
     */
    public boolean registered;
    /**
     * Only checked for null here; when it is null, states still reach views but ViewTracker's
     * update is left alone.
     */
    public SharedConfig pendingAction;

    public final void notifyStates() {
        boolean bl2 = this.inForeground;
        // Iterates a read-only view of the pending list, so this loop cannot change it.
        Iterator iterator = Collections.unmodifiableCollection(PendingLists.INSTANCE.pending).iterator();
        while (iterator.hasNext()) {
            ViewEntry viewEntry = (ViewEntry)iterator.next();
            ViewState viewState = viewEntry.state;
            // Entries whose view reference has been cleared are skipped.
            boolean bl3 = viewState.viewRef.get() != null;
            if (bl3) {
                // The inverted test maps false to "foregrounded" and true to "backgrounded".
                String string2 = true != bl2 ? "foregrounded" : "backgrounded";
                ViewBridge.dispatch(viewState.getId(), "setState", string2);
            }
        }
    }

    public final void onVisibilityChanged(boolean bl) {
        boolean bl2 = this.inForeground;
        // A repeated callback with the same state, such as two activities starting in a row, sends
        // nothing.
        if (bl2 == bl) {
            return;
        }
        this.inForeground = bl;
        if (!this.registered) {
            return;
        }
        this.notifyStates();
        SharedConfig environmentConfig = this.pendingAction;
        if (environmentConfig == null) {
            return;
        }
        boolean bl3 = !bl;
        // Becoming foreground (false) schedules the update; becoming background removes the posted
        // runnable and clears the handler.
        if (bl3) {
            ViewTracker.scheduleUpdate();
            return;
        }
        Handler handler = ViewTracker.updateHandler;
        // With no handler there are no callbacks to remove.
        if (handler == null) {
            return;
        }
        Handler handler2 = ViewTracker.updateHandler;
        Runnable runnable = ViewTracker.updateRunnable;
        handler2.removeCallbacks(runnable);
        ViewTracker.updateHandler = null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Any activity starting counts as foreground, so the flag becomes false.
        this.onVisibilityChanged(false);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so bl is true while the
        // process still ranks as foreground.
        boolean bl = processInfo.importance == 100;
        boolean bl2 = true;
        boolean bl3 = true;
        Iterator iterator = Collections.unmodifiableCollection(PendingLists.INSTANCE.completed).iterator();
        while (iterator.hasNext()) {
            ViewEntry viewEntry = (ViewEntry)iterator.next();
            // Only attached, non-ignored entries from the completed list count; any one whose view
            // has window focus keeps the state foreground.
            boolean bl4 = viewEntry.attached && !viewEntry.ignored;
            if (!bl4) continue;
            View view = (View)viewEntry.viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                bl3 = false;
            }
        }
        // Backgrounded only if the process is not foreground and no tracked view still has focus
        this.onVisibilityChanged(bl || !bl3 ? false : bl2);
    }
}
