// Stand-in for the IronSource SDK's reported event (minified name a.c_2): an event id, the time it
// happened and its data.
package com.ironsource.mediationsdk.a;

import org.json.JSONObject;

public class c_2 {
    private final int eventId;
    private final long timestamp;
    private final JSONObject data;

    public c_2(int eventId, long timestamp, JSONObject data) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.data = data;
    }

    /** The event id. */
    public int a() {
        return eventId;
    }
}
