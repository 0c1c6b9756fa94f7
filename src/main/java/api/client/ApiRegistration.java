package api.client;

/**
 * A call posted to ApiConnectionManager: the API it is for, the call, and the sign-in
 * generation it was made in.
 */
public final class ApiRegistration {
    public final ApiCall connectionKey;
    public final int clientId;
    public final com.google.android.gms.common.api.zN<?> client;

    public ApiRegistration(ApiCall call, int clientId, com.google.android.gms.common.api.zN<?> client) {
        this.connectionKey = call;
        this.clientId = clientId;
        this.client = client;
    }
}
