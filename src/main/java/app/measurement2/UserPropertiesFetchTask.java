/*
 * Fetches user properties from the owner's service and publishes the result through resultHolder.
 * It holds that holder's lock throughout and calls notify on it at the end, so a thread waiting on
 * the holder wakes once the result is set. When there is no service, or the call throws
 * RemoteException, an empty list is stored instead.
 */
package app.measurement2;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import app.server.auth.Preconditions;

/**
 * Task that fetches user properties and stores them in the result holder.
 *
 */
public final class UserPropertiesFetchTask implements Runnable {
  public final boolean isLegacy;
  public final String appId;
  public final ScreenReporter owner;
  public final ConditionalUserProperty clientResult;
  public final AtomicReference resultHolder;
  public final String origin;

  public UserPropertiesFetchTask(ScreenReporter screenReporter, AtomicReference atomicReference,
                          String str, String str2, ConditionalUserProperty conditionalUserProperty,
                          boolean z) {
    this.owner = screenReporter;
    this.resultHolder = atomicReference;
    this.appId = str;
    this.origin = str2;
    this.clientResult = conditionalUserProperty;
    this.isLegacy = z;
  }

  @Override
  public final void run() {
    synchronized (this.resultHolder) {
      try {
        try {
          IMeasurementService service = this.owner.service;
          if (service == null) {
            Logger2 logger = this.owner.manager.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.errorLogger.logWithArgs(null, "(legacy) Failed to get user properties; not connected to service", this.appId, this.origin);
            this.resultHolder.set(Collections.emptyList());
          } else {
            // TextUtils.isEmpty(null) is true, so the filtered call with the non-null clientResult
            // is the one made.
            if (TextUtils.isEmpty(null)) {
              Preconditions.checkNotNull(this.clientResult);
              this.resultHolder.set(service.getUserPropertiesFiltered(this.appId, this.origin, this.isLegacy,
                  this.clientResult));
            } else {
              this.resultHolder.set(service.getUserProperties(null, this.appId,
                  this.origin, this.isLegacy));
            }
            // Reached only after a successful call, so failures skip the idle timer reset.
            this.owner.resetIdleTimer();
          }
        } catch (RemoteException e) {
          Logger2 logger2 = this.owner.manager.networkComponent;
          ServiceHelper.requireCreated(logger2);
          logger2.errorLogger.logWithArgs(null, "(legacy) Failed to get user properties; remote exception", this.appId, e);
          this.resultHolder.set(Collections.emptyList());
        }
      } catch (Throwable th) {
        // Any other failure still wakes the waiting thread before the exception propagates, though
        // the holder may be left unset.
        this.resultHolder.notify();
        throw th;
      }
      this.resultHolder.notify();
    }
  }
}
