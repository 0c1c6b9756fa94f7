package app.measurement2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.zip.GZIPOutputStream;

/**
 * Helpers of the upload side: gzip for request bodies, bit sets packed into longs, and the number
 * check used by numeric audience filters.
 */
public final class CompressionUtils extends InitializableComponent {
    public CompressionUtils(Checks checks) {
        super(checks);
    }

    @Override
    public final void onInitialize() {
    }

    public final byte[] gzip(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(data);
            gzip.close();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            Logger2 logger = this.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.errorLogger.logWithValue(e, "Failed to gzip content");
            throw e;
        }
    }

    /** Packs the bits into longs, 64 per long, bit i of the set going to bit i % 64 of long i / 64. */
    public static ArrayList toList(BitSet bits) {
        int count = (bits.length() + 63) / 64;
        ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            long word = 0;
            for (int bit = 0; bit < 64; bit++) {
                int index = i * 64 + bit;
                if (index >= bits.length()) {
                    break;
                }
                if (bits.get(index)) {
                    word |= 1L << bit;
                }
            }
            list.add(Long.valueOf(word));
        }
        return list;
    }

    /** True for a decimal number (optional sign, fraction and exponent) of at most 310 characters. */
    public static boolean isNumeric(String value) {
        return value != null && value.matches("^(?:[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)(?:[eE][-+]?\\d+)?)$") && value.length() <= 310;
    }
}
