package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List fields held as any java.util.List: an immutable list is an unmodifiable view, and merging
 * copies into a new ArrayList when needed.
 */
public final class ClockSource extends UnsafeAccessor {
    /** Makes the list at the offset of the message immutable. */
    @Override
    public final void putObject(long offset, Object message) {
        Object list = MemoryUtil.ACCESSOR.getObject(offset, message);
        if (list instanceof ProtoList) {
            ((ProtoList) list).makeImmutable();
            return;
        }
        MemoryUtil.ACCESSOR.putObject(offset, message, Collections.unmodifiableList((List) list));
    }

    /** Appends the other message's list at the offset to this message's list. */
    @Override
    public final void compareAndPutObject(long offset, Object message, Object other) {
        List theirs = (List) MemoryUtil.ACCESSOR.getObject(offset, other);
        List mine = (List) MemoryUtil.ACCESSOR.getObject(offset, message);
        int size = mine.size();
        if (size > 0 && theirs.size() > 0) {
            if (mine instanceof ProtoList) {
                if (!((ProtoList) mine).isMutable()) {
                    mine = ((ProtoList) mine).withCapacity(size + theirs.size());
                }
            } else {
                mine = new ArrayList(mine);
            }
            mine.addAll(theirs);
        }
        if (size <= 0) {
            mine = theirs;
        }
        MemoryUtil.ACCESSOR.putObject(offset, message, mine);
    }
}
