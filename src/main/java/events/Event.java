package events;

/**
 * One event handed to a transport Backend in a BackendRequest.
 */
public interface Event {
}
