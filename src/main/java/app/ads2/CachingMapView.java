package app.ads2;

import java.util.AbstractMap;
import java.util.Set;

import javax.annotation.CheckForNull;

/** A map view that builds its entry set on first use and returns the same set afterwards. */
public abstract class CachingMapView extends AbstractMap {
    @CheckForNull
    public Set entrySetCache;

    public abstract Set createEntrySet();

    @Override
    public Set entrySet() {
        Set result = this.entrySetCache;
        if (result == null) {
            result = createEntrySet();
            this.entrySetCache = result;
        }
        return result;
    }
}
