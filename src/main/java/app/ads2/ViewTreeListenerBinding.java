package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Binds a view-tree listener to a view, holding the view only weakly so the binding does not keep
 * it alive. Subclasses add their listener to the observer given to attach.
 */
public abstract class ViewTreeListenerBinding {
    public final WeakReference<View> viewRef;

    public ViewTreeListenerBinding(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * The view's tree observer, or null once the view is gone or its observer is no longer alive.
     */
    public final ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }

    public abstract void attach(ViewTreeObserver observer);
}
