/*
 * Disconnects the client reached through the holder's call, giving its class name followed by a
 * signed-out message as the reason.
 */
package api.client;

import com.google.android.gms.common.api.Api;

public final class SignOutDisconnectTask implements Runnable {
  public final ResultHolder clientHolder;

  public SignOutDisconnectTask(ResultHolder builder) {
    this.clientHolder = builder;
  }

  @Override
  public void run() {
    Api.Client client = this.clientHolder.call.client;
    client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
  }
}
