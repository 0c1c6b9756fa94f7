package app.ads2;

/**
 * The player's list of media sources as the sources' callbacks see it: state is the player's
 * internal side, which a source's callback (DefaultEventHandler) asks, through its messenger, to
 * refresh the playlist when the source's timeline changes. Whoever makes one sets state (nothing
 * in the tree makes one yet).
 */
public final class PlayerSession {
    public SessionState state;
}
