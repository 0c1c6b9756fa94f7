/*
 * String helper whose null-or-empty check treats null and zero-length strings alike; a string of
 * spaces is not empty. Loading the class also creates a logger named after it.
 */
package app.ads2;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class StringUtil {
    public static final int DEFAULT_INT = 0;

    static {
        Logger.getLogger(StringUtil.class.getName());
    }

    public static boolean isNullOrEmpty(@CheckForNull String string) {
        return string == null || string.isEmpty();
    }
}
