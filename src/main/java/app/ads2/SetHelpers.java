package app.ads2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Helpers for Set implementations. */
public final class SetHelpers {
    private SetHelpers() {
    }

    /**
     * Removes every element of collection from set; returns whether the set changed. Walks the
     * smaller side: the collection when it is smaller than the set, otherwise the set.
     */
    public static boolean removeAllFrom(Set set, Collection collection) {
        collection.getClass();
        boolean changed = false;
        if (collection instanceof Set && collection.size() > set.size()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        for (Object o : collection) {
            changed |= set.remove(o);
        }
        return changed;
    }
}
