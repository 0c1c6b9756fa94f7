/*
 * Edits, freezes and merges the list fields of messages in place, reading and writing each field
 * through MemoryUtil at its offset. getList and putObject both go through mutableListAt, so the
 * list they work on can be edited. clearObject instead swaps the field's list for an unmodifiable
 * wrapper.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List field access for messages whose list fields are plain java.util lists: an empty or frozen
 * list is replaced by a new ArrayList before it is edited, and freezing wraps the list as
 * unmodifiable.
 */
public final class UnsafeListFieldSchema extends UnsafeMemoryAccessor2 {
    /**
     * The class that marks a list as frozen; lists of this class are copied before any edit.
     */
    private static final Class UNMODIFIABLE_LIST_CLASS =
            Collections.unmodifiableList(Collections.emptyList()).getClass();

    private static List mutableListAt(long fieldOffset, Object message, int additionalCapacity) {
        List list = (List) MemoryUtil.getObject(fieldOffset, message);
        // An empty list is replaced rather than copied, with room for at least 10 elements. For
        // example, additionalCapacity 25 gives capacity 25.
        if (list.isEmpty()) {
            list = new ArrayList(Math.max(10, additionalCapacity));
            MemoryUtil.putObject(fieldOffset, message, list);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // A frozen list is copied into an ArrayList sized for its elements plus those to come.
            // The copy is stored back so that later edits go to it.
            ArrayList copy = new ArrayList(list.size() + additionalCapacity);
            copy.addAll(list);
            list = copy;
            MemoryUtil.putObject(fieldOffset, message, list);
        }
        return list;
    }

    @Override
    public final List getList(long fieldOffset, Object message) {
        return mutableListAt(fieldOffset, message, 10);
    }

    @Override
    public final void clearObject(long fieldOffset, Object message) {
        List list = (List) MemoryUtil.getObject(fieldOffset, message);
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        }
        MemoryUtil.putObject(fieldOffset, message, Collections.unmodifiableList(list));
    }

    @Override
    public final void putObject(long fieldOffset, Object message, Object value) {
        // The other message's list is read at the same field offset.
        List other = (List) MemoryUtil.getObject(fieldOffset, value);
        List mine = mutableListAt(fieldOffset, message, other.size());
        int size = mine.size();
        int otherSize = other.size();
        if (size > 0 && otherSize > 0) {
            mine.addAll(other);
        }
        // If this message's list was empty, nothing is copied. The field is set to the other
        // message's list itself, so both messages then share that list object.
        MemoryUtil.putObject(fieldOffset, message, size > 0 ? mine : other);
    }
}
