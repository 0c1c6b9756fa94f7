package app.ads2;

/**
 * Work on a player handed off the main thread. Kind 0 (a finalized VideoPlayerView) destroys the
 * player, releasing its media resources; no other kind is posted.
 */
public final class PlayerRunnable implements Runnable {
    public final BaseVideoView player;
    public final int kind;

    public PlayerRunnable(BaseVideoView player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.player.destroy();
        }
    }
}
