package app.ads2;

/**
 * The event that ExtractorFactory's accept is handed; it reads nothing from it.
 */
public interface ConsumedEvent {
}
