/*
 * Registers one scroll-changed listener for a view: the view goes to the ViewTreeListenerBinding
 * parent, and attach adds the stored listener to whatever tree observer it is handed.
 */
package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

/** Adds a scroll-changed listener to a view's tree observer. */
public final class ScrollListenerBinding extends ViewTreeListenerBinding {
    public final ViewTreeObserver.OnScrollChangedListener listener;

    public ScrollListenerBinding(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public final void attach(ViewTreeObserver observer) {
        observer.addOnScrollChangedListener(listener);
    }
}
