package app.ads2;

/**
 * Posted by a VideoPlayerView after its window gained or lost focus. Kind 0 tells the page with a
 * "windowFocusChanged" video event; no other kind is posted. The first commit names neither the
 * event nor its key: both are chosen here, after "surfaceCreated" (RunnableTask) and the
 * "hasWindowFocus" key ViewTracker writes.
 */
public final class FocusRunnable implements Runnable {
    public final int kind;
    public final VideoPlayerView view;
    public final boolean hasFocus;

    public FocusRunnable(int kind, VideoPlayerView view, boolean hasFocus) {
        this.kind = kind;
        this.view = view;
        this.hasFocus = hasFocus;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.view.sendVideoEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(this.hasFocus));
        }
    }
}
