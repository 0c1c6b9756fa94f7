// Stand-in for the push-messaging SDK's state class under the minified name the code calls (a
// permission or subscription state that a change event reports as "from" and "to"): it is not
// rebuilt; do__2 gives its JSON form, here an empty object.
package com.onesignal;

import org.json.JSONObject;

public final class Th {
    /** The state as JSON. */
    public JSONObject do__2() {
        return new JSONObject();
    }
}
