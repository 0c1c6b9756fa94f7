/*
 * Runs posted connection work on the owner's looper thread. A message with what 1 carries a
 * ConnectionTask, which runs under the owner's lock only if the owner's state still equals the
 * task's state. A message with what 2 rethrows its RuntimeException on that thread.
 */
package api.client;

import android.os.Looper;
import android.os.Message;

import app.server.auth.ConcurrencyUtils;

public final class ClientHandler extends ConcurrencyUtils.CallbackHandler {
  public final ApiClientImpl owner;

  public ClientHandler(ApiClientImpl owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      case 1:
        ConnectionTask element = (ConnectionTask) message.obj;
        this.owner.lock.lock();
        try {
            // Tasks whose state no longer matches are dropped, so work posted before a state
            // change does not run against the newer state.
            if (this.owner.state == element.state) {
              element.execute();
            }
        } finally {
          owner.lock.unlock();
        }
        return;
      case 2:
        throw (RuntimeException) message.obj;
      default:
        return;
    }
  }
}
