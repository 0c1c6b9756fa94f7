/*
 * A component that holds a name and a map from Integer keys to AudienceFilterState items, creating
 * each item on first request. Its initialization step does nothing.
 */
package app.measurement2;

import app.measurement2.Maps.RequestHeaders;

import java.util.HashSet;

public final class ValueCache extends InitializableComponent {
    public String name;
    public RequestHeaders entries;
    public Long startTime;
    public Long lastTimestamp;
    public HashSet keys;

    public ValueCache(final Checks Checks) {
        super(Checks);
    }

    /**
     * Returns the stored item for the key if there is one. Otherwise it creates an item tied to
     * this cache and its current name and stores it, so later calls with the same key get that
     * object.
     */
    public final AudienceFilterState getOrCreateItem(final Integer i) {
        Object item;
        if (this.entries.containsKey(i)) {
            item = this.entries.getOrDefault(i, null);
        } else {
            item = new AudienceFilterState(this, this.name);
            this.entries.put(i, item);
        }
        return (AudienceFilterState)item;
    }

    @Override
    public final void onInitialize() {
    }
}
