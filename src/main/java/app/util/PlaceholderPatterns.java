package app.util;

import java.util.regex.Pattern;

/**
 * Loading this class compiles a lazy ${...} pattern; for "${a}${b}" it would match a, then b, not
 * "a}${b".
 */
public final class PlaceholderPatterns {
    public static final int NO_FLAGS = 0;

    static {
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
