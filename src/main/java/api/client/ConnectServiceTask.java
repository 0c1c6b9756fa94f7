/*
 * Handles the connection result for one API key. It looks up the ClientRequest in the owner's
 * clients and does nothing if none exists. A failed result is forwarded to onConnectionFailed. A
 * success marks the listener in progress and requests the remote service.
 */
package api.client;

import common.ConnectionResult;
import app.server.auth.AccountAccessor;

import com.google.android.gms.common.api.Api;


public final class ConnectServiceTask implements Runnable {

  public final SignInListener manager;


  public final ConnectionResult connectionResult;


  public ConnectServiceTask(SignInListener manager, ConnectionResult result) {
    this.manager = manager;
    this.connectionResult = result;
  }

  @Override
  public void run() {
    ClientRequest flow = (ClientRequest) manager.owner.clients.get(manager.apiKey);
    if (flow == null) {
      return;
    }
    if (connectionResult.isSuccess()) {
      manager.inProgress = true;
      com.google.android.gms.common.api.fK.qH client = manager.client;
      // Clients needing sign-in fetch the service only when an AccountAccessor is present, passing
      // the listener's scopes, and return either way.
      if (client.requiresSignIn()) {
          if (manager.inProgress) {
              AccountAccessor accountAccessor = manager.connectionResult;
              if (accountAccessor != null) {
                  client.getRemoteService(accountAccessor, manager.scopes);
              }
          }
          return;
      }

      try {
          client.getRemoteService(null, client.do__2());
      } catch (SecurityException se) {
          client.disconnect("Failed to get service from broker.");
          flow.onConnectionFailed(new ConnectionResult(10),
                  null);
      }

    } else {
      flow.onConnectionFailed(connectionResult, null);
    }
  }
}
