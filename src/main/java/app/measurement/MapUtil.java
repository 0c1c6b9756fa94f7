/*
 * Static helpers over FreezableMap values that are passed in as Object.
 */
package app.measurement;

import java.util.Map;

public final class MapUtil {
    public static void checkMerge(Object obj, Object obj2) {
        Map map = (FreezableMap) obj;
        EntryMetadata metadata = (EntryMetadata) obj2;
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            entry.getKey();
            entry.getValue();
            throw null;
        }
    }

    /**
     * Returns target itself when source is empty. Otherwise a target whose mutable flag is false
     * is copied first, then every source entry is put into it, replacing any equal keys.
     */
    public static FreezableMap mergeMaps(Object obj, Object obj2) {
        FreezableMap target = (FreezableMap) obj;
        Map source = (FreezableMap) obj2;
        if (!source.isEmpty()) {
            if (!target.mutable) {
                target = target.copy();
            }
            target.checkMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
