/*
 * Decides deep structural equality of two org.json trees: isEqual compares key counts and then
 * each key of the first object, and valuesEqual recurses into nested objects and arrays, falling
 * back to equals for leaf values.
 */
package app.ads2;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/** Compares view-hierarchy json trees. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /**
     * True when both are null, or both have the same keys with equal values; nested objects and
     * arrays are compared the same way, element by element.
     */
    public static boolean isEqual(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        // Equal sizes plus every key of first being present in second means the key sets match, so
        // no reverse pass over second is needed.
        if (first.length() != second.length()) {
            return false;
        }
        Iterator keys = first.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (!second.has(key) || !valuesEqual(first.opt(key), second.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean valuesEqual(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            return isEqual((JSONObject) first, (JSONObject) second);
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first;
            JSONArray b = (JSONArray) second;
            if (a.length() != b.length()) {
                return false;
            }
            for (int i = 0; i < a.length(); i++) {
                if (!valuesEqual(a.opt(i), b.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Leaves such as strings and numbers are compared with equals, so an Integer 1 and a Long
        // 1 count as different.
        return first == null ? second == null : first.equals(second);
    }
}
