package api.client;

/**
 * A request to check that APIs are available, posted to ApiConnectionManager (message 2).
 */
public final class ApiAvailabilityRequest {
    public ApiAvailabilityRequest() {
    }
}
