package api.client;

import android.os.Bundle;

import common.ConnectionStatus;

/**
 * Callbacks for connect, suspend and service-binding events.
 */
public interface ClientCallbacks {

  void onConnectionSuspended(int i, boolean isSlice);

  void onConnected(Bundle handler);

  void onReportServiceBinding(ConnectionStatus reason);
}
