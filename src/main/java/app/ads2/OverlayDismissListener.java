/*
 * Tears down a native ad policy validator overlay: it hides the event's view, detaches the view
 * from the window manager, destroys the event and unregisters the scroll listener from the ad
 * view's tree observer.
 */
package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Map;

public final class OverlayDismissListener implements MapPopulator {
    public final WindowAdapter validator;
    public final WindowManager windowManager;
    public final View adView;

    @Override
    public final void populate(Object obj, Map map) {
        Event adLoader = (Event) obj;
        WindowAdapter windowAdapter = validator;
        com.google.android.gms.ads.internal.util.zze.zza("Hide native ad policy validator overlay.");
        // 8 is View.GONE.
        adLoader.getView().setVisibility(8);
        // A null window token means the view is not attached, so removeView is skipped.
        if (adLoader.getView().getWindowToken() != null) {
            View view = adLoader.getView();
            windowManager.removeView(view);
        }
        adLoader.destroy();
        ViewTreeObserver viewTreeObserver = adView.getViewTreeObserver();
        // The listener is removed only when one was registered and the observer is still alive,
        // because a dead observer throws IllegalStateException.
        if (!(windowAdapter.scrollListener == null || viewTreeObserver == null || !viewTreeObserver.isAlive())) {
            viewTreeObserver.removeOnScrollChangedListener(windowAdapter.scrollListener);
        }
    }

    public OverlayDismissListener(FrameLayout frameLayout, WindowManager windowManager2, WindowAdapter windowAdapter) {
        validator = windowAdapter;
        windowManager = windowManager2;
        adView = frameLayout;
    }
}
