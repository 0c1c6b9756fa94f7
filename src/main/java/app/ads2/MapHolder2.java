/*
 * Pairs a preference registry with a parameter map; the constructor requires a HashMap, but the
 * field exposes it as a Map.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

public final class MapHolder2 {

    public final PreferenceRegistry keyset;
    public final Map parameters;

    public MapHolder2(PreferenceRegistry keyset, HashMap parameters) {
        this.keyset = keyset;
        this.parameters = parameters;
    }
}
