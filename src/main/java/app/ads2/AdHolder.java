package app.ads2;

import android.content.Context;

/**
 * The second kind of video player a VideoPlayerView builds (player type 2). The first commit's
 * runnables for it (DispatchRunnable, DispatchRunnable2, SyncRunnable) tell of an ExoPlayer-based
 * player; until that builds, this is the same MediaPlayer-backed player as AdViewState. The page's
 * ExtraParams are not used by it. It never starts muted by the page's video options, only when
 * the view asks.
 */
public final class AdHolder extends AdViewState {

    public AdHolder(Context context, ExtraParams extraParams, Event dispatcher, VideoStatsTracker tracker, Integer playerId, boolean muted) {
        super(context, dispatcher, tracker, playerId, muted, false);
    }

    /** The label the debug watermark shows; chosen here, the first commit gives none. */
    @Override
    public String describe() {
        return "MediaPlayer2";
    }
}
