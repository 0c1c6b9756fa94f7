package app.listener;

import android.os.Bundle;

/**
 * Receives a saved-state bundle.
 */
public interface BundleListener {
    void onBundle(Bundle bundle);
}
