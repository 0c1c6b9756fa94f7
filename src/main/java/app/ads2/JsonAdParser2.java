/*
 * Turns a parsed JSON response into a future of its ads array. Before checking the response, it
 * records the request at the head of the store's pending queue.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonAdParser2 implements ThrowingFunction {
    public final AdRequestInfo request;
    public final AdRequestStore store;

    public JsonAdParser2(AdRequestStore store, AdRequestInfo request) {
        this.store = store;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(final Object o) throws AdParseException, JSONException {
        JSONObject object = (JSONObject) o;
        AdRequestStore store = this.store;
        CompletedFuture future = Tasks2.wrapNullable(this.request);
        RequestQueue queue = store.queue;
        // The request is queued before the success check, so it stays queued even when this method
        // throws.
        synchronized (queue) {
            queue.pending.addFirst(future);
        }
        // optBoolean yields false when "success" is missing, which is treated the same as an
        // explicit failure.
        if (!object.optBoolean("success")) {
            throw new AdParseException("process json failed");
        }
        // A missing "json" object or "ads" array throws JSONException rather than producing an
        // empty result.
        return Tasks2.wrapNullable(object.getJSONObject("json").getJSONArray("ads"));
    }
}
