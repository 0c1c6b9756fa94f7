/*
 * Keeps the ClientRequest it was created for as a RequestListener.
 */
package api.client;

import app.server.auth.ConnectionCallbacks;

public final class ResultHolder implements ConnectionCallbacks.RequestListener {

  public final ClientRequest call;

  public ResultHolder(ClientRequest outerInstance) {
    call = outerInstance;
  }

}
