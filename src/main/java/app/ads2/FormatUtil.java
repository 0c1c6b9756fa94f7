package app.ads2;

/**
 * Format checks of the sample queues.
 */
public final class FormatUtil {
    private FormatUtil() {}

    /**
     * Whether every sample of the format is a key frame (sync sample) on its own, so a queue may
     * start at any sample. The first commit does not give the formats; the rule is chosen plainly:
     * true for every audio MIME type, false otherwise (also for a null MIME type). codecs is not
     * consulted.
     */
    public static boolean isKeyFrameRequired(String mimeType, String codecs) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
