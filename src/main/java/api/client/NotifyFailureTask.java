/*
 * On the handler, runs under the lock and fails the ConnectAllTask's client with the stored
 * result.
 */
package api.client;


import common.ConnectionResult;
import javax.annotation.concurrent.GuardedBy;

public final class NotifyFailureTask extends ConnectionTask {

  public final ConnectAllTask manager;

  public final ConnectionResult result;

  public NotifyFailureTask(
      ConnectAllTask manager,
      ClientConnectingState client,
      ConnectionResult result) {
    super(client);
    this.manager = manager;
    this.result = result;
  }

  @Override
  @GuardedBy("mLock")
  public void execute() {
    manager.client.failConnection(result);
  }
}
