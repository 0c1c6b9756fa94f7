package app.measurement;

/**
 * List fields of lite messages: each is a {@link ProtoList} stored at a field offset.
 */
public final class ObjectAccessor extends UnsafeAccessor {
    /** Makes the list at the offset of the message immutable. */
    @Override
    public final void putObject(long offset, Object message) {
        ((ProtoList) MemoryUtil.ACCESSOR.getObject(offset, message)).makeImmutable();
    }

    /**
     * Appends the other message's list at the offset to this message's list, copying this one
     * first when it is immutable.
     */
    @Override
    public final void compareAndPutObject(long offset, Object message, Object other) {
        ProtoList mine = (ProtoList) MemoryUtil.ACCESSOR.getObject(offset, message);
        ProtoList theirs = (ProtoList) MemoryUtil.ACCESSOR.getObject(offset, other);
        int size = mine.size();
        int otherSize = theirs.size();
        if (size > 0 && otherSize > 0) {
            if (!mine.isMutable()) {
                mine = mine.withCapacity(size + otherSize);
            }
            mine.addAll(theirs);
        }
        if (size <= 0) {
            mine = theirs;
        }
        MemoryUtil.ACCESSOR.putObject(offset, message, mine);
    }
}
