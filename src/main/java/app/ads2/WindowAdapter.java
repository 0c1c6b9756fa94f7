package app.ads2;

import android.view.ViewTreeObserver;

/**
 * Shows the native ad policy validator as an overlay window above the ad. scrollListener is the
 * listener it keeps on the ad view's tree observer while the overlay is up, so that hiding the
 * overlay (OverlayDismissListener) can take it off again; null while none is registered.
 */
public final class WindowAdapter {
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
}
