/*
 * Queues an activity-paused notification as a task on the callbacks' client. When the task runs,
 * it passes the activity, wrapped in ContextWrapper2, and the task's eventTime to the client's
 * remote service.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

/**
 * A RemoteTask that delegates to an onActivityPaused call when run.
 */
public final class ActivityPauseAction extends RemoteTask {
  public final ActivityCallbacks callbacks;
  public final Activity activity;

  public ActivityPauseAction(ActivityCallbacks callbacks, Activity activity) {
    super(callbacks.client, true);
    this.callbacks = callbacks;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    RemoteService service = callbacks.client.service;
    // The service is read from the client only when the task runs, and this throws if none is set.
    Preconditions.checkNotNull(service);
    Activity activity = this.activity;
    service.onActivityPaused(new app.wrapper.ContextWrapper2<>(activity), eventTime);
  }
}
