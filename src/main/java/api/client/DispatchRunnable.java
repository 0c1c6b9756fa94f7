/*
 * Multiplexes several small deferred actions in one Runnable, choosing by an integer type what to
 * do with an untyped target. The target must be of the class that the type expects, or the cast
 * throws ClassCastException.
 */
package api.client;

import app.ads2.AdEventTask;
import app.ads2.AdHolder;
import app.ads2.AdViewState;
import app.ads2.Config3;
import app.ads2.TaskDispatcher;
import app.ads2.VideoPlayerView;

import app.measurement2.ScreenViewTracker;

public final class DispatchRunnable implements Runnable {

    public final int type;

    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type 0 flushes a client request; types 1 and 2 act only when a player view is attached;
        // type 3 hands a dispatcher with code 5 to the config's executor; type 4 runs an ad event;
        // any other value restores the tracked screen.
        switch (type) {
            case 0:
                ((ClientRequest<?>) target).flush();
                return;
            case 1:
                AdViewState adViewState = (AdViewState) target;
                if (adViewState.playerView != null) {
                    ((VideoPlayerView) adViewState.playerView).onPlaybackEnded();
                }
                return;
            case 2:
                AdHolder adHolder = (AdHolder) target;
                if (adHolder.playerView != null) {
                    VideoPlayerView videoPlayerView = (VideoPlayerView) adHolder.playerView;
                    // Pausing sends the pause event, releases keep-screen-on and clears the
                    // started flag, in that order.
                    videoPlayerView.sendVideoEvent("pause");
                    videoPlayerView.clearKeepScreenOn();
                    videoPlayerView.playbackStarted = false;
                }
                return;
            case 3:
                final Config3 config3 = (Config3) target;
                // Throws NullPointerException before any dispatcher is built if the config is
                // null.
                config3.getClass();
                config3.executor.execute(new TaskDispatcher(config3, 5));
                return;
            case 4:
                ((AdEventTask) target).execute();
                return;
            default:
                final ScreenViewTracker screenViewTracker = (ScreenViewTracker) target;
                screenViewTracker.lastScreen = screenViewTracker.lastTrackedScreen;
        }
    }
}
