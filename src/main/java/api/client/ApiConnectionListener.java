/*
 * Forwards connection events of a sign-in client to the objects that handle them. A successful
 * connection passes this listener to the stored SignInCallbacks, and an auth result is posted to
 * the handler as a TaskRunnable. A suspension disconnects that client, and a connection failure
 * goes to the listener field. The client and listener fields are set after construction, so they
 * must be assigned before any of these callbacks fire.
 */
package api.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.signin.AuthResult;
import app.signin.DefaultAuthCallback;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import common.ConnectionResult;
import app.server.auth.ClientSettings;
import java.util.Set;
import app.server.auth.ConcurrencyUtils;
import com.google.android.gms.common.api.Api;
import signin.SignInApi;
import signin.SignInCallbacks;

/**
 * Connection callbacks of the sign-in client. Results are posted on the given handler.
 */
public final class ApiConnectionListener extends DefaultAuthCallback implements
        GoogleApiClient.zN, GoogleApiClient.Ax {
    public static final Api.ClientKey initialState = SignInApi.CLIENT_KEY;

    public final Context context;
    public final Handler handler;
    public final ClientSettings clientSettings;
    public final Set<Scope> scopes;
    public final Api.ClientKey connectionState;

    public SignInCallbacks client;
    public ClientMarker listener;

    public ApiConnectionListener(Context context, ConcurrencyUtils.CallbackHandler callbacks, ClientSettings clientSettings) {
        this.context = context;
        this.handler = callbacks;
        this.clientSettings = clientSettings;
        // The scope set is read from the settings once, so a later reassignment of the settings'
        // scopes field has no effect here.
        scopes = clientSettings.scopes;
        connectionState = initialState;
    }

    // Connection callbacks

    @Override
    public final void default_(Bundle connectionHint) {
        client.onResult(this);
    }

    @Override
    public final void deliverResult(AuthResult result){
        // The result is not handled on the calling thread: a TaskRunnable built from this
        // listener, the code 0 and the result is queued on the handler given to the constructor.
        handler.post(new TaskRunnable(this, 0, result));
    }
    @Override
    public final void public_(int cause) {client.disconnect();}

    // Connection failures

    @Override
    public final void static_(ConnectionResult result) {
        ((SignInListener)listener).handleSignInFailure(result);
    }
}
