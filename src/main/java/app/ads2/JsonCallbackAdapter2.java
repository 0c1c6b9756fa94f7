/*
 * Bridges a JSON callback to a Deferred: a response is parsed by the request's parser and
 * completes the deferred, while a parse error or a reported failure fails it. The lock is released
 * on every path.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter2 implements JsonCallback2 {
    public final ReleasableLock releaseLock;
    public final Deferred resultSink;
    public final ParseRequest jsonParser;

    @Override
    public final void onSuccess(JSONObject response) {
        Deferred sink = this.resultSink;
        ReleasableLock lock = this.releaseLock;
        try {
            // A JSONException from the parser becomes a failure of the deferred instead of
            // escaping the callback.
            sink.complete(((ResponseParser) this.jsonParser.parser).parse(response));
        } catch (JSONException e) {
            sink.fail(e);
        } catch (IllegalStateException ignored) {
        } finally {
            lock.release();
        }
    }

    @Override
    public final void onFailure(String reason) {
        Deferred sink = this.resultSink;
        ReleasableLock lock = this.releaseLock;
        try {
            // A null reason yields an AdParseException with no message.
            if (reason == null) {
                sink.fail(new AdParseException());
            } else {
                sink.fail(new AdParseException(reason));
            }
        } catch (IllegalStateException ignored) {
        } finally {
            lock.release();
        }
    }

    public JsonCallbackAdapter2(ParseRequest jsonParser, ReleasableLock releaseLock, Deferred resultSink) {
        this.jsonParser = jsonParser;
        this.releaseLock = releaseLock;
        this.resultSink = resultSink;
    }
}
