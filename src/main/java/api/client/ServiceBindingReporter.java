package api.client;

import common.ConnectionResult;
import android.os.Looper;

import app.server.auth.RemoteClient;
import app.server.auth.Preconditions;

import com.google.android.gms.common.api.Api;


import java.lang.ref.WeakReference;

/**
 * Holds the connecting state weakly, so a late binding report does not keep it alive. Once it has
 * been collected, the report does nothing.
 */
public final class ServiceBindingReporter implements RemoteClient.BindingCallback {

  public final WeakReference<ClientConnectingState> clientRef;

  public final com.google.android.gms.common.api.fK<?> apiClient;

  public final boolean autoManaged;

  @Override
  public void onReportServiceBinding(ConnectionResult result) {
    ClientConnectingState client = this.clientRef.get();
    if (client == null) {
      return;
    }

    // Must be running on the client's handler thread
    Preconditions.checkStateWithMessage(
        Looper.myLooper() == client.owner.apiContainer.looper,
        "onReportServiceBinding must be called on the GoogleApiClient handler thread");

    // Everything below runs under the client's lock, taken only after the thread check.
    client.lock.lock();
    try {
      // Check that this call is valid for the current mode
      if (!client.checkStep(0)) {
        return;
      }

      // If its a failure, notify it right away.
      if (!result.isSuccess()) {
        // A failure is recorded but still counts as a completed step below, so the connection step
        // can start after it.
        client.recordResult(result, this.apiClient, this.autoManaged);
      }

      // If we have finished all phases, then begin the connection phase.
      if (client.onStepCompleted()) {
        client.startConnectionStep();
      }
    } finally {
      client.lock.unlock();
    }
  }

  public ServiceBindingReporter(
      ClientConnectingState client,
      com.google.android.gms.common.api.fK<?> apiClient,
      boolean autoManaged) {
    this.clientRef = new WeakReference<>(client);
    this.apiClient = apiClient;
    this.autoManaged = autoManaged;
  }
}
