/*
 * Receives a connection hint Bundle when connected and an int cause when suspended.
 */
package api.client;

import android.os.Bundle;

public interface ConnectionListener {
    public void onConnected(Bundle connectionHint);
    public void onConnectionSuspended(int cause);
}
