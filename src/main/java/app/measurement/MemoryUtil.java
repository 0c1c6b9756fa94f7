package app.measurement;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Direct memory access for the message runtime: the Unsafe accessor and single-byte writes built
 * on 4-byte reads and writes.
 */
public final class MemoryUtil {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    /** Null when Unsafe is not available. */
    public static final UnsafeAccessor2 ACCESSOR = createAccessor();

    private MemoryUtil() {
    }

    private static UnsafeAccessor2 createAccessor() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return new UnsafeMemoryAccessor((Unsafe) field.get(null));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Writes one byte inside the aligned int that holds it; offset 0 is the int's high byte. */
    public static void putByteBigEndian(Object target, long offset, byte value) {
        long aligned = offset & ~3L;
        int shift = ((~((int) offset)) & 3) << 3;
        int word = ACCESSOR.getInt(aligned, target);
        ACCESSOR.putInt((word & ~(0xFF << shift)) | ((value & 0xFF) << shift), aligned, target);
    }

    /** Writes one byte inside the aligned int that holds it; offset 0 is the int's low byte. */
    public static void putByteLittleEndian(Object target, long offset, byte value) {
        long aligned = offset & ~3L;
        int shift = (((int) offset) & 3) << 3;
        int word = ACCESSOR.getInt(aligned, target);
        ACCESSOR.putInt((word & ~(0xFF << shift)) | ((value & 0xFF) << shift), aligned, target);
    }
}
