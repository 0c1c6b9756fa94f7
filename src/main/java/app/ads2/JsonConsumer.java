/*
 * Accepts a value by casting it to JSONObject and nothing more; an argument of another type fails
 * with ClassCastException.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonConsumer implements ValueConsumer {
    @Override // app.ads2.ValueConsumer
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
    }
}
