package app.ads2;

/**
 * Posted by a VideoPlayerView after its window's visibility changed: tells the page with a
 * "windowVisibilityChanged" video event whether the player is now visible.
 */
public final class VisibilityRunnable implements Runnable {
    public final VideoPlayerView view;
    public final boolean visible;

    public VisibilityRunnable(VideoPlayerView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        this.view.sendVideoEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
    }
}
