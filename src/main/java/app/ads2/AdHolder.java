package app.ads2;

import android.content.Context;

/**
 * The second kind of video player a VideoPlayerView builds (player type 2): the same
 * MediaPlayer-backed player as AdViewState, made with the page's network parameters (timeouts,
 * retries) kept for its loads. It never starts muted by the page's video options, only when the
 * view asks.
 */
public final class AdHolder extends AdViewState {
    public final ExtraParams extraParams;

    public AdHolder(Context context, ExtraParams extraParams, Event dispatcher, VideoStatsTracker tracker, Integer playerId, boolean muted) {
        super(context, dispatcher, tracker, playerId, muted, false);
        this.extraParams = extraParams;
    }

    @Override
    public String describe() {
        return "MediaPlayer2";
    }
}
