package app.ads2;

import java.util.Locale;

/** Small text helpers. */
public final class DefaultCore {
    public DefaultCore() {
    }

    /** The text in lower case, independent of the device's locale. */
    public static String lowerCase(String text) {
        return text.toLowerCase(Locale.US);
    }
}
