/*
 * Binds one global-layout listener to a view: the base class keeps the view, and attach registers
 * the listener on whichever tree observer it is handed.
 */
package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

/** Adds a global-layout listener to a view's tree observer. */
public final class GlobalLayoutListenerBinding extends ViewTreeListenerBinding {
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public GlobalLayoutListenerBinding(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public final void attach(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(listener);
    }
}
