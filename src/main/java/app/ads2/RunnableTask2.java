package app.ads2;

/**
 * Main-thread work for a VideoPlayerView, posted by its player. Kind 1 (a new frame, limited by
 * FrameRateLimiter) copies the current frame into the view's frame bitmap while the spinner is
 * used, and marks it shown, so restoreFrame can overlay the last frame when the surface goes.
 * Kind 0 (after restoreFrame) tells the page with a "surfaceDestroyed" video event, as
 * RunnableTask kind 1 tells it "surfaceCreated"; the first commit gives no name for this event,
 * "surfaceDestroyed" is chosen here.
 */
public final class RunnableTask2 implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableTask2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VideoPlayerView view = (VideoPlayerView) this.target;
        switch (this.kind) {
            case 0:
                view.sendVideoEvent("surfaceDestroyed");
                return;
            case 1:
                BaseVideoView player = view.player;
                if (view.spinnerEnabled && view.frameBitmap != null && player != null && player.isAvailable()) {
                    player.getBitmap(view.frameBitmap);
                    view.bitmapShown = true;
                }
                return;
            default:
                return;
        }
    }
}
