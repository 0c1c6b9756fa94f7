package app.ads2;

/**
 * The player's internal playback thread side, as a track selector sees it: invalidations reach it
 * as message 10 on its handler.
 */
public class PlaybackInternals implements InvalidationListener {
    public final HandlerMessenger handler;

    public PlaybackInternals(HandlerMessenger handler) {
        this.handler = handler;
    }
}
