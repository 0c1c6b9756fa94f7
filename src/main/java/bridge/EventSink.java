package bridge;

import android.os.Bundle;

import listeners.EventListenerHost;

/**
 * Receives analytics messages: an id saying what kind of message it is and its extras.
 */
public interface EventSink extends EventListenerHost.EventListener {
    void send(int id, Bundle extras);
}
