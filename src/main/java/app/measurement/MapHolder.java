/*
 * Holds one StringMap, set at construction, in a final field.
 */
package app.measurement;

import CollectionsUtil.StringMap;

public final class MapHolder {
    public final StringMap map;
    public MapHolder(StringMap map) {
        this.map = map;
    }
}
