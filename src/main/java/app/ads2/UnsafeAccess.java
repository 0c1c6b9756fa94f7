/*
 * Wraps a sun.misc.Unsafe instance: object, int and long access and the offset queries delegate
 * directly, while byte, boolean, float, double and raw-address copy operations are left to
 * subclasses.
 */
package app.ads2;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
    public final Unsafe unsafe;

    public UnsafeAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract byte getByte(long j);

    public abstract void copyMemory(long j, byte[] bArr, long j2, long j3);

    public abstract double getDouble(long j, Object obj);
    public abstract float getFloat(long j, Object obj);

    public abstract boolean getBoolean(long j, Object obj);
    
    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);
    public abstract void putFloat(Object obj, long j, float f);

    public abstract void putDouble(Object obj, long j, double d);

    /**
     * The offset comes before the target object here, the reverse of Unsafe's own order, and the
     * call swaps them back.
     */
    public final Object getObject(long j, Object obj) {
        return this.unsafe.getObject(obj, j);
    }

    public final int getInt(long j, Object obj) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLong(long j, Object obj) {
        return this.unsafe.getLong(obj, j);
    }

    public final void putObject(long j, Object obj, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }

    /**
     * The value comes first, then offset, then target, whereas putLong takes target, offset,
     * value; callers must follow each method's own order.
     */
    public final void putInt(int i, long j, Object obj) {
        this.unsafe.putInt(obj, j, i);
    }

    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public final int arrayIndexScale(Class cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    /**
     * An array element's offset is arrayBaseOffset plus index times arrayIndexScale for that array
     * class.
     */
    public final int arrayBaseOffset(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }
}
