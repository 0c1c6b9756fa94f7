package connection;

/**
 * Listener told of a connection's two events.
 */
public interface ConnectionListener {
    void onPrimaryEvent();

    void onSecondaryEvent();
}
