package app.ads2;

/**
 * Format checks of the sample queues.
 */
public final class FormatUtil {
    private FormatUtil() {}

    /**
     * Whether every sample of the format is a key frame (sync sample) on its own, so a queue may
     * start at any sample: true for the plain audio formats (MPEG audio, PCM, A-law, mu-law, FLAC,
     * AC-3, E-AC-3) and for AAC in LATM whose codecs string names object type 2 (AAC LC), 5 (SBR)
     * or 29 (PS); false otherwise, also for a null MIME type.
     */
    public static boolean isKeyFrameRequired(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            case "audio/mp4a-latm":
                if (codecs == null) {
                    return false;
                }
                // The codecs string is "mp4a.40.N", N being the AAC audio object type.
                String[] parts = codecs.trim().split("\\.", -1);
                if (parts.length < 3 || !"mp4a".equals(parts[0])) {
                    return false;
                }
                try {
                    if (Integer.parseInt(parts[1], 16) != 0x40) {
                        return false;
                    }
                    int audioObjectType = Integer.parseInt(parts[2]);
                    return audioObjectType == 2 || audioObjectType == 5 || audioObjectType == 29;
                } catch (NumberFormatException e) {
                    return false;
                }
            default:
                return false;
        }
    }
}
