package app.ads2;

/** A request to the overlay display service failed because the service could not be bound. */
public final class ServiceUnavailableException extends Exception {
    public ServiceUnavailableException() {
        super("Failed to bind to the service.");
    }
}
