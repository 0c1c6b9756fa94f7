package events;

/**
 * The encoder a Backend creates for an event (Backend.createEncoder).
 */
public interface EventEncoder {
}
