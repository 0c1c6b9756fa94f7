/*
 * Holds a shared logger and a process-wide on/off flag that starts false. isEnabled reports the
 * flag's current value, and AtomicBoolean makes writes from other threads visible to it.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class LogFlags {
    public static final Logger LOGGER = Logger.getLogger(LogFlags.class.getName());
    public static final AtomicBoolean ENABLED_FLAG = new AtomicBoolean(false);

    // Возвращает true, если флаг включён
    public static boolean isEnabled() {
        if (ENABLED_FLAG.get()) {
            return true;
        }
        return false;
    }
}
