/*
 * Tracks whether a view is really visible to the user and when it became so. setView holds the
 * view weakly; attach hooks scroll and layout listeners, a screen and unlock receiver and activity
 * lifecycle callbacks, and detach removes them. Lifecycle, layout, scroll and attach-state events
 * call updateVisibility, which folds seven conditions into a bit mask and, only when the mask
 * changes, sets visibleSince to a start time or a negative code.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class ViewVisibilityTracker implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Application.ActivityLifecycleCallbacks {
    public final Context appContext;
    public WeakActivityCallbacks lifecycleCallbacks;
    public ActionReceiver receiver;
    public final KeyguardManager keyguardManager;
    public WeakReference observerRef;
    public final PowerManager powerManager;
    public Application application;
    public final ViewConfig config;
    public WeakReference viewRef;
    /**
     * Last computed condition mask, -1 until the first computation for the current view; it fits
     * in a byte because the seven bits top out at 127.
     */
    public byte lastFlags;
    public static final Handler mainHandler;
    /**
     * Window visibility taken from lifecycle events of the activity hosting the view, used instead
     * of getWindowVisibility; -1 means no override, and attach and detach reset it.
     */
    public int forcedVisibility;
    /**
     * -3 means no view, -2 a view set but not yet measured, a non-negative value the
     * elapsedRealtime when the mask became 0, and -3 minus the mask otherwise (mask 6 gives -9),
     * so every hidden state is -4 or lower.
     */
    public long visibleSince;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public ViewVisibilityTracker(Context context, ViewConfig config) {
        super();
        this.lastFlags = -1;
        this.forcedVisibility = -1;
        this.visibleSince = -3L;
        this.appContext = context.getApplicationContext();
        this.config = config;
        this.powerManager = (PowerManager)this.appContext.getSystemService("power");
        this.keyguardManager = (KeyguardManager)this.appContext.getSystemService("keyguard");
        if(this.appContext instanceof Application) {
            this.application = (Application)this.appContext;
            this.lifecycleCallbacks = new WeakActivityCallbacks(this.application, this);
        }

        // Sets an empty weak reference and visibleSince to -3, so viewRef is non-null from here on
        // and getView returns null until a real view is set.
        this.setView(null);
    }

    public void detach(View view) {
        try {
            // Listeners are removed both from the saved observer and from the view's current one,
            // since the two can differ; each step swallows exceptions, so one failing removal does
            // not stop the rest.
            if(this.observerRef != null) {
                ViewTreeObserver observer = (ViewTreeObserver)this.observerRef.get();
                if(observer != null && observer.isAlive()) {
                    observer.removeOnScrollChangedListener(this);
                    observer.removeGlobalOnLayoutListener(this);
                }

                this.observerRef = null;
            }
        }catch(Exception ignored) {
        }

        try {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if(observer.isAlive()) {
                observer.removeOnScrollChangedListener(this);
                observer.removeGlobalOnLayoutListener(this);
            }
        }catch(Exception ignored) {
        }

        if(this.receiver != null) {
            try {
                this.appContext.unregisterReceiver(this.receiver);
            }catch(Exception ignored) {
            }

            this.receiver = null;
        }

        if(this.application != null) {
            try {
                this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            }catch(Exception ignored) {
            }
        }
    }

    public void updateForActivity(Activity activity, int visibility) {
        if(this.viewRef == null) {
            return;
        }

        Window window = activity.getWindow();
        if(window == null) {
            return;
        }

        View decor = window.peekDecorView();
        View view = this.getView();
        // Only the activity whose decor view shares the tracked view's root sets the override;
        // events from other activities are ignored.
        if(view != null && decor != null && view.getRootView() == decor.getRootView()) {
            this.forcedVisibility = visibility;
        }
    }

    public void setView(View view) {
        View previous = this.getView();
        if(previous != null) {
            previous.removeOnAttachStateChangeListener(this);
            this.detach(previous);
        }

        long since = -2L;
        this.viewRef = new WeakReference(view);
        if(view != null) {
            // The view is hooked now if it has a window token or its window visibility is not
            // GONE; the attach listener is added either way, so a later attachment hooks it then.
            if(view.getWindowToken() != null || view.getWindowVisibility() != 8) {
                this.attach(view);
            }

            view.addOnAttachStateChangeListener(this);
        }
        else {
            since = -3L;
        }

        this.visibleSince = since;
    }

    public void updateVisibility() {
        if(this.viewRef == null) {
            return;
        }

        View view = this.getView();
        if(view == null) {
            this.visibleSince = -3L;
            this.lastFlags = -1;
            return;
        }

        // Bit 1 means the view's own visibility is not VISIBLE, bit 2 that isShown is false, and
        // bit 4 that the screen is off.
        int newFlags = 0;
        if(view.getVisibility() != 0) {
            newFlags = 1;
        }

        if(!view.isShown()) {
            newFlags |= 2;
        }

        if(this.powerManager != null && !this.powerManager.isScreenOn()) {
            newFlags |= 4;
        }

        if(!this.config.checkKeyguard) {
            if(this.keyguardManager != null && this.keyguardManager.inKeyguardRestrictedInputMode()) {
                // loads ViewFlagTable before the context lookup
                char[] flagChars = ViewFlagTable.flagChars;
                View rootView = view.getRootView();
                Context parentContext = (rootView == null ? view : rootView).getContext();
                int loopCount = 0;
                Activity activity = null;
                // Walks at most 10 ContextWrapper layers to find the hosting Activity, which
                // bounds the loop even on a long chain of base contexts.
                while(parentContext instanceof ContextWrapper && loopCount < 10) {
                    if(parentContext instanceof Activity) {
                        activity = ((Activity)parentContext);
                        break;
                    }

                    parentContext = ((ContextWrapper)parentContext).getBaseContext();
                    ++loopCount;
                }

                WindowManager.LayoutParams params = null;
                if(activity != null) {
                    Window window = activity.getWindow();
                    if(window != null) {
                        params = window.getAttributes();
                    }

                    // Bit 8 is set while the keyguard is up if no Activity was found, the window
                    // has no attributes, or its flags lack bit 0x80000.
                    if(params == null || (params.flags & 0x80000) == 0) {
                        newFlags |= 8;
                    }
                }
                else {
                    newFlags |= 8;
                }
            }
        }

        // Bits 16 and 32 mark a view with no visible area in global and in local coordinates.
        if(!view.getGlobalVisibleRect(new Rect())) {
            newFlags |= 16;
        }

        if(!view.getLocalVisibleRect(new Rect())) {
            newFlags |= 32;
        }

        // Bit 64 uses the lifecycle override when one is set, so a paused activity (override 4)
        // counts as hidden even if its window still reports visible.
        int windowVisibility = view.getWindowVisibility();
        if(this.forcedVisibility != -1) {
            windowVisibility = this.forcedVisibility;
        }

        if(windowVisibility != 0) {
            newFlags |= 64;
        }

        // visibleSince changes only when the mask changes, so repeated scroll events while visible
        // keep the original start time; for example, mask 0 after mask 2 stamps the current time,
        // and mask 18 stores -21.
        if(((int)this.lastFlags) != newFlags) {
            this.lastFlags = (byte)newFlags;
            long newVisibleSince = (long)newFlags;
            if(newVisibleSince == 0L) {
                this.visibleSince = SystemClock.elapsedRealtime();
            }
            else {
                this.visibleSince = -3L - newVisibleSince;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.updateForActivity(activity, 0);
        this.updateVisibility();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.updateVisibility();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.updateForActivity(activity, 4);
        this.updateVisibility();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.updateForActivity(activity, 0);
        this.updateVisibility();
        // After the synchronous update, a VisibilityRunnable is posted to the main looper, so it
        // runs only after this callback returns.
        ViewVisibilityTracker.mainHandler.post(new VisibilityRunnable(this, 0));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        this.updateVisibility();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.updateForActivity(activity, 0);
        this.updateVisibility();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.updateVisibility();
    }

    @Override
    public void onGlobalLayout() {
        this.updateVisibility();
    }

    @Override
    public void onScrollChanged() {
        this.updateVisibility();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // A new attachment may be to a different window, so the lifecycle override is dropped
        // before the listeners are hooked and the state is recomputed.
        this.forcedVisibility = -1;
        this.attach(v);
        this.updateVisibility();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.forcedVisibility = -1;
        this.updateVisibility();
        ViewVisibilityTracker.mainHandler.post(new VisibilityRunnable(this, 0));
        this.detach(v);
    }

    public void attach(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if(observer.isAlive()) {
            this.observerRef = new WeakReference(observer);
            observer.addOnScrollChangedListener(this);
            observer.addOnGlobalLayoutListener(this);
        }

        // The receiver is registered once and reused across reattachments until detach unregisters
        // it and clears the field.
        if(this.receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            this.receiver = new ActionReceiver(this);
            this.appContext.registerReceiver(this.receiver, filter);
        }

        if(this.application != null) {
            try {
                this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
            }catch(Exception ignored) {
            }
        }
    }

    public View getView() {
        if(this.viewRef != null) {
            return (View)this.viewRef.get();
        }

        return null;
    }
}
