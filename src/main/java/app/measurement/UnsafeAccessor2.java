/*
 * Base for raw field and array access through sun.misc.Unsafe. Reads and writes of int, long and
 * Object values, plus the array layout queries, delegate straight to the held Unsafe. Float,
 * double, boolean and byte access is left to subclasses such as UnsafeMemoryAccessor. Parameters
 * are ordered differently from Unsafe and from one method to the next, so callers must follow each
 * method's own signature, for example putInt(value, offset, target) but putLong(target, offset,
 * value).
 */
package app.measurement;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor2 {
    public final Unsafe unsafe;

    public UnsafeAccessor2(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * The offset must come from objectFieldOffset, or from an array base offset plus index times
     * scale; Unsafe does no bounds or type checking on it.
     */
    public final int getInt(long offset, Object target) {
        return this.unsafe.getInt(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    public final Object getObject(long offset, Object target) {
        return this.unsafe.getObject(target, offset);
    }

    /**
     * Together with arrayIndexScale, this locates array elements: with base B and scale 4, element
     * 3 of an int array sits at offset B + 12.
     */
    public final int arrayBaseOffset(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    public final void putInt(int value, long offset, Object target) {
        this.unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public final void putObject(long offset, Object target, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    public final void objectFieldOffset(Field field) {
        this.unsafe.objectFieldOffset(field);
    }

    /**
     * Subclasses decide how these wider or narrower types map onto the underlying int and long
     * accesses.
     */
    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(long offset, Object target);

    public abstract boolean getBoolean(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(long offset, Object target);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);
}
