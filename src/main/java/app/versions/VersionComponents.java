package app.versions;

import android.content.Context;

/**
 * Library version components; a ValueProvider extracts a version value from the app's context.
 */
public interface VersionComponents {

    /** Extracts a version value, e.g. the installer package name. */
    interface ValueProvider {
        String extract(Context context);
    }
}
