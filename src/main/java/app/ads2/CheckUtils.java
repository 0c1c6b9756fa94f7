package app.ads2;

import java.util.Collections;
import java.util.Iterator;

/**
 * Shared check and table helpers: the MPEG audio header tables (ISO/IEC 11172-3 and 13818-3),
 * a shared empty iterator and an argument check.
 */
public final class CheckUtils {
    /** MIME type by layer, indexed 0 for Layer I, 1 for Layer II, 2 for Layer III. */
    public static final String[] MODES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    /** MPEG-1 sample rates by sample rate index; MPEG-2 halves them and MPEG-2.5 quarters them. */
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};

    /** Bitrates in bits per second by bitrate index 1 to 14. */
    public static final int[] BITRATES_MPEG1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_MPEG2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_MPEG1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_MPEG1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_MPEG2_L23 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    public static final Iterator emptyIterator = Collections.emptyIterator();

    private CheckUtils() {
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The executor to run a future's step on: the inline executor as is, any other one wrapped so
     * that a rejected task fails the future instead of the caller.
     */
    public static java.util.concurrent.Executor wrapExecutor(java.util.concurrent.Executor executor, TypedFutureImpl future) {
        executor.getClass();
        future.getClass();
        if (executor == InlineExecutor.INSTANCE) {
            return executor;
        }
        return new FallbackExecutor(executor, future);
    }
}
