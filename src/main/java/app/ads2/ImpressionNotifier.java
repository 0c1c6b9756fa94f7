/*
 * Sends an impression event carrying an empty PropertyMap. Three checks must pass in order: the
 * manager has a current callback, a primary or secondary event callback exists, and the validator
 * allows reporting.
 */
package app.ads2;

import wrapper.CallbackPayload;
import app.collection.PropertyMap;

/**
 * Fires an "onSdkImpression" event on the first available callback when reporting is enabled.
 */
public final class ImpressionNotifier implements Notifier2 {

  public final OverlayView adManager;
  public final PolicyValidator validator;

  public ImpressionNotifier(OverlayView adManager, PolicyValidator validator) {
    this.adManager = adManager;
    this.validator = validator;
  }

  @Override
  public final void onNotify() {
    CallbackPayload cb;
    // Only the read of currentCallback is locked; the event callbacks are fetched outside the
    // lock.
    synchronized (adManager) {
      cb = adManager.currentCallback;
    }

    if (cb == null) {
      return;
    }

    EventCallback3 primaryCb = adManager.getPrimaryCallback();
    EventCallback3 secondaryCb = adManager.getSecondaryCallback();

    primaryCb = (primaryCb != null) ? primaryCb : secondaryCb;

    if (validator.shouldReport() && primaryCb != null) {
      primaryCb.dispatch("onSdkImpression", new PropertyMap<>());
    }
  }
}
