/*
 * Map equality by entry sets: true for the same reference, false for any object that is not a map,
 * and otherwise the result of comparing both entry sets.
 */
package app.ads2;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEquality {
    public static boolean equalsMapImpl(@CheckForNull Object obj, Map map) {
        if (map == obj) {
            return true;
        }
        if (obj instanceof Map) {
            return map.entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }
}
