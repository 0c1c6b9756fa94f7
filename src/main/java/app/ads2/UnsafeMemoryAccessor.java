/*
 * A sun.misc.Unsafe-based accessor. Single bytes and booleans are stored through MemoryUtil's
 * big-endian or native-order helpers, floats and doubles are converted to and from their raw int
 * and long bits, and absolute addresses are read through libcore Memory. A boolean read fetches
 * the aligned 32-bit word and picks out the byte being addressed.
 */
package app.ads2;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor
        extends UnsafeAccess {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object object, long offset, byte b) {
        if (MemoryUtil.bigEndian) {
            MemoryUtil.putByteBigEndian(object, offset, b);
            return;
        }
        MemoryUtil.putByteNative(object, offset, b);
    }

    @Override
    public final void putBoolean(Object object, long offset, boolean b) {
        if (MemoryUtil.bigEndian) {
            MemoryUtil.putByteBigEndian(object, offset, b ? (byte) 1 : 0);
            return;
        }
        MemoryUtil.putByteNative(object, offset, b ? (byte) 1 : 0);
    }

    @Override
    public final void putFloat(Object object, long offset, float f) {
        // putInt takes the value first and the object last, while putLong in putDouble takes the
        // object first.
        putInt(Float.floatToIntBits(f), offset, object);
    }

    @Override
    public final void putDouble(Object object, long offset, double d) {
        putLong(object, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final byte getByte(long address) {
        // getByte takes no object base and reads directly from an absolute address.
        return Memory.peekByte(address);
    }

    @Override
    public final boolean getBoolean(long offset, Object object) {
        // Reads the aligned 32-bit word and extracts the addressed byte
        if (MemoryUtil.bigEndian) {
            // offset & ~3 selects the word. On big-endian the shift is (3 - offset%4)*8, so offset
            // 5 reads word 4 shifted right by 16. On little-endian the shift is (offset%4)*8,
            // which is 8 for the same offset.
            return (byte) (MemoryUtil.accessor.getInt(~3L & offset, object) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0;
        }
        return (byte) (MemoryUtil.accessor.getInt(~3L & offset, object) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
    }

    @Override
    public final float getFloat(long offset, Object object) {
        return Float.intBitsToFloat(getInt(offset, object));
    }

    @Override
    public final double getDouble(long offset, Object object) {
        return Double.longBitsToDouble(getLong(offset, object));
    }

    @Override
    public final void copyMemory(long srcAddress, byte[] dst, long dstOffset, long count) {
        // Copies count bytes from an absolute source address into dst starting at dstOffset, with
        // both values narrowed to int as peekByteArray requires.
        Memory.peekByteArray(srcAddress, dst, (int) dstOffset, (int) count);
    }
}
