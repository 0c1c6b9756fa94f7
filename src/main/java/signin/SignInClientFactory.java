package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.server.auth.ClientSettings;

/**
 * Builds the client of SignInApi.API. The sign-in client talks to Google's sign-in service,
 * which is not part of this build, so building one fails.
 */
public final class SignInClientFactory extends Api.AbstractClientBuilder<SignInCallbacks, SignInOptions> {
    @Override
    public final SignInCallbacks buildClient(Context context, Looper looper, ClientSettings clientSettings,
            SignInOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException("The sign-in client is not part of this build");
    }
}
