/*
 * ContentObserver that sets GservicesFlags.initialized to true on each change, so the next fetch
 * in GservicesLookup clears its caches.
 */
package app.measurement;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        // Without a Handler, change callbacks are not posted to any particular thread's looper.
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        GservicesFlags.initialized.set(true);
    }
}
