package app.measurement2;

import android.os.Bundle;

/**
 * Listener interface for event callbacks.
 */
public interface EventCallback {
    /**
     * Argument order is timestamp, data, name, provider; implementers must match it.
     */
    void onEvent(long timestamp, Bundle eventData, String eventName, String eventProvider);
}
