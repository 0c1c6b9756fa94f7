package app.ads2;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Direct memory access for the message runtime: the Unsafe instance and its accessor, the offset
 * of a direct buffer's address, and single-byte writes built on 4-byte reads and writes.
 */
public final class MemoryUtil {
    public static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    /** Null when Unsafe is not available. */
    public static final Unsafe UNSAFE = findUnsafe();

    /** Null when Unsafe is not available. */
    public static final UnsafeAccess accessor = UNSAFE == null ? null : new UnsafeMemoryAccessor(UNSAFE);

    public static final boolean UNSAFE_AVAILABLE = accessor != null;

    /** Offset of Buffer.address in a buffer object, or -1 when it cannot be had. */
    public static final long ADDRESS_OFFSET = addressOffset();

    private MemoryUtil() {
    }

    private static Unsafe findUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static long addressOffset() {
        if (accessor == null) {
            return -1L;
        }
        try {
            return accessor.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return -1L;
        }
    }

    public static Object getObject(long offset, Object target) {
        return accessor.getObject(offset, target);
    }

    public static void putObject(long offset, Object target, Object value) {
        accessor.putObject(offset, target, value);
    }

    /** Reads the byte at a native memory address. */
    public static byte getByte(long address) {
        return accessor.getByte(address);
    }

    /** Writes one byte inside the aligned int that holds it; offset 0 is the int's high byte. */
    public static void putByteBigEndian(Object target, long offset, byte value) {
        long aligned = offset & ~3L;
        int shift = ((~((int) offset)) & 3) << 3;
        int word = accessor.getInt(aligned, target);
        accessor.putInt((word & ~(0xFF << shift)) | ((value & 0xFF) << shift), aligned, target);
    }

    /** Writes one byte inside the aligned int that holds it; offset 0 is the int's low byte. */
    public static void putByteNative(Object target, long offset, byte value) {
        long aligned = offset & ~3L;
        int shift = (((int) offset) & 3) << 3;
        int word = accessor.getInt(aligned, target);
        accessor.putInt((word & ~(0xFF << shift)) | ((value & 0xFF) << shift), aligned, target);
    }
}
