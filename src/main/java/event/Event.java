package event;

/**
 * An event that EventRelay delivers to its listener.
 */
public class Event {
}
