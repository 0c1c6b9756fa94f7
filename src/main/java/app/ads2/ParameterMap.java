/*
 * Serves three roles chosen by constructor: a HashMap that can be frozen into a read-only copy, a
 * success callback that registers a named MapPopulator on an Event, and a holder for a CacheKey5
 * with a ValueSource. key and value change type with the role, so each method works only with the
 * constructor that sets the types it casts to.
 */
package app.ads2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParameterMap implements ResultCallback2, Consumer {
    public final Object key;
    public Object value;

    @Override
    public final void onFailure(Throwable th) {
    }

    public ParameterMap(CacheKey5 messageHandle, ValueSource valueSource) {
        this.key = messageHandle;
        this.value = valueSource;
    }

    public ParameterMap() {
        this.key = new HashMap();
    }

    public ParameterMap(String str, MapPopulator mapPopulator) {
        this.key = str;
        this.value = mapPopulator;
    }

    @Override
    public final void accept(Object obj) {
        EventListener eventListener = (EventListener) obj;
    }

    /**
     * The first call copies key into an unmodifiable map and caches it in value, so later changes
     * to key are not reflected; synchronization makes sure only one copy is built.
     */
    public final synchronized Map getUnmodifiableMap() {
        if (((Map) this.value) == null) {
            this.value = Collections.unmodifiableMap(new HashMap((Map) this.key));
        }
        return (Map) this.value;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((Event) obj).addHandler((String) this.key, (MapPopulator) this.value);
    }
}
