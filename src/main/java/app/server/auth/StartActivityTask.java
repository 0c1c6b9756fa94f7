/*
 * Task that starts an activity for result from the given Activity with a fixed request code of 2.
 * performAction does nothing when the intent is null.
 */
package app.server.auth;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityTask extends ActivityTask {

    public final Intent intent;

    public final Activity activity;

    public final int requestCode;

    public StartActivityTask(Activity activity, Intent intent) {
      this.intent = intent;
      this.activity = activity;
      requestCode = 2;
    }

    @Override
    public final void performAction() {
      Intent intent1 = intent;
      if (intent1 != null) {
        activity.startActivityForResult(
          intent1,
          requestCode);
      }
    }
  }
