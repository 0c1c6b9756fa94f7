/*
 * Keeps one reader per process, bound to the first context it is given, and answers name lookups
 * through GservicesLookup.fetch. Each lookup runs with disk reads allowed on the calling thread.
 * Any failure of the lookup becomes a null result instead of an exception.
 */
package app.measurement;

import android.content.Context;
import android.os.Binder;
import android.os.StrictMode;

/**
 * Reads flag values from Gservices, one instance per process.
 */
public final class PreferenceReader {
    private static PreferenceReader instance;

    public final Context context;

    private PreferenceReader(Context context) {
        this.context = context;
    }

    public static synchronized PreferenceReader forContext(Context context) {
        if (instance == null) {
            // The application context is kept when there is one. Later calls return this same
            // reader whatever context they pass.
            instance = new PreferenceReader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * The Gservices value of the name, or null when the name is null, unset, or the provider
     * cannot be read.
     */
    public final String read(String name) {
        if (name == null) {
            return null;
        }
        GservicesLookup lookup = new GservicesLookup(this, name);
        // The lookup may read disk on the calling thread. The old policy is put back in the
        // finally block even when fetch throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            try {
                return (String) lookup.fetch();
            } catch (SecurityException e) {
                // A SecurityException on the first try leads to one retry under this process's own
                // binder identity. The identity is restored afterwards, and a second
                // SecurityException reaches the outer catch and gives null.
                long identity = Binder.clearCallingIdentity();
                try {
                    return (String) lookup.fetch();
                } finally {
                    Binder.restoreCallingIdentity(identity);
                }
            }
        } catch (SecurityException | IllegalStateException | NullPointerException e) {
            return null;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
