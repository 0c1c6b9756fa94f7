package app.ads2;

/**
 * The player's session callbacks: what the posted tasks reach through a poster's callback. It
 * points at the owning player (under the names manager, player, service and session), the player
 * core whose listeners get events, and the messenger that carries the player's internal messages.
 */
public class SessionState implements Marker2, AudioEventListener {

    /** The owning player as the callbacks see it: its event collector, also known as its queue. */
    public static final class Owner {
        public final SessionManager sessionManager;
        /** The same collector, under the name the queue-posting callers use. */
        public final SessionManager queue;

        public Owner(SessionManager sessionManager) {
            this.sessionManager = sessionManager;
            this.queue = sessionManager;
        }
    }

    public final Owner manager;
    public final Owner player;
    public final Owner service;
    public final Owner session;
    public final PlayerCore core;
    public final MessageSink messenger;

    public SessionState(Owner owner, PlayerCore core, MessageSink messenger) {
        this.manager = owner;
        this.player = owner;
        this.service = owner;
        this.session = owner;
        this.core = core;
        this.messenger = messenger;
    }
}
