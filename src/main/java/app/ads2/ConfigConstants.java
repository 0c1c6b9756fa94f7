package app.ads2;

import android.os.Build;

/**
 * Static helpers of the media code: the device's SDK level and build names, null-safe equality,
 * time unit conversions, clamping, binary searches over sorted arrays and a CRC-8 table.
 */
public final class ConfigConstants {
    /** Build.VERSION.SDK_INT. Callers read it under these names. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int SDK_LEVEL = SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int SDK_VERSION = SDK_INT;
    public static final int DEFAULT_LEVEL = SDK_INT;
    public static final int BASE_VALUE = SDK_INT;
    public static final int value = SDK_INT;
    public static final int errorCode = SDK_INT;
    public static final int crcInit = SDK_INT;
    public static final int VERSION = SDK_INT;
    public static final int level = SDK_INT;
    public static final int DEFAULT_VALUE = SDK_INT;
    public static final int initMarker = SDK_INT;

    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String MODEL = Build.MODEL;

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] EMPTY_BYTE_ARRAY = EMPTY_BYTES;
    public static final byte[] DEFAULT_BYTES = EMPTY_BYTES;

    /** Marks an unset time; conversions leave it unchanged. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** CRC-8 lookup table for the polynomial 0x07, most significant bit first. */
    public static final int[] crc8Table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
            }
            crc8Table[i] = crc;
        }
    }

    private ConfigConstants() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean stringsEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Milliseconds to microseconds; an unset time stays unset. */
    public static long toMicros(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long scale(long timeMs) {
        return toMicros(timeMs);
    }

    /** Microseconds to milliseconds; an unset time stays unset. */
    public static long toMillis(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** True for the linear PCM encodings: 8, 16 (both byte orders), 24 and 32 bit and float. */
    public static boolean isEncodingLinearPcm(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 0x20000000
                || encoding == 0x30000000 || encoding == 4;
    }

    /**
     * Index of the largest element below value (or equal to it when inclusive); -1 when there is
     * none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** binarySearchFloor that stays in bounds. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return binarySearchFloor(array, value, inclusive, true);
    }

    /** binarySearchFloor that stays in bounds. */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return binarySearchFloor(array, value, inclusive, true);
    }

    public static int floorIndex(long[] array, long value, boolean inclusive) {
        return binarySearchFloor(array, value, inclusive, true);
    }
}
