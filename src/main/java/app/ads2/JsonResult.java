/*
 * Supplies the JSONObject held in a ValueHolder, reading the holder on each get call instead of at
 * construction.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonResult implements Supplier {
    public final ValueHolder source;

    @Override
    public final Object get() {
        ValueHolder holder = this.source;
        // The cast runs before the null check, so a non-JSON value fails here with
        // ClassCastException.
        JSONObject json = (JSONObject) holder.value;
        Checks.checkNotNull(json);
        return json;
    }

    public JsonResult(ValueHolder source) {
        this.source = source;
    }
}
