/*
 * A read-only set view of an EntryMap's entries. Membership is answered by looking the key up in
 * the map. Size comes from the stored count, and iteration and array copying go through the cached
 * list.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet extends BaseImmutableSet {
    public final transient Object[] entries;
    public final transient int count;
    public final transient EntryMap map;
    public ImmutableEntrySet(EntryMap map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    protected boolean isPartialView() {
        throw new AbstractMethodError();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // An entry counts as present only when its value is non-null and equals the map's value
        // for its key; objects that are not entries, and null values, give false.
        boolean found = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        if (value != null) {
            found = value.equals(this.map.get(key));
        }
        return found;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        return cachedList().copyIntoArray(offset, array);
    }

    @Override
    public final ListCursor unmodifiableIterator() {
        return cachedList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return cachedList().listIterator(0);
    }

    @Override
    public final CommentUtil asList() {
        // A new list view is created on each call.
        return new EntryListView(this);
    }
}
