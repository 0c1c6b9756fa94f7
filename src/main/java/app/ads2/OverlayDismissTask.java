/*
 * Task that asks a bound overlay service to dismiss its display. The session supplies the service
 * interface and the caller package, and the dismiss request supplies the session token and app id
 * for the bundle. An OverlayDismissCallback built from the session and the display-mode callback
 * is passed to receive the reply. A RemoteException is logged and fails the second
 * TaskCompletionSource.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Task that handles the Overlay UI dismiss request. */
public final class OverlayDismissTask extends Task2 {
  public final OverlaySession request;
  public final NameSource tokenProvider;
  public final DisplayModeCallback callback;
  public final TaskCompletionSource taskSource;

  public OverlayDismissTask(
      OverlaySession overlaySession,
      TaskCompletionSource taskCompletionSource,
      OverlayDismissRequest dismissRequest,
      DisplayModeCallback overlayCallback,
      TaskCompletionSource taskCompletionSource2) {
    // The first completion source goes to Task2, while the second is the one this task fails when
    // the remote call throws.
    super(taskCompletionSource);
    this.request = overlaySession;
    this.tokenProvider = dismissRequest;
    this.callback = overlayCallback;
    this.taskSource = taskCompletionSource2;
  }

  @Override
  public final void execute() {
    OverlaySession overlaySession = this.request;
    try {
      // This interface is cast to ResponseService below, so the connection must already hold a
      // binder of that kind.
      IInterface service = overlaySession.connection.service;
      NameSource nameSource = this.tokenProvider;
      String str = overlaySession.packageName;
      Bundle bundle = new Bundle();
      bundle.putString("sessionToken", nameSource.getValue());
      bundle.putString("callerPackage", str);
      bundle.putString("appId", nameSource.getKey());
      ((ResponseService) service)
          .sendSignal(bundle, new OverlayDismissCallback(overlaySession, this.callback));
    } catch (RemoteException e) {
      OverlaySession.LOG.logError(e, "dismiss overlay display from: %s", overlaySession.packageName);
      RuntimeException runtimeException = new RuntimeException(e);
      this.taskSource.trySetException(runtimeException);
    }
  }
}
