package api.client;

import common.Feature;

/**
 * An API call that may need features of the service: the client runs it only when the service
 * has them, unless the call accepts running without them.
 */
public abstract class ApiRequest extends ApiCall {
    public ApiRequest(int statusCode) {
        super(statusCode);
    }

    /** The features the call needs, or null. */
    public abstract Feature[] getRequiredFeatures(ClientRequest<?> client);

    /** Whether missing features are resolved automatically for this call. */
    public abstract boolean accepts(ClientRequest<?> client);
}
