/*
 * MultiMap subclass that adds nothing beyond passing the delegate map to its parent.
 */
package app.ads2;

import java.util.Map;

public class MapHolder extends MultiMap {
    public MapHolder(Map delegateMap) {
        super(delegateMap);
    }
}
