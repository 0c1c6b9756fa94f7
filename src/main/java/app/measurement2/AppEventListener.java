package app.measurement2;

import android.os.Bundle;

/**
 * Takes an event reported by the app for the given app id.
 */
public interface AppEventListener {
    void onEvent(String appId, Bundle bundle);
}
