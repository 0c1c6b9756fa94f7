/*
 * Maps a MIME type to a numeric track type. It first checks the top-level type, and only when that
 * gives no match does it test the whole string against a fixed list of application types.
 */
package app.ads2;

/**
 * Track types of MIME types.
 */
public final class TrackUtils {
    private TrackUtils() {
    }

    /**
     * The track type a MIME type belongs to: 1 audio, 2 video, 3 text, 4 image, 5 metadata,
     * 6 camera motion, or -1 when unknown (also for null).
     */
    public static int indexOf(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        int slash = mimeType.indexOf('/');
        // With no slash, the whole string is the top-level type. For example, "video/mp4" gives
        // "video" and so returns 2.
        String topLevelType = slash == -1 ? mimeType : mimeType.substring(0, slash);
        switch (topLevelType) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                break;
        }
        // Only reached for other top-level types. The whole string must match exactly, so
        // "application/id3" gives 5, while the same type with a parameter suffix appended gives
        // -1.
        switch (mimeType) {
            case "application/cea-608":
            case "application/cea-708":
            case "application/x-mp4-cea-608":
            case "application/x-subrip":
            case "application/ttml+xml":
            case "application/x-quicktime-tx3g":
            case "application/x-mp4-vtt":
            case "application/x-rawcc":
            case "application/vobsub":
            case "application/pgs":
            case "application/dvbsubs":
                return 3;
            case "application/id3":
            case "application/x-emsg":
            case "application/x-scte35":
                return 5;
            case "application/x-camera-motion":
                return 6;
            default:
                return -1;
        }
    }
}
