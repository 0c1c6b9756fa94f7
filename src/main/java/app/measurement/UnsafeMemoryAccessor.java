package app.measurement;

import sun.misc.Unsafe;

/**
 * Completes UnsafeAccessor2. Doubles and floats travel as their long and int bit patterns through
 * the base getters and setters. Boolean and byte access works on a single byte, handled according
 * to the platform byte order reported by MemoryUtil.IS_BIG_ENDIAN.
 */
public final class UnsafeMemoryAccessor extends UnsafeAccessor2 {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        // This reinterprets the raw 64 bits with no numeric conversion, so it is meaningful only
        // for bits stored by putDouble or an equivalent write.
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // reads the byte out of the aligned int word that holds it
        if (MemoryUtil.IS_BIG_ENDIAN) {
            // Example: offset 13 reads the int at 12. On big-endian the byte sits at shift (~13 &
            // 3) * 8 = 16, while the little-endian line below uses (13 & 3) * 8 = 8. The masked
            // byte is nonzero exactly when a true was stored.
            return (byte) (MemoryUtil.ACCESSOR.getInt(~3L & offset, target) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0;
        }
        return (byte) (MemoryUtil.ACCESSOR.getInt(~3L & offset, target) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtil.IS_BIG_ENDIAN) {
            // True is written as the byte 1 and false as 0, by the helper matching the platform
            // byte order, which is what getBoolean's nonzero test expects.
            MemoryUtil.putByteBigEndian(target, offset, value ? (byte) 1 : 0);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : 0);
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // Stores the float's exact bit pattern as an int, so getFloat recovers the identical
        // value, including NaN payloads.
        putInt(Float.floatToIntBits(value), offset, target);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtil.IS_BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(target, offset, value);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value);
        }
    }
}
