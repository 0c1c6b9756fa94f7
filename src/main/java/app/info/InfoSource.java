package app.info;

import android.content.Context;

/**
 * Extracts one value about the app from its context (e.g. its target SDK version).
 */
public interface InfoSource {
    String extract(Context context);
}
