package app.ads2;

/**
 * Builds KeyTypes from type URLs.
 */
public final class KeyTypes {
    private KeyTypes() {}

    /**
     * The URL must be printable ASCII (as Tink's type URLs are); anything else is rejected.
     */
    public static KeyType fromTypeUrl(String typeUrl) {
        byte[] bytes = new byte[typeUrl.length()];
        for (int i = 0; i < typeUrl.length(); i++) {
            char c = typeUrl.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return new KeyType(bytes);
    }
}
