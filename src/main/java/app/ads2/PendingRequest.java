package app.ads2;

/**
 * A snapshot of the player's playback: its state, whether it plays when ready, whether it is
 * playing, and the error that stopped it, if any. Listeners are told from these values.
 */
public final class PendingRequest {
    /** The playback state. */
    public final int state;
    /** Whether playback goes on once the player is ready. */
    public final boolean enabled;
    public final boolean isPlaying;
    /** The error that stopped playback, or null. */
    public final PlaybackException metadata;

    public PendingRequest(int state, boolean enabled, boolean isPlaying, PlaybackException metadata) {
        this.state = state;
        this.enabled = enabled;
        this.isPlaying = isPlaying;
        this.metadata = metadata;
    }
}
