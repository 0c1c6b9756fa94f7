/*
 * Runs one of three deferred actions selected by type: replaying lifecycle steps onto a callback,
 * submitting a built value through a result sender, or setting or clearing a conditional event.
 * The four-argument constructor stores its arguments as data, target and extra in that order, and
 * takes the type explicitly. The three-argument one fixes type 1 and maps sender, builder and
 * position onto target, extra and data.
 */
package api.client;

import android.os.Bundle;

import app.ads2.CommentHeader;
import app.ads2.Position;
import app.ads2.ResultSender;
import app.ads2.ValueBuilder;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.measurement2.AppServiceHost;
import app.measurement2.ConditionalUserProperty;
import app.measurement2.EventParcel;

public final class LifecycleCallbackRunnable implements Runnable {

  public final Object data;

  public final Object target;

  public final Object extra;

  public final int type;

  public LifecycleCallbackRunnable(
          ResultSender handler, ValueBuilder boolAppServiceAdded, Position set) {
    type = 1;
    this.target = handler;
    this.extra = boolAppServiceAdded;
    this.data = set;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        LoggerHolder h = (LoggerHolder) data;
        // Replays lifecycle calls up to the holder's level, so a level of 3 yields onCreate,
        // onStart and onResume, and a level of 5 runs all five in order. onCreate receives the
        // bundle saved under extra, or null when there is no saved state.
        if (h.level > 0) {
          ((LifecycleCallback) target)
                  .onCreate(
                          h.savedState != null ? h.savedState.getBundle((String) extra) : null);
        }
        if (h.level >= 2) {
          ((LifecycleCallback) target).onStart();
        }
        if (h.level >= 3) {
          ((LifecycleCallback) target).onResume();
        }
        if (h.level >= 4) {
          ((LifecycleCallback) target).onStop();
        }
        if (h.level >= 5) {
          ((LifecycleCallback) target).onDestroy();
        }
        return;
      case 1:
        ResultSender resultSender = (ResultSender) target;
        ValueBuilder addAppForFetch = (ValueBuilder) extra;
        Position callback = (Position) data;
        resultSender.getClass();
        // The value is built on the running thread just before the sender's handler submits it
        // with the callback.
        CommentHeader b = addAppForFetch.build();
        resultSender.handler.submit(b, callback);
        return;
      default:
        final AppServiceHost appServiceHost = (AppServiceHost) data;
        // Initialization is ensured before the event is read or changed.
        appServiceHost.checks.ensureInitialized();
        final EventParcel BoolAppServiceAdded = (EventParcel) target;
        final Object valueType = BoolAppServiceAdded.valueType.getValue();
        // A null value clears the event for the property; any other value sets it.
        if (valueType == null) {
          appServiceHost.checks.clearEvent(BoolAppServiceAdded, (ConditionalUserProperty) extra);
          return;
        }
        appServiceHost.checks.setEvent(BoolAppServiceAdded, (ConditionalUserProperty) extra);
    }
  }

  public LifecycleCallbackRunnable(Object handler, Object res, Object str, int i) {
    type = i;
    data = handler;
    target = res;
    extra = str;
  }
}
