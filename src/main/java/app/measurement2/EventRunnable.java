/*
 * Captures every argument of an event log call so the call can run later, then on run passes them
 * unchanged to the action handler's logEvent.
 */
package app.measurement2;

import android.os.Bundle;

/**
 * Runnable that logs an event through the action handler.
 */
public final class EventRunnable implements Runnable {
  public final boolean isInternal;
  public final String appIdOverride;
  public final String eventName;
  public final String origin;
  public final long timestamp;
  public final Bundle params;
  public final boolean isPublic;
  public final boolean isCurrentAppOnly;

  public final ActionHandler measurementService;

  /**
   * Only references are stored and the Bundle is not copied, so the caller's later changes to it
   * show up when run executes.
   */
  public EventRunnable(ActionHandler handler, String eventName, String origin, long timestamp, Bundle params,
                boolean isPublic, boolean isInternal, boolean isCurrentAppOnly) {
    this.measurementService = handler;
    this.eventName = eventName;
    this.origin = origin;
    this.timestamp = timestamp;
    this.params = params;
    this.isPublic = isPublic;
    this.isInternal = isInternal;
    this.isCurrentAppOnly = isCurrentAppOnly;
    // This constructor takes no override, so events queued through it always carry a null app id
    // override.
    this.appIdOverride = null;

  }

  @Override
  public final void run() {
    this.measurementService.logEvent(eventName, origin, timestamp, params, isPublic, isInternal,
        isCurrentAppOnly, appIdOverride);
  }
}
