package app.ads2;

/** An event of ad media playback, as UpdateSink receives it. */
public final class PlaybackEvent {
    public PlaybackEvent() {
    }
}
