/*
 * Dialog cancel listener that notifies an overlay when the dialog is cancelled.
 */
package app.ads2;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.zzl;

public final class OverlayCancelListener implements DialogInterface.OnCancelListener {
  public final zzl overlay;

  @Override public final void onCancel(DialogInterface dialog) {
    zzl overlay = this.overlay;
    // A null overlay is allowed, and cancelling then does nothing.
    if (overlay != null) {
      overlay.zzb();
    }
  }

  public OverlayCancelListener(zzl overlay) {
    this.overlay = overlay;
  }
}
