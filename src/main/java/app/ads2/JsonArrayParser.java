/*
 * Turns a JSON array of ad entries into a ListenableFuture, parsing each entry with the store's
 * parseAdObject. An empty array returns a ThrowableWrapper around AdRequestError(3). When the
 * configured count is above one, each slot gets its own parse result or an error. Otherwise only
 * the first entry is parsed, and its result is chained through SingletonListMapper on the store's
 * executor.
 */
package app.ads2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayParser implements ThrowingFunction {
    public final AdRequestStore field;
    public final TimedEvent timedEvent;
    public final AdObject adObject;
    public JsonArrayParser(AdRequestStore adrequeststore, TimedEvent timedEvent, AdObject adObject) {
        field = adrequeststore;
        this.timedEvent = timedEvent;
        this.adObject = adObject;
    }
    @Override
    public final ListenableFuture apply(Object input) throws JSONException {
        JSONArray jsonarray = (JSONArray) input;
        AdRequestStore adrequeststore = field;
        if (jsonarray.length() == 0) {
            // nothing to parse
            AdRequestError error = new AdRequestError(3);
            return new ThrowableWrapper(error);
        }
        TimedEvent event = timedEvent;
        // The branch is chosen from the count on timestamp.target, while the slot loop below reads
        // its count from timestamp.impl.
        int configured = ((AdAdapterConfig) event.timestamp.target).count;
        AdObject object = adObject;
        if (configured > 1) {
            // Several ads are configured: one result per slot
            int length = jsonarray.length();
            FlagLoader loader = event.timestamp;
            // Reserves room only for entries that will really be parsed: 5 entries with a count of
            // 3 reserve 3, and 2 entries with a count of 3 reserve 2.
            int reserved = Math.min(length,
                    ((AdAdapterConfig) loader.impl).count);
            adrequeststore.buffer.reserve(reserved);
            AdAdapterConfig config = (AdAdapterConfig) loader.impl;
            ArrayList arraylist =
                    new ArrayList(config.count);
            // Loops over configured slots, not array entries, so extra entries are ignored and
            // missing ones become errors; for example, 2 entries with a count of 3 give two parses
            // and one AdRequestError(3).
            for (int index = 0; index <
                    config.count; index++) {
                if (index < length) {
                    JSONObject jsonobject = jsonarray.getJSONObject(index);
                    arraylist.add(adrequeststore.parseAdObject(event, object, jsonobject));
                } else {
                    // no array entry left for this slot
                    AdRequestError error = new AdRequestError(3);
                    arraylist.add(new ThrowableWrapper(error));
                }
            }
            // The list keeps one future per slot, in array order.
            return Tasks2.wrapNullable(arraylist);
        }
        // A single ad
        JSONObject jsonobject = jsonarray.getJSONObject(0);
        // Entries after index 0 are ignored here, and a non-object at index 0 makes getJSONObject
        // throw JSONException.
        ListenableFuture initializationFuture = adrequeststore.parseAdObject(event,object,jsonobject);
        return Tasks2.chainAsync(
                initializationFuture,
                SingletonListMapper.INSTANCE,
                adrequeststore.executor);
    }
}
