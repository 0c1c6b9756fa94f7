/*
 * Client builder for the sign-in API; buildClient receives the context, looper, settings, options
 * object and connection listeners.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.server.auth.ClientSettings;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options argument must be a SignInOptionsBase or null; any other type makes this cast
        // throw ClassCastException.
        SignInOptionsBase signInOptionsBase = (SignInOptionsBase) obj;
        throw null;
    }
}
