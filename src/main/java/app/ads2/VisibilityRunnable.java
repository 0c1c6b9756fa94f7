package app.ads2;

/**
 * Work posted to the main thread after a visibility change. Kind 0: a ViewVisibilityTracker
 * (after an activity resumed or the view left its window) recomputes its hidden mask once the
 * change has settled. Kind 1: a VideoPlayerView tells the page with a "windowVisibilityChanged"
 * video event whether the player is now visible. Other kinds are not posted by any built caller.
 */
public final class VisibilityRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final boolean visible;

    public VisibilityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.visible = false;
    }

    public VisibilityRunnable(VideoPlayerView view, boolean visible) {
        this.target = view;
        this.kind = 1;
        this.visible = visible;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ViewVisibilityTracker) this.target).updateVisibility();
                return;
            case 1:
                ((VideoPlayerView) this.target).sendVideoEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
                return;
            default:
                return;
        }
    }
}
