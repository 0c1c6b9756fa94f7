/*
 * Looks up the app instance id for one app id when called: it begins an operation on the owner's
 * checks, requires the connection to be initialized, then asks the connection for the id.
 */
package app.measurement2;

import java.util.concurrent.Callable;

/**
 * Callable that returns the app instance ID.
 */
public final class AppInstanceIdCallable implements Callable {
  public final AppServiceHost owner;
  public final String appId;

  public AppInstanceIdCallable(AppServiceHost owner, String str) {
    this.owner = owner;
    this.appId = str;
  }

  @Override
  public final Object call() throws Exception {
    AppServiceHost db = this.owner;
    db.checks.beginOperation();
    Connection v = db.checks.connection;
    Checks.requireInitialized(v);
    return v.getAppInstanceId(this.appId);
  }
}
