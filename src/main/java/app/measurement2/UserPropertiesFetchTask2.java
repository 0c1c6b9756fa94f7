/*
 * A Runnable that fetches a filtered set of user properties from the service held by a
 * ScreenReporter and hands them to a TaskCallback as a Bundle. The result goes out through the
 * reporter's permissionsComponent in a finally block, whether the lookup ran, the service was
 * missing or a RemoteException was logged.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.TaskCallback;

import java.util.Iterator;
import java.util.List;
import app.server.auth.Preconditions;

public final class UserPropertiesFetchTask2 implements Runnable {
  public final ConditionalUserProperty property;
  public final boolean includeInternal;
  public final String origin;

  public final TaskCallback listener;
  public final String packageName;
  public final ScreenReporter service;

  @Override
  public final void run() {
    ConditionalUserProperty property = this.property;
    String packageName = this.packageName;
    TaskCallback listener = this.listener;
    ScreenReporter service = this.service;
    Bundle bundle = new Bundle();
    // The listener always gets a bundle, empty when the lookup did not complete.
    try {
      IMeasurementService measurementService = service.service;
      ServiceHelper measurementManager = service.measurementManager;
      // No connection: log with packageName and origin and skip the lookup.
      if (measurementService == null) {
        Logger2 logger = measurementManager.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.errorLogger.log(packageName, "Failed to get user properties; not connected to service", this.origin);
      } else {
        Preconditions.checkNotNull(property);
        List properties = measurementService.getUserPropertiesFiltered(packageName, this.origin, this.includeInternal, property);
        Bundle result = new Bundle();
        if (properties != null) {
          Iterator it = properties.iterator();
          // Each attribute adds at most one entry, trying string, then long, then double; for
          // example, stringValue "a" with longValue 5 yields only putString. An attribute with all
          // three null is skipped, and a repeated name overwrites the earlier entry.
          while (it.hasNext()) {
            UserAttribute userProperty = (UserAttribute) it.next();
            if (userProperty.stringValue != null) {
              result.putString(userProperty.name, userProperty.stringValue);
            } else if (userProperty.longValue != null) {
              result.putLong(userProperty.name, userProperty.longValue.longValue());
            } else if (userProperty.doubleValue != null) {
              result.putDouble(userProperty.name, userProperty.doubleValue.doubleValue());
            }
          }
        }
        // bundle is replaced only once conversion has finished and before flush, so a failure in
        // flush still delivers the filled results.
        bundle = result;
        service.flush();
      }
    } catch (RemoteException e) {
      Logger2 logger = service.measurementManager.networkComponent;
      ServiceHelper.requireCreated(logger);
      logger.errorLogger.log(packageName, "Failed to get user properties; remote exception", e);
    } finally {
      // Runs on every exit from the try, including unchecked exceptions, which propagate after the
      // listener has been called.
      Callbacks callbacks = service.measurementManager.permissionsComponent;
      ServiceHelper.requireNotNull(callbacks);
      callbacks.onResult(listener, bundle);
    }
  }

  public UserPropertiesFetchTask2(ScreenReporter measurementService, String packageName, String origin, ConditionalUserProperty property, boolean includeInternal, TaskCallback listener) {
    this.service = measurementService;
    this.packageName = packageName;
    this.origin = origin;
    this.property = property;
    this.includeInternal = includeInternal;
    this.listener = listener;
  }
}
