/*
 * Bridges JSON callbacks to a Deferred. Success resolves it with the JSON object, and failure
 * rejects it with an AdParseException that carries the message when one is given. An
 * IllegalStateException from resolve or reject is swallowed, so a late second outcome does not
 * propagate to the caller.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonCallback2 {
    public final Deferred callback;

    public JsonCallbackAdapter(Deferred deferred) {
        this.callback = deferred;
    }

    @Override // app.ads2.JsonCallback2
    public final void onSuccess(JSONObject json) {
        Deferred deferred = this.callback;
        try {
            deferred.resolve(json);
        } catch (IllegalStateException e) {
            // already completed
        }
    }

    @Override // app.ads2.JsonCallback2
    public final void onFailure(String message) {
        Deferred deferred = this.callback;
        try {
            if (message == null) {
                // A null message gets the exception's no-argument form instead of passing null in.
                deferred.reject(new AdParseException());
            } else {
                deferred.reject(new AdParseException(message));
            }
        } catch (IllegalStateException e) {
            // already completed
        }
    }
}
