package app.ads2;

import android.webkit.WebView;

/**
 * The measurement state of one tracked ad view session: the session's web view (held weakly),
 * when the state was last reset (timestamp, System.nanoTime) and its phase (1 idle, 2 the native
 * view hierarchy was sent while the view is visible, 3 sent while it is not). The view-hierarchy
 * tasks publish to the web view only results computed after the last reset.
 */
public abstract class ViewState {
    public WebViewReference viewRef;
    public long timestamp;
    public int phase;

    public ViewState() {
        reset();
        this.viewRef = new WebViewReference(null);
    }

    /** Starts a new state period: idle, stamped now. */
    public final void reset() {
        this.timestamp = System.nanoTime();
        this.phase = 1;
    }

    /** The session's web view, or null once it was collected. */
    public final WebView getId() {
        return (WebView) this.viewRef.get();
    }

    public final WebView getTarget() {
        return getId();
    }
}
