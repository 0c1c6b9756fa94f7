package app.collection;

import androidx.collection.ArrayMap;

/**
 * The small map the ad code passes as event parameters (for example an empty one with
 * "onSdkImpression"): an ArrayMap, compact for the few entries such maps hold.
 */
public class PropertyMap<K, V> extends ArrayMap<K, V> {
    public PropertyMap() {
        super();
    }
}
