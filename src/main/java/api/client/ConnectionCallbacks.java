package api.client;

import android.os.Bundle;

/**
 * Told when a client connects (with an optional hint) and when its connection is suspended.
 */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
