/*
 * Tracks one client's sign-in. Success is posted to the owner's handler as a connect task. Failure
 * disconnects the matching client with a descriptive message and fails its pending request.
 */
package api.client;

import common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.fK;

import java.util.Set;

import app.server.auth.AccountAccessor;
import app.server.auth.ConnectionCallbacks;
import app.server.auth.Preconditions;

/**
 * A helper class maintaining the sign-in state of a single client.
 */
public final class SignInListener
        implements ConnectionCallbacks.FailedListener, ClientMarker {

    public boolean inProgress = false;

    public AccountAccessor connectionResult = null;

    public Set<Scope> scopes = null;

    public final ApiKey<?> apiKey;

    public final fK.qH client;

    public final ApiConnectionManager owner;

    public SignInListener(
            ApiConnectionManager owner3,
            fK.qH client2,
            ApiKey apiKey2) {
        owner = owner3;
        client = client2;
        apiKey = apiKey2;
    }

    @Override
    public void onSignInComplete(ConnectionResult result) {
        // Posting moves the follow-up work onto the owner's handler thread instead of the thread
        // that reported completion.
        owner.handler.post(new ConnectServiceTask(this, result));
    }

    /**
     * Called when a sign-in attempt has failed.
     *
     * @param result The result of the sign-in attempt.
     */
    public final void handleSignInFailure(ConnectionResult result) {
        // With no request registered under this key there is nothing to fail, so the method does
        // nothing.
        ClientRequest signInFailed = (ClientRequest) owner.clients.get(apiKey);
        if (signInFailed != null) {
            Preconditions.checkHandlerThread(signInFailed.owner.handler); // Must run on the owner's handler thread.
            fK.qH api = signInFailed.client;

            String name = api.getClass().getName();
            String resultString = String.valueOf(result);
            // The extra 25 characters cover the fixed text: 19 for onSignInFailed for plus 6 for
            // with, each counted with its spaces.
            StringBuilder sb = new StringBuilder(name.length() + 25 + resultString.length());
            sb.append("onSignInFailed for ").append(name).append(" with ").append(resultString);
            api.disconnect(sb.toString());
            // The request is failed only after its client has been disconnected with the message.
            signInFailed.failWithResult(result, null);
        }
    }

}
