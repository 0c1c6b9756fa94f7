/*
 * Task that turns a status code into client state and a ConnectionResult. On status 0 it calls the
 * subclass's dispatch, and only if that returns false does it set state 1 and deliver a result
 * with code 8. On any other status it sets state 1 and delivers that code with a pending intent
 * taken from extras. onFinished does nothing.
 */
package app.server.auth;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class StatusTask extends app.server.auth.BaseTask {

    public final ConnectionCallbacks client;
    public final int statusCode;
    public final Bundle extras;

    public StatusTask(
        ConnectionCallbacks client,
        int statusCode,
        Bundle extras) {
      super(client, Boolean.valueOf(true));
      this.client = client;
      this.statusCode = statusCode;
      this.extras = extras;
    }

    public abstract boolean dispatch();

    @Override
    public final void onFinished() {
    }

    @Override
    public final void execute() {
      ConnectionCallbacks client = this.client;
      if (statusCode == 0) {
        if (!dispatch()) {

          client.setState(1, null);

          deliver(new common.ConnectionResult(8, null));

        }
        return;
      }

      client.setState(1, null);

      PendingIntent pendingIntent = null;
      if (extras != null) {
        // With extras, the PendingIntent under "pendingIntent" is passed along; for example,
        // status 4 with no extras delivers ConnectionResult(4, null).
        pendingIntent = (PendingIntent) extras.getParcelable("pendingIntent");
      }

      deliver(new common.ConnectionResult(statusCode, pendingIntent));

    }

    public abstract void deliver(common.ConnectionResult connectionResult);
  }
