/*
 * Relays Android activity lifecycle events to a target it reaches only through a weak reference,
 * so this relay's registration does not keep the target reachable. Each handler fetches the target
 * once and forwards the event with the same arguments if the target is still present. Otherwise it
 * asks the application to drop this relay. Any exception raised while forwarding or unregistering
 * is logged instead of reaching the framework.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Forwards lifecycle events to weakly held callbacks and unregisters itself
 * once those callbacks have been garbage collected.
 */
public final class WeakLifecycleCallbacks
    implements Application.ActivityLifecycleCallbacks {
  /**
   * A raw WeakReference, so every handler casts the result of get() back to the callbacks type;
   * the referent is fixed at construction.
   */
  public final WeakReference callbacksRef;
  /**
   * Used only to unregister this relay, and held strongly.
   */
  public final Application application;
  /**
   * Starts false and is only ever set to true, so later events do not repeat the removal request.
   */
  public boolean unregistered = false;

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    try {
      // Reading the reference once into a local keeps the null check and the forwarded call on the
      // same object; a second get() could return null if collection happened in between.
      Application.ActivityLifecycleCallbacks callbacks =
        (Application.ActivityLifecycleCallbacks)callbacksRef.get();
      if (callbacks != null) {
        callbacks.onActivityCreated(activity, savedInstanceState);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        // This is set only after the call returns, so if unregistering throws, the flag stays
        // false and the next event tries again.
        unregistered = true;
      }
    } catch (Exception e) {
      // Swallowing the exception stops a failure in the target from propagating into lifecycle
      // dispatch.
      AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks =
        (Application.ActivityLifecycleCallbacks)callbacksRef.get();
      if (callbacks != null) {
        callbacks.onActivityDestroyed(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception e) {
      AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks =
        (Application.ActivityLifecycleCallbacks)callbacksRef.get();
      if (callbacks != null) {
        callbacks.onActivityPaused(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception e) {
      AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks =
          (Application.ActivityLifecycleCallbacks)callbacksRef.get();
      if (callbacks != null) {
        callbacks.onActivityResumed(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception e) {
      AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
    }
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    try {
      Application.ActivityLifecycleCallbacks callbacks =
          (Application.ActivityLifecycleCallbacks)callbacksRef.get();
      if (callbacks != null) {
        // The same outState bundle is passed through, so whatever the target writes into it is
        // what the framework saves.
        callbacks.onActivitySaveInstanceState(activity, outState);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception e) {
      AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks =
          (Application.ActivityLifecycleCallbacks)callbacksRef.get();
      if (callbacks != null) {
        callbacks.onActivityStarted(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception e) {
      AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks callbacks =
          (Application.ActivityLifecycleCallbacks)callbacksRef.get();
      if (callbacks != null) {
        callbacks.onActivityStopped(activity);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception e) {
      AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
    }
  }

  public WeakLifecycleCallbacks(Application application,
          Application.ActivityLifecycleCallbacks callbacks) {
    // The constructor does not register the relay; the caller must register it with this same
    // application for events to arrive and for the removal to work.
    this.callbacksRef = new WeakReference(callbacks);
    this.application = application;
  }
}
