package app.ads2;

/**
 * The player's internal playback thread side: track selection invalidations reach it as message
 * 10 and player messages as message 14 on its handler, as long as it is not closed and its thread
 * is alive.
 */
public class PlaybackInternals implements InvalidationListener, MessageSender {
    public final HandlerMessenger handler;
    public final Thread thread;
    public boolean closed;

    public PlaybackInternals(HandlerMessenger handler, Thread thread) {
        this.handler = handler;
        this.thread = thread;
    }
}
