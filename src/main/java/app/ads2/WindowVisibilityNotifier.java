/*
 * Passes a stored window visibility value to the owner's player view, but only if one exists when
 * run is called.
 */
package app.ads2;

public final class WindowVisibilityNotifier implements Runnable {
    public final AdViewState owner;
    public final int visibility;

    @Override
    public final void run() {
        // The view is read when the task runs, not when it is built, so a view attached in between
        // still gets notified.
        NullSafeParams listener = this.owner.playerView;
        if (listener != null) {
            ((VideoPlayerView) listener).onWindowVisibilityChanged(this.visibility);
        }
    }

    public WindowVisibilityNotifier(AdViewState owner, int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }
}
