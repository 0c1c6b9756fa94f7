/*
 * A Runnable that sends one user property update to the ScreenReporter's connected service and
 * then flushes, or logs and drops the update when no service is connected.
 */
package app.measurement2;

import app.server.auth.Preconditions;

public final class UserPropertySetTask implements Runnable {

  public final ScreenReporter service;
  public final ConditionalUserProperty property;
  public final boolean clear;
  public final UserAttribute entry;

  @Override
  public final void run() {
    ScreenReporter screenReporter = this.service;
    IMeasurementService measurementService = screenReporter.service;
    // Nothing is retried here; the update is lost.
    if (measurementService == null) {
      ServiceHelper measurementManager = screenReporter.measurementManager;
      Logger2 logger2 = measurementManager.networkComponent;
      ServiceHelper.requireCreated(logger2);
      logger2.errorLogger.log("Discarding data. Failed to set user property");
      return;
    } else {
      ConditionalUserProperty property = this.property;
      Preconditions.checkNotNull(property);
      // When clear is set, null is passed in place of entry, so the stored entry is ignored.
      screenReporter.setUserProperty(measurementService, this.clear ? null : this.entry, property);
      screenReporter.flush();
      return;
    }
  }

  public UserPropertySetTask(ScreenReporter measurementService, ConditionalUserProperty property, boolean clear, UserAttribute entry) {
    this.service = measurementService;
    this.property = property;
    this.clear = clear;
    this.entry = entry;
  }
}
