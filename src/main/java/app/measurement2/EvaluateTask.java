/*
 * Defers a query for one app ID, event name and origin until call() runs, when it prepares the
 * host's service, reads its connection, passes that connection to a check and returns the query
 * result.
 */
package app.measurement2;

import java.util.concurrent.Callable;

/**
 * Task wrapper for {@link Connection#query(String, String, String)}.
 */
public final class EvaluateTask implements Callable {

  public final AppServiceHost store;
  public final String appId;
  public final String eventName;
  public final String origin;

  public EvaluateTask(AppServiceHost store, String appId, String eventName, String origin) {
    this.store = store;
    this.appId = appId;
    this.eventName = eventName;
    this.origin = origin;
  }

  @Override
  public final Object call() throws Exception {
    store.service.prepare();
    Connection connection = store.service.connection;
    Checks.requireInitialized(connection);
    return connection.query(this.appId, this.eventName, this.origin);
  }
}
