package delivery;

/**
 * Sends payloads of type T to one destination.
 */
public interface Transport<T> {
}
