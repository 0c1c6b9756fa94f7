package workimpl;

import android.util.Log;

/**
 * Defaults of the work configuration.
 */
public final class WorkDefaults {
    /**
     * The minimum log level (android.util.Log priority) of the work library's logging.
     */
    public static int level = Log.INFO;

    private WorkDefaults() {
    }
}
