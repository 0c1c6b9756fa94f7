/*
 * Abstract operations that get a List, put an object and clear a value, each keyed by a long and
 * an object. Two shared static instances, of ArrayListFieldSchema and UnsafeListFieldSchema, are
 * kept here.
 */
package app.ads2;

import java.util.List;

public abstract class UnsafeMemoryAccessor2
{
    public static final ArrayListFieldSchema objectAccessor = new ArrayListFieldSchema();
    public static final UnsafeListFieldSchema listAccessor = new UnsafeListFieldSchema();

    public abstract List getList(final long p0, final Object p1);

    public abstract void putObject(final long p0, final Object p1, final Object p2);

    public abstract void clearObject(final long p0, final Object p1);
}
