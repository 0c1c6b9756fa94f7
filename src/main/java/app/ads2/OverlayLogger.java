package app.ads2;

import android.util.Log;

import java.util.Locale;

/**
 * The overlay display service manager's debug log. Messages go to the "PlayCore" tag, which the
 * manager also checks, each one prefixed with this logger's context (the name of what logs).
 * No built or left-out file builds one yet, so it has no constructor of its own.
 */
public final class OverlayLogger {
    public String context;

    /** Writes one DEBUG message, formatted with args, prefixed with context. */
    public static void log(String context, String message, Object[] args) {
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        Log.d("PlayCore", context + " : " + message);
    }

    /** Writes the message when DEBUG logging is on for the "PlayCore" tag. */
    public final void log(String message) {
        // Level 3 is DEBUG, as in OverlayDisplayServiceManager.
        if (Log.isLoggable("PlayCore", 3)) {
            log(this.context, message, new Object[0]);
        }
    }
}
