/*
 * Checks Play Services availability for every client in the binding map, then either posts one
 * failure for the whole group or starts connecting each client with its ServiceBindingReporter.
 * Error codes come from a FeatureFlagCache built from the client's apiAvailability.
 */
package api.client;

import common.ConnectionResult;
import app.server.auth.FeatureFlagCache;
import app.server.auth.RemoteClient;

import com.google.android.gms.common.api.Api;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectAllTask extends GuardedTask {

  public final ClientConnectingState client;

  public final Map<com.google.android.gms.common.api.fK.qH, ServiceBindingReporter>
          serviceBindings;

  /**
   * Runs with the owning client's lock already held by the caller.
   */
  @GuardedBy("mLock")
  @Override
  public void performAction() {
    FeatureFlagCache featureFlagCache = new FeatureFlagCache(this.client.apiAvailability);
    List<com.google.android.gms.common.api.fK.qH> clientsRequiringPlayServices = new ArrayList<>();
    List<com.google.android.gms.common.api.fK.qH> otherClients = new ArrayList<>();

    for (com.google.android.gms.common.api.fK.qH apiClient : this.serviceBindings.keySet()) {
      // Clients that need Play Services but are auto-managed are sorted with the others, so their
      // errors do not fail the whole group.
      if (!apiClient.requiresGooglePlayServices()
          || this.serviceBindings.get(apiClient).autoManaged) {
        otherClients.add(apiClient);
      } else {
        clientsRequiringPlayServices.add(apiClient);
      }
    }
    // With an empty map neither loop runs, so errorCode stays -1 and a failure with code -1 is
    // posted.
    int errorCode = -1;
    // Any Play-Services client with a non-zero code stops the loop, and that code fails the group.
    if (!clientsRequiringPlayServices.isEmpty()) {
      for (com.google.android.gms.common.api.fK.qH apiClient : clientsRequiringPlayServices) {
        errorCode = featureFlagCache.getErrorCode(this.client.context, apiClient);
        if (errorCode != 0) {
          break;
        }
      }
    } else
    for (com.google.android.gms.common.api.fK.qH apiClient : otherClients) {
      errorCode = featureFlagCache.getErrorCode(this.client.context, apiClient);
      if (errorCode == 0) {
        break;
      }
    }
    if (errorCode != 0) {
      ConnectionResult result = new ConnectionResult(errorCode, null);
      this.client.owner.postCallback(new NotifyFailureTask(this, this.client, result));
      return;
    }
    // When sign-in is required, an existing connecting client is told it disconnected before the
    // per-client connects begin.
    if (this.client.signInRequired
        && this.client.connectingClient != null) {
      this.client.connectingClient.onDisconnected();
    }
    // Each client is checked again on its own: a Play-Services client with a non-zero code gets a
    // ConnectionFailedAdapter posted, and any other client is connected with its reporter.
    for (com.google.android.gms.common.api.fK.qH apiClient : this.serviceBindings.keySet()) {
      final RemoteClient.BindingCallback serviceBindingReporter = this.serviceBindings.get(apiClient);
      if (apiClient.requiresGooglePlayServices()
          && featureFlagCache.getErrorCode(this.client.context, apiClient) != 0) {
          this.client.owner.postCallback(
              new ConnectionFailedAdapter(this.client, serviceBindingReporter));
      } else {
        apiClient.connect(serviceBindingReporter);
      }
    }
  }

  public ConnectAllTask(
      ClientConnectingState client,
      Map<com.google.android.gms.common.api.fK.qH, ServiceBindingReporter>
              serviceBindings) {
    super(client);
    this.client = client;
    this.serviceBindings = serviceBindings;
  }
}
