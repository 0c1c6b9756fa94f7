/*
 * Callbacks for a suspended connection with a cause and slice flag, a completed connection with a
 * Bundle, and a service-binding report.
 */
package api.client;

import common.ConnectionResult;
import android.os.Bundle;


public interface ClientCallbacks {

  void onConnectionSuspended(int i, boolean isSlice);

  void onConnected(Bundle handler);

  void onReportServiceBinding(ConnectionResult reason);
}
