/*
 * Adapts a JSON callback onto a Deferred: success resolves it with the received object, and
 * failure rejects it with an AdParseException carrying the message string.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonEventHandler implements JsonCallback2 {
    public final Deferred delegate;

    public JsonEventHandler(Deferred delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        this.delegate.resolve(jSONObject);
    }

    @Override
    public final void onFailure(String str) {
        AdParseException exception = new AdParseException(str);
        this.delegate.reject(exception);
    }
}
