/*
 * Adapts the zzz listener to the controller by forwarding each zzg() call to onOverlayClosed.
 */
package app.ads2;

import com.google.android.gms.ads.internal.overlay.zzz;

public final class OverlayListener2 implements zzz {
  public final OverlayController2 controller;
  
  public OverlayListener2(OverlayController2 controller) {
    this.controller = controller;
  }
  
  @Override
  public final void zzg() {
    this.controller.onOverlayClosed();
  }
}
