package app.ads2;

/** Hex digest text as a field value. */
public final class HexUtil {
    private HexUtil() {
    }

    /** The digest's hex text, or "" when no digest could be made (a null digest). */
    public static String encode(String hexDigest) {
        return hexDigest == null ? "" : hexDigest;
    }
}
