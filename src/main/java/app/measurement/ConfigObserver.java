/*
 * Reacts to content changes by dropping the owner's cached config, running its change hook, and
 * then telling each registered ChangeListener.
 */
package app.measurement;

import android.database.ContentObserver;

import java.util.ArrayList;

public final class ConfigObserver extends ContentObserver {
    public final ContentProviderCache owner;

    public ConfigObserver(final ContentProviderCache owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(final boolean selfChange) {
        final ContentProviderCache owner = this.owner;
        // The cache reset and hook run under owner.lock, while the listeners are called under the
        // owner's own monitor, so the two steps use separate locks.
        synchronized (owner.lock) {
            owner.cache = null;
            owner.onChange.run();
        }
        synchronized (owner) {
            for (final ChangeListener listener : (ArrayList<ChangeListener>) owner.listeners) {
                listener.onConfigChanged();
            }
        }
    }
}
