/*
 * Client interface for sign-in that adds callbacks for connecting, receiving an auth result,
 * failing to connect, and disconnecting.
 */
package signin;

import app.signin.AuthCallback;
import com.google.android.gms.common.api.Api;
import app.server.auth.AccountAccessor;

public interface SignInCallbacks extends Api.Client {
    void onConnected();

    void onResult(AuthCallback callback);

    void onConnectionFailed(AccountAccessor connectionResult, boolean resolved);

    void onDisconnected();
}
