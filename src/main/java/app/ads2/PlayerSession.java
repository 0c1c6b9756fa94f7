package app.ads2;

/**
 * The player's list of media sources as the sources' callbacks see it: state is the player's
 * internal side, which a source's callback (DefaultEventHandler) asks, through its messenger, to
 * refresh the playlist when the source's timeline changes.
 */
public final class PlayerSession {
    public final SessionState state;

    public PlayerSession(SessionState state) {
        this.state = state;
    }
}
